package app.feed5;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.feed.ads.FeedItem2;
import app.feed.model.ContentSection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Item actions supplied by the host screen for feed items.
 */
public interface FeedItemActions {
    void onItemActivity(@NotNull ContentSection section, @Nullable Activity activity);

    /**
     * Composable call, so it takes the composer and the changed flags.
     */
    void onItemClick(@NotNull FeedItem2 item, @NotNull String feedName, @NotNull Modifier modifier, @Nullable Composer composer, int changed);
}
