/*
 * Declares the four calls a remote content callback receives, each led by a session number and
 * each able to fail with RemoteException.
 */
package selbenia;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.widget.RemoteViews;

public interface SelbeNiaCallback extends IInterface {
    void onSessionStarted(long l) throws RemoteException;
    void onContentLoaded(long l, RemoteViews remoteViews, Bundle bundle, Bundle bundle2)
            throws RemoteException;
    void onSessionEnded(long l) throws RemoteException;
    void onContentUpdated(long l,Bundle bundle,Bundle bundle2,Bundle bundle3) throws RemoteException;
}
