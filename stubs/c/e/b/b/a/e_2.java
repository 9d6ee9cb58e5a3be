// Stand-in for the mobile-ads SDK.
package c.e.b.b.a;

import android.content.Context;

import c.e.b.b.e.a.lq;
import c.e.b.b.e.a.nu;

/** Ad loader: the context, the built loader and the request factory. */
public class e_2 {
    public final lq a;
    public final Context b;
    public final nu c_4;

    public e_2(Context context, nu loader, lq requestFactory) {
        this.b = context;
        this.c_4 = loader;
        this.a = requestFactory;
    }
}
