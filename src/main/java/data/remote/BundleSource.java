/*
 * Gives bundles as a ResourceFlow shaped by a FetchPolicy. saveBundle is a suspending call that
 * takes an insertion-ordered map from String keys to Boolean flags and completes with Unit.
 */
package data.remote;

import kotlin.coroutines.Continuation;

import app.cache.ResourceFlow;
import app.result3.FetchPolicy;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BundleSource {
    @NotNull
    ResourceFlow bundleFlow(@NotNull FetchPolicy fetchPolicy);

    @Nullable
    Object saveBundle(@NotNull LinkedHashMap<String, Boolean> map, @NotNull Continuation<? super kotlin.Unit> continuation);
}
