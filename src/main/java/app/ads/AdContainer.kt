/*
 * Keeps two nullable ad view slots and a shared static instance, and moves the main view into a
 * given layout on request.
 */
package app.ads

import android.view.ViewGroup
import android.widget.LinearLayout
import c.e.b.b.a.i

class AdContainer {
    @JvmField
    var spareAdView: i? = null
    @JvmField
    var adView: i? = null

    companion object {
        @JvmField
        var instance: AdContainer? = null
    }

    /**
     * Removes adView from any current parent first, because a view can have only one parent; does
     * nothing when adView is null and only prints any exception.
     */
    fun attachTo(parent: LinearLayout) {
        try {
            if (adView != null) {
                val containingParent = (adView?.getParent())
                if (containingParent != null) {
                    (containingParent as ViewGroup).removeView(adView)
                }
                parent.addView(adView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
