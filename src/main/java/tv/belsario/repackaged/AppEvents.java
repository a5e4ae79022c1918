/*
 * Declares an app event listener and a registry type parameterised on it.
 */
package tv.belsario.repackaged;

public interface AppEvents {
    interface AppEventListener extends DismissListener {
        void onAppEvent();
    }
    interface AppEventRegistry extends ResultCallback2<AppEventListener> {

    }
}
