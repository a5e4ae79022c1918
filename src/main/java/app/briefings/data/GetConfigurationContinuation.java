/*
 * Continuation for AppsConfigurationRepository.getConfiguration. When the suspended call resumes,
 * invokeSuspend stores the delivered result and sets the label's sign bit to mark a resumption. It
 * then re-enters getConfiguration with this same object, which carries in label the point to
 * continue from.
 */
package app.briefings.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        m = "getConfiguration",
        f = "CacheBriefingConfigurationDataSource.kt",
        c = "com.lanvora.lib.database.datasource.briefings.CacheBriefingConfigurationDataSource",
        l = 23
)
public final class GetConfigurationContinuation extends ContinuationImpl {
        public int label;

        @NotNull
        public final AppsConfigurationRepository dataSource;
        public Object result;

        public GetConfigurationContinuation(@NotNull AppsConfigurationRepository dataSource, ContinuationImpl continuation) {
                super(continuation);
                this.dataSource = dataSource;
        }

        @Override
        @Nullable
        public final Object invokeSuspend(@NotNull Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return this.dataSource.getConfiguration(this);
        }
}
