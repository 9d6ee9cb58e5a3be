/*
 * Stand-in for Glide's pool-state verifier, whose flag the served Glide keeps package-private:
 * just the state object that FactoryPools marks as in or out of the pool.
 */
package c.c.a.t.k;

public abstract class d_2 {
    /**
     * The default verifier; a is true while the instance sits in the pool.
     */
    public static class b_2 extends d_2 {
        public volatile boolean a;
    }
}
