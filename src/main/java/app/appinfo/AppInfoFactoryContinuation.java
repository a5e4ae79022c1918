/*
 * Carries AppInfoProvider.buildAppInfo across suspensions by keeping the AppInfo.Builder, a step
 * counter and the latest resume value. Resuming stores that value and calls buildAppInfo again
 * with this continuation.
 */
package app.appinfo;

import com.lanvora.contentapp.proto.AppInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.lanvora.lib.network.factory.AppInfoFactory",
        f = "AppInfoFactory.kt",
        l = {18, 20},
        m = "create"
)
public final class AppInfoFactoryContinuation extends ContinuationImpl {
    // Keeps the partly built AppInfo alive between the two suspension points, so work done before
    // a pause is not repeated.
    public AppInfo.Builder builder;

    public int label;

    public Object result;

    public final AppInfoProvider factory;

    public AppInfoFactoryContinuation(AppInfoProvider factory, ContinuationImpl completion) {
        super(completion);
        this.factory = factory;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Only the sign bit changes; label 1 becomes -2147483647 and still carries step 1 in its
        // low bits.
        this.label |= Integer.MIN_VALUE;
        return this.factory.buildAppInfo(this);
    }
}
