package tv.belsario.repackaged;

import tv.belsario.api.IAuthorizationAdapter;
import tv.belsario.api.BelsarioContext;

/**
 * The default user authorization adapter is to allow if a user is logged in
 */
public class UserAuthorizationAdapter implements IAuthorizationAdapter {

    /**
     * Ignores videoRef; a user counts as authorized whenever an authentication status object
     * exists, whatever its contents.
     */
    @Override
    public boolean isUserAuthorizedToPlay(Object videoRef) {
        return BelsarioContext.getInstance().getAuthenticationAdapter().getUserAuthenticationStatus() != null;
    }
}
