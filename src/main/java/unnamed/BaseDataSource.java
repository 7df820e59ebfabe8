/*
 * Shared base for ExoPlayer data sources that keeps a duplicate-free list of transfer listeners
 * and forwards each transfer event to all of them, tagged with this source and its isNetwork flag.
 * notifyTransferStart stores the spec that notifyBytesTransferred and notifyTransferEnd report,
 * and notifyTransferEnd clears it, so those two calls belong between a start and its end.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.util.ArrayList;
import java.util.Map;

public abstract class BaseDataSource implements DataSource {

    public final boolean isNetwork;
    public final ArrayList<TransferListener> listeners;

    /**
     * Kept equal to listeners.size(), since it grows only when a new listener is appended; every
     * notify loop runs up to it.
     */
    public int listenerCount;
    @Nullable public DataSpec dataSpec;

    public BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
        listeners = new ArrayList<>(/* initialCapacity= */ 1);
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        Assertions.checkNotNull(transferListener);
        // A listener added twice is registered once, so it receives each event only once.
        if (!listeners.contains(transferListener)) {
            listeners.add(transferListener);
            listenerCount++;
        }
    }

    public final void notifyTransferInitializing(DataSpec dataSpec) {
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onTransferInitializing(this, dataSpec, isNetwork);
        }
    }

    public final void notifyTransferStart(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onTransferStart(this, dataSpec, isNetwork);
        }
    }

    public final void notifyBytesTransferred(int bytesTransferred) {
        // Reads the spec stored by notifyTransferStart, so this must follow that call and precede
        // notifyTransferEnd.
        DataSpec dataSpec = Util.castNonNull(this.dataSpec);
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onBytesTransferred(this, dataSpec, isNetwork, bytesTransferred);
        }
    }

    public final void notifyTransferEnd() {
        DataSpec dataSpec = Util.castNonNull(this.dataSpec);
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onTransferEnd(this, dataSpec, isNetwork);
        }
        // Clearing the spec closes the transfer; the next notifyTransferStart supplies a new one.
        this.dataSpec = null;
    }

    @Override
    public Map getResponseHeaders() {
        return EmptyMapKt.emptyMap(this);
    }
}
