package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools;

import c.c.a.t.k.d_2;

import com.torlarex.RecoveryPhoto.AppTestBase;

import org.junit.Test;

/**
 * Checks the pool that FactoryPools.create returns with a capacity of 2. An empty pool makes a new
 * item through the factory, a released item comes back on the next acquire without a new factory
 * call, and a release into a full pool is refused.
 */
public class FactoryPoolsTest extends AppTestBase {
    public static class Item implements FactoryPools.Poolable {
        public final d_2.b_2 state = new d_2.b_2();

        @Override
        public d_2 getPoolState() {
            return state;
        }
    }

    @Test
    public void makesWhenEmptyReusesReleasedAndMarksPoolState() {
        // A one-element array lets the lambda count factory calls.
        int[] made = {0};
        Pools.Pool<Item> pool = FactoryPools.create(2, () -> {
            made[0]++;
            return new Item();
        });
        Item item = pool.acquire();
        assertEquals(1, made[0]);
        assertFalse(item.state.a);
        assertTrue(pool.release(item));
        // The test expects the item's pool state flag a to be true while the item sits in the pool
        // and false again once it is acquired.
        assertTrue(item.state.a);
        assertSame(item, pool.acquire());
        assertFalse(item.state.a);
        assertEquals(1, made[0]);
    }

    @Test
    public void releaseAnswersFalseWhenThePoolIsFull() {
        Pools.Pool<Item> pool = FactoryPools.create(2, Item::new);
        assertTrue(pool.release(new Item()));
        assertTrue(pool.release(new Item()));
        // A third release exceeds the capacity of 2 and must answer false.
        assertFalse(pool.release(new Item()));
    }
}
