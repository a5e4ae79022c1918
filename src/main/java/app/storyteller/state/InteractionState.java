/*
 * Mutable holder for an interaction session and two blocking deques, userActions and
 * pendingEvents. It starts with empty deques and the EMPTY session.
 */
package app.storyteller.state;

import com.torsano.domain.entities.InteractionSession;

import java.util.concurrent.LinkedBlockingDeque;

public final class InteractionState {

    public final LinkedBlockingDeque userActions;
    public final LinkedBlockingDeque pendingEvents;
    public InteractionSession session;

    public InteractionState() {
        // Created without a capacity, so offers never block or fail for lack of room.
        this.userActions = new LinkedBlockingDeque();
        this.pendingEvents = new LinkedBlockingDeque();
        this.session = InteractionSession.Companion.getEMPTY();
    }
}
