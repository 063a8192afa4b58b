package app.pool;

import android.util.Log;

public final class Pools
{
    
    /**
     * Shared resetter that leaves released instances unchanged. createPool casts it raw so it can
     * serve any element type.
     */
    public static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>()
            {
                @Override public void reset(Object object) {
                    // Do nothing.
                }
            };
    
    /**
     * Returns a new {@link f0.c_2 pool} that creates instances with the given creator when the
     * backing pool is empty and does not reset released instances.
     *
     * @param creatorP The factory for creating new instances of objects;
     * @param maxPoolSize The size passed to the backing pool.
     */
    public static <T extends Poolable> f0.c_2<T> createPool(
            int maxPoolSize,
            Creator<T> creatorP)
    {
        // The creator is used only when the backing pool has nothing to hand out. Released
        // instances go back without any reset.
        return new ManagedPool<>(
                new n.b_2(maxPoolSize, 1),
                creatorP,
                (Resetter) NO_OP_RESETTER);
    }
    
    /**
     * Interface for the factory object used for creating instances of the elements of a {@link
     * f0.c_2 pool} (objects of type <code>T</code>).
     *
     * @param <T> The type of the elements created by this factory.
     */
    public interface Creator<T>
    {
        
        /**
         * Allocate a new instance for the pool.
         *
         * @return a new instance.
         */
        T create();
    }
    
    /**
     * Interface invoked when an element is released back to the pool.
     *
     * @param <T> The type of the elements to reset.
     */
    public interface Resetter<T>
    {
        
        /**
         * Reset the state of an element before it is put back into the pool.
         *
         * @param instance an instance of {@code T} to reset before adding to the pool.
         */
        void reset(T instance);
    }
    
    /**
     * An object whose pool membership is tracked through a {@link PoolState}.
     */
    public interface Poolable
    {
        
        /**
         * @return the state object that records whether this instance is in the pool.
         */
        PoolState getState();
    }
    
    /**
     * Wraps a pool, creating new instances when it is empty and marking {@link Poolable} items
     * as in or out of the pool.
     */
    public static final class ManagedPool<T> implements f0.c_2<T>
    {
        
        /** The actual holder that will be responsible of containing the instances of this pool. */
        public final f0.c_2<T> pool;
        
        /** {@link Creator} used to instantiate new objects of type T as needed. */
        public final Creator<T> creator;
        
        /** Resetter invoked before returning an item to the pool in {@link #release}. */
        public final Resetter<T> resetter;
        
        public ManagedPool(
                f0.c_2<T> pool,
                Creator<T> creator,
                Resetter<T> resetter)
        {
            this.pool = pool;
            this.creator = creator;
            this.resetter = resetter;
        }
        
        @Override
        public T acquire() {
            // A null from the backing pool means it is empty, so a fresh instance is made instead.
            T result = this.pool.acquire();
            if (result == null) {
                result = this.creator.create();
                // The level check skips building the message string when verbose logging is off.
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            
            // Every Poolable result is marked out of the pool, reused or new. getState must return
            // a PoolState.Mutable, or this cast throws ClassCastException.
            if (result instanceof Poolable) {
                ((PoolState.Mutable) ((Poolable) result).getState()).inPool = false;
            }
            
            return result;
        }
        
        @Override
        public boolean release(T instance)
        {
            // The item is marked as in the pool before reset and before the backing pool takes it.
            // Non-Poolable items pass through unmarked. The return value is whatever the backing
            // pool reports.
            if (instance instanceof Poolable) {
                ((PoolState.Mutable) ((Poolable) instance).getState()).inPool = true;
            }
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }
    }
    
    /** Log tag. */
    private static final String TAG = "FactoryPools";
}
