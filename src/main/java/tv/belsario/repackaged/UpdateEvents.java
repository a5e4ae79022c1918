/*
 * Declares an update listener with a single onUpdate callback, plus a registry type for it.
 */
package tv.belsario.repackaged;

public interface UpdateEvents {
    interface UpdateListenerRegistry extends ResultCallback2<UpdateListener> {
    }
    interface UpdateListener extends DismissListener {
        void onUpdate();
    }
}
