/*
 * Callback interface with one method signalling readiness and one receiving an error message.
 */
package ui.unit;

public interface OmidSessionListener {
    public void onReady();

    public void onError(String message);
}
