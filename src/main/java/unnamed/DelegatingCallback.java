/*
 * Forwards each onResult call, flag and text unchanged, to a wrapped callback, and drops the call
 * when that callback is null.
 */
package unnamed;

public class DelegatingCallback implements ResultCallback4 {
    public final ResultCallback4 delegate;

    public DelegatingCallback(ResultCallback4 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResult(boolean z, String str) {
        if (this.delegate != null) {
            this.delegate.onResult(z, str);
        }
    }
}
