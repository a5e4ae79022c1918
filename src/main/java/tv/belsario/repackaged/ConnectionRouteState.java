/*
 * Chooses and starts a child flow from the shared connection state, and keeps starting new card
 * children for as long as card children finish.
 */
package tv.belsario.repackaged;

/**
 * Routes to the next child state based on the current connection state
 */
public class ConnectionRouteState extends CommandSequence {

    public ConnectionRouteState(HierarchicalState owner){
        super(owner);
    }

    @Override
    public boolean filterFinished(HierarchicalState hierarchicalState) {
        // When a CardFinishEvent child finishes, a fresh one is started and this state keeps
        // running. A null or any other child, such as PlaybackFlow, ends this state instead. Both
        // paths return true.
        if (hierarchicalState != null) {
            if (hierarchicalState instanceof CardFinishEvent) {
                startChild(CardFinishEvent.class);
                return true;
            }
        }

        // Otherwise this state is finished
        onFinish();

        return true;
    }

    @Override
    public boolean start() {

        if (!super.start()) {
            return false;
        }

        DeviceConnectionManager.ConnectionState connectionState = InstanceHolder.getInstance().getState();
        Class nextFlow = null;

        // Only the two connected states pick a child. Any other state starts nothing, yet start
        // still reports true.
        switch (connectionState) {
            case SCREEN_CONNECTED:
                nextFlow = PlaybackFlow.class;
                break;
            case PHONE_CONNECTED:
                nextFlow = CardFinishEvent.class;
                break;
            default:
                break;
        }

        if (nextFlow != null) {
            startChild(nextFlow);
        }

        return true;
    }

}
