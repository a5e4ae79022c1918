package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the binder stubs that a remote caller binds to: the stub is itself the binder and the
 * local interface (SelbeNiaContentManagerStub attaches itself under its descriptor).
 */
public class BinderStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
