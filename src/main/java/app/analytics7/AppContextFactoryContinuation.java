/*
 * Holds the suspended state of AppContextFactory.create: result and label carry the resumed value
 * and the progress, and factory is the instance whose create call is entered again.
 */
package app.analytics7;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.sharedlibs.analytics.backend.data.network.factories.AppContextFactory", f = "AppContextFactory.kt", l = 14, m = "create")
public final class AppContextFactoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AppContextFactory factory;

    public AppContextFactoryContinuation(AppContextFactory appContextFactory, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.factory = appContextFactory;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit is set while the lower bits keep the progress, and then create is called
        // again with this same object and the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.factory.create(this);
    }
}
