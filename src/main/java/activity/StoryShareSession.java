/*
 * An ActivityLogger that adds filterShareAction, which keeps a source string unless the page's own
 * action is a share.
 */
package activity;

import app.interactions.InteractionsDaemon;
import app.settings.entities.ActionType;
import app.storyteller.state.InteractionService;
import com.torsano.domain.entities.Action;
import com.torsano.domain.entities.pages.Page;
import providers.UserService;

public final class StoryShareSession extends ActivityLogger implements StoryShareListener {
    public StoryShareSession(InteractionService interactionService, UserService userService, InteractionsDaemon interactionsDaemon) {
        super(interactionService, userService, interactionsDaemon);
    }

    /**
     * Returns null when source is null or the page's action type is SHARE, and source otherwise; a
     * null page or a page with no action keeps it. For example, "story" with a SHARE-action page
     * gives null, and with any other action type gives "story".
     */
    public static String filterShareAction(String source, Page page) {
        Action action;
        ActionType actionType;
        if (source == null) {
            return null;
        }
        if (page == null || (action = page.getAction()) == null) {
            actionType = null;
        } else {
            actionType = action.getType();
        }
        if (actionType == ActionType.SHARE) {
            return null;
        }
        return source;
    }
}
