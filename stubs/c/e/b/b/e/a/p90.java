// Stand-in for the mobile-ads SDK.
package c.e.b.b.e.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import c.e.b.b.a.d0.b_2;

/** Loaded native ad with assets made from its unit id. */
public class p90 extends b_2 {
    public final Assets a;
    /** Icon; always null here. */
    public Icon c_4;
    /** Ad listener of the loader that made this ad, or null. */
    public final c.e.b.b.a.c_2 adListener;

    p90(String adUnitId, c.e.b.b.a.c_2 adListener) {
        this.a = new Assets(adUnitId, "Sample ad for " + adUnitId, "Open");
        this.adListener = adListener;
    }

    public static class Assets {
        private final String headline;
        private final String body;
        private final String callToAction;
        private final Drawable media = new ColorDrawable(Color.LTGRAY);

        Assets(String headline, String body, String callToAction) {
            this.headline = headline;
            this.body = body;
            this.callToAction = callToAction;
        }

        public String b() {
            return headline;
        }

        public Drawable B() {
            return media;
        }

        public String g() {
            return body;
        }

        public String i() {
            return callToAction;
        }
    }

    public static class Icon {
        public Drawable b;
    }
}
