/*
 * Binder interface exposing a version number and a callback; each call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    int getVersion() throws RemoteException;

    RemoteCallback getCallback() throws RemoteException;
}
