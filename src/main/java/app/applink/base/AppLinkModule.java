package app.applink.base;

import android.content.Context;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Binds what AppLinkActivity takes: the context it starts the main screen from (the application's).
 */
@Module
@InstallIn(ActivityComponent.class)
public final class AppLinkModule {
    private AppLinkModule() {
    }

    @Provides
    static ContextHolder contextHolder(@ApplicationContext Context context) {
        return new ContextHolder(context);
    }
}
