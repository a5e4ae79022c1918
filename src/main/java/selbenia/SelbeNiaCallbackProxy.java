/*
 * Client-side binder proxy that turns each callback method into a one-way transaction on the
 * remote binder. Each method obtains a parcel and writes the interface token and the session
 * number. It then writes any parcelable arguments through ParcelHelper and passes the parcel to
 * transactAndRecycle with its code: 1 for started, 2 for content loaded, 3 for ended, 4 for
 * content updated.
 */
package selbenia;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.RemoteViews;

import ipc.ParcelHelper;

public final class SelbeNiaCallbackProxy implements SelbeNiaCallback, IInterface {
    public final IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public SelbeNiaCallbackProxy(IBinder remote) {
        this.remote = remote;
    }
    
    @Override
    public final void onSessionStarted(long l) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        // Parcels are read in the order they are written, so token, number and arguments must keep
        // this sequence on both sides.
        parcel.writeInterfaceToken("com.google.android.libraries.gsa.launcherclient.selbenia.ISelbeNiaContentManagerCallback");
        parcel.writeLong(l);
        transactAndRecycle(1, parcel);
    }

    @Override
    public final void onContentLoaded(long l, RemoteViews remoteViews, Bundle bundle, Bundle bundle2) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.libraries.gsa.launcherclient.selbenia.ISelbeNiaContentManagerCallback");
        parcel.writeLong(l);
        // Argument order here must match the receiver's read order for code 2.
        ParcelHelper.writeParcelable(parcel,remoteViews);
        ParcelHelper.writeParcelable(parcel,bundle);
        ParcelHelper.writeParcelable(parcel,bundle2);
        transactAndRecycle(2, parcel);
    }

    @Override
    public final void onSessionEnded(long l) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.libraries.gsa.launcherclient.selbenia.ISelbeNiaContentManagerCallback");
        parcel.writeLong(l);
        transactAndRecycle(3, parcel);
    }

    /**
     * Flag 1 is FLAG_ONEWAY, so transact returns without waiting and no reply parcel is passed.
     * The finally recycles the parcel even when transact throws, so callers must not use it
     * afterwards.
     */
    public final void transactAndRecycle(int i, Parcel parcel) throws RemoteException{
         try {
            remote.transact(i, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onContentUpdated(long l, Bundle bundle, Bundle bundle2, Bundle bundle3) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.libraries.gsa.launcherclient.selbenia.ISelbeNiaContentManagerCallback");
        parcel.writeLong(l);
        // Same sequence as onContentLoaded, but with three bundles under code 4.
        ParcelHelper.writeParcelable(parcel,bundle);
        ParcelHelper.writeParcelable(parcel,bundle2);
        ParcelHelper.writeParcelable(parcel,bundle3);
        transactAndRecycle(4, parcel);
    }
}
