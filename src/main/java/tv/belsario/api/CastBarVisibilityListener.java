package tv.belsario.api;

/**
 * Hears the cast bar fragment show or hide its bar.
 */
public interface CastBarVisibilityListener {

    void onCastBarShown();

    void onCastBarHidden();
}
