package app.init;

import javax.inject.Inject;

/**
 * The TV support that AppConfigurationRepositoryImpl takes with the app configuration sync; the sync
 * reads no member of it, and nothing in the tree says more of it.
 */
public final class OnTvSupport {
    @Inject
    public OnTvSupport() {
    }
}
