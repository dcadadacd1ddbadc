/*
 * Carries the result of a request back to a client: a request id, an API id, a response code and
 * two optional Bundles. A sender holds a Proxy, which flattens these arguments into a Parcel and
 * sends them as a one-way Binder transaction. The receiver subclasses Stub, whose onTransact reads
 * the fields back in the same order and calls onResponse. asInterface picks a local object or a
 * Proxy, and a process-wide default implementation takes the call when transact reports failure.
 */
package com.samsung.android.sdk.coldwallet;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICWServiceCallback extends IInterface {
    public void onResponse(int requestId, int apiId, int responseCode, Bundle data,
            Bundle errorData) throws RemoteException;

    public static abstract class Stub extends Binder implements
            com.samsung.android.sdk.coldwallet.ICWServiceCallback {

        /**
         * Interface token that the Proxy writes and onTransact checks with enforceInterface; both
         * sides must use the same string, or enforceInterface throws.
         */
        private static final String DESCRIPTOR = "com.samsung.android.sdk.coldwallet.ICWServiceCallback";

        static final int TRANSACTION_onResponse = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the object itself when the binder was registered in this process by the Stub
         * constructor, so calls skip parceling; otherwise it wraps the remote binder in a Proxy. A
         * null binder gives null.
         */
        public static com.samsung.android.sdk.coldwallet.ICWServiceCallback asInterface(
                android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.samsung.android.sdk.coldwallet.ICWServiceCallback))) {
                return ((com.samsung.android.sdk.coldwallet.ICWServiceCallback) iin);
            }
            return new com.samsung.android.sdk.coldwallet.ICWServiceCallback.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply,
                int flags) throws android.os.RemoteException {
            // INTERFACE_TRANSACTION answers a descriptor query; unknown codes fall through to
            // Binder's default handling.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    int requestId;
                    requestId = data.readInt();
                    int apiId;
                    apiId = data.readInt();
                    int responseCode;
                    responseCode = data.readInt();
                    Bundle resultBundle;
                    // Each Bundle is preceded by a flag int, as Proxy.onResponse writes it: 0
                    // means null, and any other value means a Bundle follows.
                    if ((0 != data.readInt())) {
                        resultBundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        resultBundle = null;
                    }
                    Bundle errorBundle;
                    if ((0 != data.readInt())) {
                        errorBundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        errorBundle = null;
                    }
                    this.onResponse(requestId, apiId, responseCode, resultBundle, errorBundle);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Can succeed once per process: any call after a default is stored throws, whatever impl
         * is passed. A null impl stores nothing and returns false.
         */
        public static boolean setDefaultImpl(
                ICWServiceCallback impl) {
            // Only one user of this interface can use this function
            // at a time. This is a heuristic to detect if two different
            // users in the same process use this function.
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static ICWServiceCallback getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        public static class Proxy implements
                com.samsung.android.sdk.coldwallet.ICWServiceCallback {
            private android.os.IBinder mRemote;

            /**
             * Shared by all proxies in the process and set only through Stub.setDefaultImpl.
             */
            public static com.samsung.android.sdk.coldwallet.ICWServiceCallback sDefaultImpl;

            public Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onResponse(int requestId, int apiId, int responseCode, Bundle data,
                    Bundle errorData) throws RemoteException {
                // Fields are written in exactly the order onTransact reads them; changing one side
                // without the other misreads every later field.
                android.os.Parcel parcel = android.os.Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(requestId);
                    parcel.writeInt(apiId);
                    parcel.writeInt(responseCode);
                    if ((data != null)) {
                        parcel.writeInt(1);
                        data.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    if ((errorData != null)) {
                        parcel.writeInt(1);
                        errorData.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // FLAG_ONEWAY returns without waiting for the receiver, so no reply parcel is
                    // passed. If transact returns false and a default is set, the same arguments
                    // go to that local implementation instead.
                    boolean status = mRemote.transact(Stub.TRANSACTION_onResponse, parcel,
                            null, android.os.IBinder.FLAG_ONEWAY);
                    if (!status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onResponse(requestId, apiId, responseCode, data,
                                errorData);
                        return;
                    }
                } finally {
                    // Runs on every path, including the early return after the default
                    // implementation, so the obtained parcel always goes back to the pool.
                    parcel.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation whose asBinder returns null.
     */
    class Default implements com.samsung.android.sdk.coldwallet.ICWServiceCallback {

        @Override
        public void onResponse(int requestId, int apiId, int responseCode, Bundle data,
                Bundle errorData) throws RemoteException {
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }

}
