/*
 * Loads native ads into shared static fields and draws a loaded one into a CardView. loadNativeAd
 * builds a loader for AdConfig.innerNativeAdUnitId and puts each delivered ad in innerNativeAd
 * through onInnerNativeAdLoaded. Its listener callbacks start new loads, so one call keeps loads
 * chaining. onSplashNativeAdLoaded stores the splash ad and reports success. renderNativeAd takes
 * any loaded ad and a card, picks a layout from AdConfig.adQuality, fills the asset views and
 * binds the ad last.
 */
package app.ads

import android.annotation.SuppressLint
import android.content.Context
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import c.e.b.b.a.c_2
import c.e.b.b.a.d0.b_2
import c.e.b.b.a.e_2
import c.e.b.b.a.m
import c.e.b.b.a.o
import c.e.b.b.e.a.di
import c.e.b.b.e.a.dq
import c.e.b.b.e.a.ds
import c.e.b.b.e.a.fr
import c.e.b.b.e.a.ju
import c.e.b.b.e.a.lq
import c.e.b.b.e.a.mr
import c.e.b.b.e.a.n60
import c.e.b.b.e.a.nu
import c.e.b.b.e.a.ou
import c.e.b.b.e.a.p90
import c.e.b.b.e.a.r90
import c.e.b.b.e.a.yx
import c.e.b.b.e.a.zt
import c.e.b.b.e.a.au
import com.google.android.gms.ads.nativead.NativeAdView
import com.torlarex.photo.recovery.R

class NativeAdLoader {
    companion object {
        @JvmField
        var instance: NativeAdLoader? = null

        @JvmField
        var splashNativeAd: b_2? = null
        @JvmField
        var innerNativeAd: b_2? = null

        /**
         * Overwrites any earlier inner ad; it is called for each ad delivered to the listener set
         * up in loadNativeAd.
         */
        fun onInnerNativeAdLoaded(ad: b_2) {
            innerNativeAd = ad
            Log.d("amd_ads", "InnerNativeAd loaded:")
        }

        @JvmStatic
        fun onSplashNativeAdLoaded(splashNativeLoadedCallback: NativeLoadCallback, ad: b_2) {
            splashNativeAd = ad
            splashNativeLoadedCallback.onSplashFinished(true)
        }

    }

    /**
     * The chosen layout must contain every id looked up below, since each view is cast or used
     * without a null check.
     */
    fun renderNativeAd(
        context: Context,
        nativeAd: b_2,
        amLayout: CardView
    ) {
        amLayout.visibility = View.VISIBLE
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout: Int
        val showMedia: Boolean
        // Only the exact value "low" selects the plain layout with media off; any other value,
        // such as "high", gives native_ad_high_ctr with media on.
        if (AdConfig.adQuality == "low") {
            layout = R.layout.native_ad
            showMedia = false
        } else {
            layout = R.layout.native_ad_high_ctr
            showMedia = true
        }
        // The view is inflated with no parent, and the card is cleared first, so afterwards the
        // card holds only this ad view.
        val adView = inflater.inflate(layout, null) as NativeAdView
        amLayout.removeAllViews()
        amLayout.addView(adView)
        // Each child is registered with the NativeAdView before its asset is filled in.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        val headlineView = adView.headlineView as TextView
        // The ad's assets are read from its internal implementation
        val adImpl = nativeAd as p90
        // A RemoteException is logged and gives null, which leaves the headline empty. Every asset
        // read below follows the same pattern.
        headlineView.text = try {
            adImpl.a.b()
        } catch (e: RemoteException) {
            di.X2("", e)
            null
        }
        adView.mediaView.setMediaContent(
            try {
                if (adImpl.a.B() != null) ju(adImpl.a.B()) else null
            } catch (e: RemoteException) {
                di.X2("", e)
                null
            }
        )
        val body = try {
            adImpl.a.g()
        } catch (e: RemoteException) {
            di.X2("", e)
            null
        }
        // A missing body is hidden with INVISIBLE, so it keeps its space in the layout. A missing
        // icon below uses GONE and gives up its space.
        if (null == body) {
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = try {
                adImpl.a.g()
            } catch (e: RemoteException) {
                di.X2("", e)
                null
            }
        }

        val callToAction = try {
            adImpl.a.i()
        } catch (e: RemoteException) {
            di.X2("", e)
            null
        }
        if (null == callToAction) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = try {
                adImpl.a.i()
            } catch (e: RemoteException) {
                di.X2("", e)
                null
            }
        }


