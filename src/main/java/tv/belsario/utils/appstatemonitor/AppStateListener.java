package tv.belsario.utils.appstatemonitor;

/**
 * Hears the app going to the foreground or background.
 */
public interface AppStateListener {

    void onForeground();

    void onBackground();
}
