/*
 * Ties a card to the lifecycle of a state: failed and stopped transitions hide it, and a finished
 * transition hides it unless hideCardOnFinish is cleared. Each change of visibility is recorded
 * and logged through setListener. hideCard asks the state manager to dismiss the card only when
 * cardShown is set. A user dismissal of the showing card becomes a failure of the state through
 * onCardFailed.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.Logger;

public abstract class CardViewState extends BroadcastListenerBase implements DismissListener {

    public enum CardVisibility {
        SHOWING,
        HIDDEN,
        DISMISSED;

        @Override
        public String toString()
        {
            // The name is right-aligned in a 16-character field, and longer names are cut to 16.
            // For example, HIDDEN becomes ten spaces and then HIDDEN, so log lines line up.
            return String.format("%16s", name().substring(0, Math.min(name().length(), 16)));
        }
    }


    protected ResultCallback2 card = null;
    protected boolean cardShown;
    protected CardVisibility visibility;
    // Cleared by a state whose card stays up for the next state when it finishes.
    protected boolean hideCardOnFinish = true;


    @Override
    public boolean enterFailed()
    {
        if (!super.enterFailed()) {
            return false;
        }

        hideCard();

        return true;
    }

    @Override
    public boolean enterFinished()
    {
        if (!super.enterFinished()) {
            return false;
        }

        if (hideCardOnFinish) {
            hideCard();
        }

        return true;
    }

    @Override
    public boolean enterStopped()
    {
        if (!super.enterStopped())
            return false;

        hideCard();

        return true;
    }


    public boolean hideCard() {
        boolean result = false;
        ResultCallback2 card = this.card;

        if (card != null) {
            setListener(CardVisibility.HIDDEN);

            // A card that was never shown is dropped without a dismiss request to the state
            // manager.
            if (cardShown) {
                LayoutManager.getStateManager().dismissCard2(card);
            }
            this.card = null;
            // Clears cardShown after hiding, so the next hide with a new card tries removal only
            // if that card was shown.
            cardShown = false;

            result = true;
        }
        return result;
    }

    /**
     *
     *
     * @return true if no card is currently present
     */
    public boolean showCard() {
        // This is set before the null check, so a later hideCard still treats a card that is
        // already present as shown.
        this.cardShown = true;
        boolean result = false;

        if (card == null) {
            setListener(CardVisibility.SHOWING);
            result = true;
        }
        return result;
    }

    @Override
    public void cardWasDismissed(androidx.fragment.app.Fragment dismissedView) {
        Logger.d(className, "cardWasDismissed(): User pressed the back button");

        ResultCallback2 card = this.card;

        // This acts only for the held card, matched by reference, while it is SHOWING. A dismissal
        // of anything else is only logged.
        if (card != null && this.visibility == CardVisibility.SHOWING && card == dismissedView) {
            // Outside the started or resumed states, the card and visibility stay unchanged, but
            // onCardFailed still runs.
            if (isStateStartedOrResumed()) {
                Logger.d(className, "Dismissing card...");
                setListener(CardVisibility.DISMISSED);
                this.card = null;
            }
            onCardFailed();


        } else {
            Logger.d(className, "Got onDismissed when not showing -- perhaps my own hide command");
        }

    }

    public void onCardFailed() {
        this.onFailure();
    }

    public void setListener(CardVisibility newState) {
        this.visibility = newState;
        Logger.d(BaseState.BASE_LOG_TAG, newState + " " + this.getStateNameString());
    }

}
