/*
 * A pooled Glide Resource wrapper that holds off recycling the wrapped resource while it is
 * locked. obtain takes a wrapper from a thread-safe pool sized 20 and locks it around the given
 * resource. recycle marks the wrapper as recycled. The wrapped resource is recycled, and the
 * wrapper returned to the pool, only once it is unlocked; unlock finishes any recycle that was
 * requested earlier.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class LockableResource<Z> implements Resource<Z>, FactoryPools.Poolable {
    public static final Pools.Pool<LockableResource<?>> POOL = FactoryPools.threadSafe(20, new FactoryPools.Factory<LockableResource<?>>() {
        @Override
        public LockableResource<?> create() {
            return new LockableResource<>();
        }
    });
    public final StateVerifier stateVerifier = StateVerifier.newInstance();
    public Resource<Z> wrapped;
    public boolean isLocked;
    public boolean isRecycled;

    @NonNull
    public static <Z> LockableResource<Z> obtain(Resource<Z> resource) {
        // checkNotNull throws if the pool yields null. init then resets both flags, so a reused
        // wrapper starts locked and not recycled.
        LockableResource<Z> result = (LockableResource<Z>) Preconditions.checkNotNull(POOL.acquire());
        result.init(resource);
        return result;
    }

    @Override
    @NonNull
    public Z get() {
        return wrapped.get();
    }

    @Override
    @NonNull
    public Class<Z> getResourceClass() {
        return wrapped.getResourceClass();
    }

    @Override
    public int getSize() {
        return wrapped.getSize();
    }

    /**
     * Trace: obtain sets isLocked; recycle then only sets isRecycled. unlock clears isLocked and,
     * seeing isRecycled, calls recycle again, which now recycles the wrapped resource and releases
     * the wrapper.
     */
    @Override
    public synchronized void recycle() {
        stateVerifier.throwIfRecycled();
        isRecycled = true;
        if (!isLocked) {
            wrapped.recycle();
            release();
        }
    }

    /**
     * Unlocking an already unlocked wrapper throws. Both methods synchronize on the same wrapper,
     * so the nested recycle call already holds the lock.
     */
    public synchronized void unlock() {
        stateVerifier.throwIfRecycled();
        if (!isLocked) {
            throw new IllegalStateException("Already unlocked");
        }

        isLocked = false;
        if (isRecycled) {
            recycle();
        }

    }

    @Override
    @NonNull
    public StateVerifier getVerifier() {
        return stateVerifier;
    }

    /**
     * Clears the reference before pooling, so an idle pooled wrapper does not keep the old
     * resource reachable.
     */
    public final void release() {
        wrapped = null;
        POOL.release(this);
    }

    public final void init(Resource<Z> toWrap) {
        isRecycled = false;
        isLocked = true;
        wrapped = toWrap;
    }
}
