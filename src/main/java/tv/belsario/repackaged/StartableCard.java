package tv.belsario.repackaged;

/**
 * A card flow that displays no content and finishes as soon as it starts.
 *
 */
public class StartableCard extends DismissableCardFlow {
    /**
     * Instantiates a new Startable card.
     *
     * @param parent the parent
     */
    public StartableCard(HierarchicalState parent) {
        super(parent);
    }

    @Override
    public boolean start() {
        if (!super.start()) {
            // super ensures we are valid
            return false;
        }

        // Finishes inside start, so the parent sees this card end immediately.
        onFinish();

        return true;
    }

}
