package tv.belsario.repackaged;

/**
 * Callback for a card that was dismissed.
 */
public interface DismissListener {
    /**
     * Called when the card is dismissed
     */
    void cardWasDismissed(androidx.fragment.app.Fragment card);
}
