package com.torsano.ui.list;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.graphics.Bitmap;
import android.webkit.WebView;

import androidx.annotation.Keep;

import com.torsano.domain.ads.entities.StorytellerAdRequestInfo;
import com.torsano.domain.entities.StorytellerCategory;
import com.torsano.domain.entities.UserActivity;
import com.torsano.domain.entities.ads.StorytellerAd;
import com.torsano.ui.compose.embedded.StorytellerFollowableCategoryCustomScreen;

import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Host app callbacks for list UI: custom composable screens, web view setup, ad supply, follow
 * actions and user activity reporting.
 */
@Keep
public interface StorytellerDelegate {

    @NotNull
    Function2<Composer, Integer, Unit> bottomSheetScreen(@NotNull Function0<String> textProvider, @NotNull Function0<Unit> callback);

    void categoryFollowActionTaken(@NotNull StorytellerCategory storytellerCategory, boolean isFollowing);

    /**
     * Url and bitmap may be null, so implementations must handle configuring a web view without
     * them.
     */
    void configureWebView(@NotNull WebView webView, @Nullable String url, @Nullable Bitmap bitmap);

    @NotNull
    Function3<StorytellerFollowableCategoryCustomScreen, Composer, Integer, Unit> customScreenForCategory();

    /**
     * The implementation must call exactly one of onSuccess or onFailure so the ad request
     * completes.
     */
    void getAd(@NotNull StorytellerAdRequestInfo storytellerAdRequestInfo, @NotNull Function1<? super StorytellerAd, Unit> onSuccess, @NotNull Function0<Unit> onFailure);

    void onUserActivityOccurred(@NotNull UserActivity.EventType eventType, @NotNull UserActivity storytellerUserActivity);

    void userNavigatedToApp(@NotNull String url);
}
