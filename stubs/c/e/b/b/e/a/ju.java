// Stand-in for the mobile-ads SDK.
package c.e.b.b.e.a;

import android.graphics.drawable.Drawable;

/** Media content. */
public class ju {
    public final Drawable a;

    public ju(Drawable media) {
        this.a = media;
    }
}
