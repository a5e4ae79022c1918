/*
 * Lifecycle contract for a content source. It is initialized with two strings and the application,
 * can attach an activity and be cleared, and offers three suspend operations that complete with
 * Unit.
 */
package content.api;

import android.app.Activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.lanvora.content.ContentApplication;



import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContentSource {
    void attachActivity(@NotNull Activity permit);

    /**
     * Java form of a suspend function: it returns either its result or COROUTINE_SUSPENDED.
     */
    @Nullable
    Object loadContent(@NotNull Continuation<? super Unit> cb);

    void clear();

    void initialize(@NotNull String toolbarId, @NotNull String intent, @NotNull ContentApplication lifecycleOwner);

    @Nullable
    Object onAppToForeground(@NotNull Continuation<? super Unit> featureState);

    @Nullable
    Object handle(@NotNull Continuation<? super Unit> gate);
}
