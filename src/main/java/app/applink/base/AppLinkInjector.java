/*
 * Hilt entry point on the activity component through which an AppLinkActivity has its members
 * injected.
 */
package app.applink.base;

import com.lanvora.content.applink.AppLinkActivity;

@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface AppLinkInjector {

    void injectActivity(AppLinkActivity activity);
}