        if (null == adImpl.c_4) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(adImpl.c_4.b)
            adView.iconView.visibility = View.VISIBLE
        }

        // With the "low" layout every registered asset view except the call-to-action is disabled.
        // Neither branch touches the call-to-action view, so it keeps its enabled state.
        if (showMedia) {
            adView.mediaView.isEnabled = true
            adView.headlineView.isEnabled = true
            adView.starRatingView.isEnabled = true
            adView.advertiserView.isEnabled = true
            adView.bodyView.isEnabled = true
            adView.iconView.isEnabled = true
        } else {
            adView.mediaView.isEnabled = false
            adView.headlineView.isEnabled = false
            adView.starRatingView.isEnabled = false
            adView.advertiserView.isEnabled = false
            adView.bodyView.isEnabled = false
            adView.iconView.isEnabled = false
        }
        // Binding comes last, after all asset views are registered and filled.
        adView.setNativeAd(nativeAd)
    }

    @SuppressLint("MissingPermission")
    fun loadNativeAd(context: Context) {
        val adUnitId = AdConfig.innerNativeAdUnitId
        o.h(context, "context cannot be null")
        val clientApi = mr.f.b
        val adapterCreator = n60()
        if (clientApi == null) {
            throw NullPointerException()
        }
        val adLoaderBuilder = fr(clientApi, context, adUnitId, adapterCreator).d(context, false) as ds
        val loadedListener = b_2.c_2 { ad -> onInnerNativeAdLoaded(ad) }
        try {
            adLoaderBuilder.h1(r90(loadedListener))
        } catch (e: RemoteException) {
            di.n3("Failed to add google native ad listener", e)
        }
        // On failure, c clears innerNativeAd without retrying. d clears it and starts a new load.
        // F starts a new load but keeps the current ad.
        val adListener = object : c_2() {
            override fun c(adError: m) {
                Log.d(
                    "amd_ads",
                    "InnerNativeAd Failed: " + adError.a + "  " + adError.b
                )
                innerNativeAd = null
            }

            override fun d() {
                // Clearing first means innerNativeAd stays null until the next load delivers an
                // ad.
                innerNativeAd = null
                loadNativeAd(context)
                Log.d(
                    "amd_ads",
                    "InnerNativeAd onAdImpression:"
                )
            }

            override fun F() {
                loadNativeAd(context)
            }
        }
        try {
            adLoaderBuilder.s1(dq(adListener))
        } catch (e: RemoteException) {
            di.n3("Failed to set AdListener.", e)
        }
        // Failures while adding the listener or the options are only logged, and the build goes on
        // with whatever was set.
        try {
            adLoaderBuilder.s2(
                yx(4, false, -1, false, 1, null, false, 0)
            )
        } catch (e: RemoteException) {
            di.n3("Failed to specify native ad options", e)
        }
        // If building fails, a fallback loader is created so that the load call below still has an
        // object to call.
        val adLoader = try {
            e_2(context, adLoaderBuilder.b(), lq.a)
        } catch (e: RemoteException) {
            di.X2("Failed to build AdLoader.", e)
            e_2(context, nu(ou()), lq.a)
        }
        val requestBuilder = zt()
        // One fixed string is added to the builder's d list before the request is built from it.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val adRequest = au(requestBuilder)

        try {
            // A RemoteException here is only logged; this method itself never changes
            // innerNativeAd.
            adLoader.c_4.g0(adLoader.a.a(adLoader.b, adRequest))
        } catch (e: RemoteException) {
            di.X2("Failed to load ad.", e)
        }
    }
}
