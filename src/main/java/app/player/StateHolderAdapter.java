/*
 * Implements ComponentHolder by holding a PlayerDependencies2 reference set at construction.
 */
package app.player;

public final class StateHolderAdapter implements ComponentHolder {
    public final PlayerDependencies2 viewModel;

    public StateHolderAdapter(PlayerDependencies2 playerDependencies2) {
        this.viewModel = playerDependencies2;
    }
}
