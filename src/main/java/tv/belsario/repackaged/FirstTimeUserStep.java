package tv.belsario.repackaged;

import tv.belsario.utils.Logger;

/**
 * When new users install the app, and use Belsario, we show
 * them a help card.
 * <p/>
 * Once the card is dismissed, this is stored in local
 * persistence so it is not shown again.
 */

public class FirstTimeUserStep extends DismissableCardFlow implements UpdateEvents.UpdateListener {

    public FirstTimeUserStep(HierarchicalState superLayoutState) {
        super(superLayoutState);
    }

    /**
     * Registers for state updates only if the base class actually showed the card.
     */
    @Override
    public boolean showCard() {
        if (!super.showCard()) {
            return false;
        }

        this.card = LayoutManager.getStateManager().showUpdateCard(this);
        return true;
    }

    @Override
    public boolean start() {
        if (!super.start()) {
            return false;
        }

        // Skips the card if the walkthrough has already been seen or the config turns the help
        // card off.
        if (!LocalPreferenceStore.getShowWalkThrough() ||
                !ConfigFacade.getInstance().isShowFirstTimeUserHelpCard()) {
            onFinish();
        } else {
            Logger.d(className, "First time user!");

            showCard();
        }
        return true;
    }

    /**
     * The first update after the card is shown counts as dismissal: the flag is saved so the card
     * is not shown again, and the listener is removed.
     */
    @Override
    public void onUpdate() {
        Logger.d(className, "[]");

        LocalPreferenceStore.setShowWalkThrough(false);
        cardShown = false;
        LayoutManager.getStateManager().dismissCard2(card);
        onFinish();
    }
}
