// Stand-in for the mobile-ads SDK.
package c.e.b.b.a.v;

import c.e.b.b.a.m;

/** App-open ad. */
public abstract class a_2 {
    /** App-open load callback. */
    public abstract static class a_3 {
        /** Failed. */
        public abstract void a(m error);

        /** Loaded; the argument is an a_2. */
        public abstract void b(Object ad);
    }
}
