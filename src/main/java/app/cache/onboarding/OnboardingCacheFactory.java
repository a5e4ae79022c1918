package app.cache.onboarding;

import app.context.EventLogger;
import app.state.holder.ToolbarDataSource;

/**
 * Builds the onboarding screen's configuration source (OnboardingViewModel's repository) on each
 * get, over the toolbar database's data source and the logger.
 */
public final class OnboardingCacheFactory implements dagger.internal.Provider {
    public final javax.inject.Provider dataSourceProvider;
    public final javax.inject.Provider loggerProvider;

    public OnboardingCacheFactory(javax.inject.Provider dataSourceProvider, javax.inject.Provider loggerProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        return new OnboardingConfigRepository((ToolbarDataSource) dataSourceProvider.get(), (EventLogger) loggerProvider.get());
    }
}
