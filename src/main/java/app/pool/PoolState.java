package app.pool;

/**
 * Records whether a {@link Pools.Poolable} instance is currently held by its pool.
 */
public abstract class PoolState {

    /**
     * The state a Poolable hands out. ManagedPool sets inPool on acquire and release.
     */
    public static class Mutable extends PoolState {
        public boolean inPool;
    }
}
