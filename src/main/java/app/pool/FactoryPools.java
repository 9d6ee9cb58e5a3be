/*
 * Wraps an androidx Pools.Pool so acquire falls back to a Factory when the delegate pool is empty.
 * Objects implementing Poolable have a flag in their pool state set on release and cleared on
 * acquire, and each release runs a Resetter before handing the object to the delegate. create
 * builds such a pool over a SynchronizedPool with a resetter that does nothing.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools {

    // Resetter that leaves released instances unchanged.
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object t) {
        }
    };

    public interface Poolable {
        c.c.a.t.k.d_2 getPoolState();
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    public static final class ResetPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> delegate;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public ResetPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.delegate = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = this.delegate.acquire();
            // Delegate is empty, so a fresh instance is built; when verbose logging is on for the
            // FactoryPools tag, its class is logged.
            if (result == null) {
                result = this.factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // The instance leaves the pool.
            if (result instanceof Poolable) {
                ((c.c.a.t.k.d_2.b_2) ((Poolable) result).getPoolState()).a = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // The instance goes back into the pool.
            if (instance instanceof Poolable) {
                ((c.c.a.t.k.d_2.b_2) ((Poolable) instance).getPoolState()).a = true;
            }
            this.resetter.reset(instance);
            // The delegate's result is returned; a SynchronizedPool reports false when it is
            // already full, and the object is then not kept.
            return this.delegate.release(instance);
        }
    }

    public FactoryPools() {
    }

    public static <T extends Poolable> Pools.Pool<T> create(int size, Factory<T> factory) {
        return new ResetPool(new Pools.SynchronizedPool(size), factory, NO_OP_RESETTER);
    }
}
