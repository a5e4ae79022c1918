package tv.belsario.repackaged;

/**
 * Contract of the unextended player card: the card tells its view when it starts and stops, and
 * the view reports the app's connection state on the screen.
 */
public interface AppStatusContract {

    interface AppStatusView extends DismissListener {

        void showConnecting();

        void showConnected();
    }

    interface AppStatusPresenter extends ResultCallback2<AppStatusView> {

        void onViewStarted();

        void onViewStopped();
    }
}
