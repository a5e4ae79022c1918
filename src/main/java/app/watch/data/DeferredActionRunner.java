/*
 * Runs one of three deferred actions, chosen by kind, with first and second carrying that action's
 * arguments, cast in each case. Kind 0 builds a VideoFeedPagingSource from the repository's data
 * store, API client, mapper and clock plus the string in second. Kind 1 opens an account in-app
 * destination. Any other kind retries the lazy paging items, but only when the read view state is
 * enabled.
 */
package app.watch.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import account.model.AccountInAppDestinationItemModel;
import account.settings.viewmodel.AccountViewModel;
import app.datastore.AppPreferences;
import app.device.DeviceInfo2;
import app.feed7.VideoFeedFetcher;
import app.read.viewmodel.ReadViewState;
import app.videoads.VideoFeedAdMapper;

public final class DeferredActionRunner implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredActionRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched; any other value, for example 2 or -1, takes the default retry
        // branch.
        switch (this.kind) {
            case 0:
                final AdConfigRepository watchFeedRepository = (AdConfigRepository) this.first;
                VideoFeedAdMapper videoFeedAdMapper = watchFeedRepository.mapper;
                DeviceInfo2 deviceInfo2 = watchFeedRepository.clock;
                final AppPreferences appPreferences = watchFeedRepository.dataStore;
                final VideoFeedFetcher videoFeedFetcher = watchFeedRepository.apiClient;
                // Each call builds a new paging source; second must be a String here, or the cast
                // throws ClassCastException.
                return new VideoFeedPagingSource(appPreferences, videoFeedFetcher, videoFeedAdMapper, (String) this.second, deviceInfo2);
            case 1:
                ((AccountViewModel) this.first).openInAppDestination((AccountInAppDestinationItemModel) this.second);
                return Unit.INSTANCE;
            default:
                // When the state is disabled, no retry happens, yet Unit is still returned, as in
                // the other side-effect case.
                if (((ReadViewState) this.first).enabled) {
                    ((androidx.paging.compose.LazyPagingItems) this.second).retry();
                }
                return Unit.INSTANCE;
        }
    }
}
