/*
 * Local binder for the content manager interface, holding the manager that tasks reach through it.
 */
package selbenia;

import ipc.BinderStub;

public final class SelbeNiaContentManagerStub extends BinderStub {
    public SelbeNiaManager manager;
    public SelbeNiaContentManagerStub(SelbeNiaManager manager) {
        // Chaining registers the descriptor before the manager is set.
        this();
        this.manager = manager;
    }

    public SelbeNiaContentManagerStub() {
        this.attachInterface(this, "com.google.android.libraries.gsa.launcherclient.selbenia.ISelbeNiaContentManager");
    }
    
}
