package tv.belsario.api;

import android.app.Activity;

/**
 * Supplies the user's authentication status and starts authentication.
 */
public interface IAuthenticationAdapter {

    /**
     * Null when the user is not authenticated.
     */
    Object getUserAuthenticationStatus();

    void startUserAuthentication(Activity activity);
}
