// Stand-in for the mobile-ads SDK.
package c.e.b.b.a.b0;

import c.e.b.b.a.m;

/** Interstitial load callback. */
public abstract class b_2 {
    /** Failed. */
    public abstract void a(m error);

    /** Loaded; the argument is an a_2. */
    public abstract void b(Object ad);
}
