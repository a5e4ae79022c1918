/*
 * Events a bottom sheet reports; InvokeThenCallback calls onShown after its action.
 */
package app.gamification6;

public interface SheetCallbacks {
    void onShown();

    void onDismissed();

    void onPrimaryButtonClicked();
}
