package tv.belsario.sync;

import org.json.JSONObject;

/**
 * Receives the body of each sync message that {@link SyncHeaderProcessor} accepts (valid, not a
 * repeat), and the local "hello" command that a presence warning makes.
 */
public interface ISyncBodyProcessor {

    void processMessageBody(JSONObject body);
}
