package garretix.view;

import java.util.List;
import java.util.Map;
import java.util.Set;

import ad.tracker.FeedAdCache;
import ads.config3.AdRequestInfo;
import org.jetbrains.annotations.NotNull;
import garretix.viewmodel.GarretixViewModel;

/**
 * Loads garretix components and their ads, and exposes the ad requests it collects.
 */
public interface GarretixContentLoader {
    void clear();

    /**
     * Takes the components, the view model, the ad cache and the analytics parameters for the
     * load.
     */
    void loadGarretix(@NotNull List list, @NotNull GarretixViewModel viewModel, @NotNull FeedAdCache feedAdCache, @NotNull Map map);

    @NotNull
    Set<AdRequestInfo> getSuggestions();
}
