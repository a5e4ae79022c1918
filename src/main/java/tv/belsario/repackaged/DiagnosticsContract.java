/*
 * Pairs a view that reports connection changes with a presenter typed on it.
 */
package tv.belsario.repackaged;

public interface DiagnosticsContract {

    interface View2 extends DismissListener {

        void setConnected(boolean connected);
        void onDisconnected();
    }

    interface Presenter extends ResultCallback2<View2> {}
}
