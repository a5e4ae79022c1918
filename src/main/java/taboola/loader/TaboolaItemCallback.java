/*
 * Contract for a receiver of recommendation items and messages. It can also be asked to fetch
 * recommendations for a group, screen and area into a list of loading items, and it exposes a
 * MutableStateFlow.
 */
package taboola.loader;

import kotlin.Unit;

import app.feed.ads.TaboolaSponsoredLoadingItemModelWithCustomTag;
import app.feed.model.LayoutMode;

import com.taboola.android.tblnative.TBLRecommendationItem;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface TaboolaItemCallback {
    void onItem(@NotNull TBLRecommendationItem item);

    void reset();

    void onMessage(@NotNull String message);

    /**
     * Declared to return a nullable Unit, so callers get no usable value back.
     */
    @Nullable
    Unit fetchRecommendations(@NotNull String groupId, @NotNull String screenName, @NotNull ArrayList<TaboolaSponsoredLoadingItemModelWithCustomTag> recommendations, @NotNull LayoutMode layoutMode, @NotNull String area);

    @NotNull
    MutableStateFlow getScope();
}
