package tv.belsario.ui.workflows.common.userAuth;

import android.app.Activity;

import tv.belsario.api.BelsarioContext;
import tv.belsario.repackaged.DismissableCardFlow;
import tv.belsario.repackaged.HierarchicalState;
import tv.belsario.repackaged.LayoutManager;
import tv.belsario.repackaged.StartableCard;
import tv.belsario.repackaged.VideoInfo;
import tv.belsario.repackaged.VideoSessionManager;
import tv.belsario.utils.Logger;

/**
 * Card flow that either ends at once or starts user authentication and hands off to a card; every
 * path that gets past super.start() calls onFinish exactly once.
 */
public class UserAuthStateManager extends DismissableCardFlow {

    public UserAuthStateManager(HierarchicalState parent) {
        super(parent);
    }

    @Override
    public boolean start() {

        // Call start on the super class
        if (!super.start()) {
            return false;
        }

        // Without an authentication adapter no auth is attempted at all, even for videos that
        // require it.
        if (BelsarioContext.getInstance().getAuthenticationAdapter() == null) {
            Logger.d(className, "NO AUTH: adapter not set");
            onFinish();
            return true;
        }

        // Check to see if we need to authorize
        boolean fAuthRequired = false;
        // A missing requested video is treated the same as a video that needs no authentication.
        VideoInfo videoInfo = VideoSessionManager.getInstance().getRequestedVideo();
        if (videoInfo != null) {
            fAuthRequired = videoInfo.getMetadata().isAuthenticationRequired();
        }
        if (!fAuthRequired) {
            Logger.d(className, "NO AUTH: no requested video or auth not required");
            onFinish();
            return true;
        }

        // Check that we are not authorized already
        if (BelsarioContext.getInstance().getAuthenticationAdapter().getUserAuthenticationStatus() == null) {
            // Not needed to reauth if already authorized
            boolean fAuthorized = BelsarioContext.getInstance().getAuthorizationAdapter().isUserAuthorizedToPlay(videoInfo.getAppData());
            // Reached only when the authentication status is null; a non-null status skips
            // straight to the already-authorized exit.
            if (!fAuthorized) {
                Logger.d(className, "START AUTH: Starting authorization");

                // Start authorization
                Activity activity = LayoutManager.getStateManager().getActivity();
                // Authentication is started on the current activity before finishing, so the next
                // card is shown while it runs.
                BelsarioContext.getInstance().getAuthenticationAdapter().startUserAuthentication(activity);

                // Auth has started, finish with the next state
                onFinish(new StartableCard(this));
                return true;
            }
        }

        Logger.d(className, "YES AUTH: User already authorized");

        // Stop as the user is already authorized
        onFinish();
        return true;
    }

}
