package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for providing a proxy to a remote service.
 */
public class zaa implements IInterface {
    public final IBinder zaa;
    public final String zab;

    public zaa(IBinder binder, String descriptor) {
        this.zaa = binder;
        this.zab = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return zaa;
    }

    /**
     * Invokes an operation on the remote service, used by subclasses to implement specific
     * methods.
     */
    public final void zac(Parcel request, int operation) throws RemoteException {
        Parcel response = Parcel.obtain();
        try {
            // Flag 0 makes this a blocking call that waits for the reply parcel to be filled.
            zaa.transact(operation, request, response, 0);
            // Rethrows any exception the remote side wrote into the reply.
            response.readException();
        } finally {
            // Both parcels are recycled even when the call throws, so callers must not reuse
            // request afterwards.
            request.recycle();
            response.recycle();
        }
    }
}
