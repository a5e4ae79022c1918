/*
 * Resumption frame for the default saveConfiguration implementation of EntryPointDao, holding a
 * dao, an entity, and the label and result used when execution continues after a suspension.
 */
package app.entrypoint.dao;

import entrypoint.EntryPointsConfigurationWithItems;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.database.dao.entrypoints.EntryPointsConfigurationDao$DefaultImpls", f = "EntryPointsConfigurationDao.kt", l = {36, 37}, m = "insert")
public final class InsertContinuation extends ContinuationImpl {
    public EntryPointDao dao;
    public EntryPointsConfigurationWithItems entity;
    public int label;
    public Object result;

    // Stubbed-out constructor: always fails.
    public InsertContinuation() {
        super(null);
        throw null;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters DefaultImpls.saveConfiguration with this frame as its continuation, after
        // label's sign bit has marked the call as a resumption.
        return EntryPointDao.DefaultImpls.saveConfiguration(null, null, this);
    }

    // Chains the frame to the caller's completion and leaves dao, entity, label and result at
    // their defaults.
    public InsertContinuation(Continuation completion) {
        super(completion);
    }
}
