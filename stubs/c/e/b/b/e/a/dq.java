// Stand-in for the mobile-ads SDK.
package c.e.b.b.e.a;

import c.e.b.b.a.c_2;

/** Wraps the ad listener. */
public class dq {
    final c_2 listener;

    public dq(c_2 listener) {
        this.listener = listener;
    }
}
