/*
 * Contract for a Taboola recommendation source. A suspend call loads items for string keys,
 * placeholder loading items and a layout mode, and the resulting view states are published as a
 * StateFlow map keyed by string. Items can be dismissed by id, the whole set refreshed, and clicks
 * reported on the underlying recommendation item.
 */
package app.taboola;

import kotlin.coroutines.Continuation;

import app.feed.ads.ModularGroupViewState;
import app.feed.ads.TaboolaItemModel;

import com.taboola.android.tblnative.TBLRecommendationItem;

import app.feed.model.LayoutMode;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.flow.StateFlow;

public interface TaboolaRecommendationSource {
    @Nullable
    Object loadRecommendations(@NotNull String str, @NotNull String str2, @NotNull List<TaboolaItemModel.Loading> list, @NotNull LayoutMode layoutMode, @NotNull String str3, @NotNull Continuation<? super kotlin.Unit> adFeedItemCoroutine);

    @NotNull
    StateFlow<Map<String, ModularGroupViewState>> getRecommendations();

    void dismissItem(@NotNull String itemId);

    void refresh();

    void reportItemClick(@NotNull TBLRecommendationItem item);
}
