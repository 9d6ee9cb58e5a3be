// Stand-in for the mobile-ads SDK.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import c.e.b.b.a.c_2;
import c.e.b.b.a.d0.b_2;
import c.e.b.b.e.a.p90;

/** Holds the asset views of a native ad. */
public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View starRatingView;
    private View advertiserView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reports an impression, and clicks on the call to action, to the ad's listener. */
    public void setNativeAd(b_2 ad) {
        if (!(ad instanceof p90) || ((p90) ad).adListener == null) {
            return;
        }
        c_2 listener = ((p90) ad).adListener;
        new Handler(Looper.getMainLooper()).post(listener::d);
        // Only the call-to-action view gets a click listener here, and only if it was set before
        // this call; the SDK's own NativeAdView tracks clicks on every asset view registered with
        // it.
        if (callToActionView != null) {
            callToActionView.setOnClickListener(v -> listener.F());
        }
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View headlineView) {
        this.headlineView = headlineView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View bodyView) {
        this.bodyView = bodyView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View iconView) {
        this.iconView = iconView;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public void setStarRatingView(View starRatingView) {
        this.starRatingView = starRatingView;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public void setAdvertiserView(View advertiserView) {
        this.advertiserView = advertiserView;
    }
}
