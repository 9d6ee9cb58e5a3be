// Stand-in for the mobile-ads SDK.
package c.e.b.b.e.a;

import android.content.Context;

/** Request factory. */
public class lq {
    public static final lq a = new lq();

    public au a(Context context, au request) {
        return request;
    }
}
