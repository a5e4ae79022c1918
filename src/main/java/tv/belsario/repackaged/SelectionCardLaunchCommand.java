/*
 * Card flow that shows the app event card on start and treats any app event as a failure. start
 * returns false only when the parent start fails. showCard stores the card the state manager
 * returns, or returns false if the parent refuses.
 */
package tv.belsario.repackaged;

public class SelectionCardLaunchCommand extends DismissableCardFlow implements AppEvents.AppEventListener {

    public SelectionCardLaunchCommand(HierarchicalState state) {
        super(state);
    }

    @Override
    public boolean showCard() {

        boolean showing = super.showCard();
        if (!showing) {
            // The card was not started, so we cannot transition to its
            // state.
            return false;
        }

        this.card = LayoutManager.getStateManager().showAppEventCard(this);

        return true;
    }

    @Override
    public void onAppEvent() {
        onFailure();
    }

    @Override
    public boolean start() {

        boolean isStarted = super.start();

        if (!isStarted) {
            return false;
        }

        this.showCard();

        return true;
    }

}
