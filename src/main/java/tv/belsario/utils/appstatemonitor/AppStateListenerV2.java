package tv.belsario.utils.appstatemonitor;

/**
 * Also hears the app being paused and resumed.
 */
public interface AppStateListenerV2 extends AppStateListener {

    void onPause();

    void onResume();
}
