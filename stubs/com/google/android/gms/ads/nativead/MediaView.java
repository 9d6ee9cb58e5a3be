// Stand-in for the mobile-ads SDK.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.e.b.b.e.a.ju;

/** Shows the media of a native ad as a solid placeholder. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(ju content) {
        setBackground(content == null ? null : content.a);
    }
}
