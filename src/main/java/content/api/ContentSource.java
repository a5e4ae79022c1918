package content.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.lanvora.content.ContentApplication;

import app.domain.session.OnAppToForegroundContinuation;

import app.injection2.InAppSurveyActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Source of content that is bound to an activity, loaded, refreshed on foreground and cleared.
 */
public interface ContentSource {
    void attachActivity(@NotNull InAppSurveyActivity permit);

    /**
     * Suspending call: may return the coroutine suspended marker instead of a result.
     */
    @Nullable
    Object loadContent(@NotNull ContinuationImpl cb);

    void clear();

    void initialize(@NotNull String toolbarId, @NotNull String intent, @NotNull ContentApplication lifecycleOwner);

    @Nullable
    Object onAppToForeground(@NotNull OnAppToForegroundContinuation featureState);

    @Nullable
    Object handle(@NotNull SuspendLambda gate);
}
