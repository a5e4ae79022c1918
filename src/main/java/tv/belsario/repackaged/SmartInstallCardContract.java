package tv.belsario.repackaged;

/**
 * Groups the listener and presenter contracts for the smart install card.
 */
public interface SmartInstallCardContract {

    /**
     * Listener for the SmartInstallCard
     */
    interface CardListener extends DismissListener
    {

        /**
         * Called when the card is shown
         */
        void onShown();

        /**
         * Called when the card is hidden
         */
        void onHidden();
    }


    /**
     * Smart Install Card Presenter interface.
     */
    interface CardPresenter extends ResultCallback2<CardListener> {

        /**
         * Shows the card. Show and hide events go to the CardListener.
         */
        void display();

    }


}
