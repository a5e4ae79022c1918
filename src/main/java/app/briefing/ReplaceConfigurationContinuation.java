/*
 * Carries the state of replaceConfiguration across its suspension points: the dao, configuration
 * and timestamp fields keep values between steps, and invokeSuspend resumes the function with this
 * object.
 */
package app.briefing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.acmefeed.lib.database.dao.BriefingsConfigurationDao$DefaultImpls", f = "BriefingsConfigurationDao.kt", l = {34, 35, 43, 56}, m = "replaceConfiguration")
public final class ReplaceConfigurationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object configuration;
    public BriefingsConfigurationDao dao;
    public int label;
    public long timestamp;
    public Object result;

    public ReplaceConfigurationContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both nulls fill the dao and configuration parameters; on the resume path the function
        // reads them back from this object's fields instead.
        return BriefingsConfigurationDao.DefaultImpls.replaceConfiguration(null, null, this);
    }
}
