// Stand-in for the mobile-ads SDK.
package c.e.b.b.e.a;

import c.e.b.b.a.d0.b_2;

/** Wraps the native ad loaded listener. */
public class r90 {
    final b_2.c_2 listener;

    public r90(b_2.c_2 listener) {
        this.listener = listener;
    }
}
