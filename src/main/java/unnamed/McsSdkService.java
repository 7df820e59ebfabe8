/*
 * Binder interface with a single call, sendData, which passes a Bundle across processes.
 * Stub.asInterface returns the local object when the binder lives in this process, and otherwise
 * wraps the binder in Proxy. Proxy marshals the call as transaction code 1 under the interface
 * descriptor, and it falls back to a static default implementation when the transaction is not
 * handled.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface McsSdkService extends IInterface {
    void sendData(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements McsSdkService {

        public static class Proxy implements McsSdkService {
            /**
             * Static and shared by every proxy; it is used only when transact returns false.
             */
            public static McsSdkService sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder binder) {
                this.mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void sendData(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
                    // A 1 or 0 flag comes before the bundle, so the receiving side can tell a null
                    // bundle from an empty one.
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    boolean transact = this.mRemote.transact(1, data, reply, 0);
                    // When the call was handled, or no fallback exists, readException rethrows any
                    // exception the remote side wrote into the reply. Otherwise the same bundle is
                    // passed to the default implementation.
                    if (transact || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().sendData(bundle);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static McsSdkService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static McsSdkService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // The descriptor must match the one the Proxy writes, or local lookups fall through to
            // a Proxy.
            IInterface localInterface = binder.queryLocalInterface("com.mcs.aidl.IMcsSdkService");
            return (localInterface == null || !(localInterface instanceof McsSdkService)) ? new Proxy(binder) : (McsSdkService) localInterface;
        }

    }
}
