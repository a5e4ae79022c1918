package app.applink.base;

import com.lanvora.content.applink.AppLinkActivity;

/**
 * Lets an app-link activity receive its dependencies from the component.
 */
public interface AppLinkInjector {

    void injectActivity(AppLinkActivity activity);
}
