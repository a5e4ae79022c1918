/*
 * Holds the paused state of clearLocalUserData, which suspends at one point. On resumption,
 * invokeSuspend saves the incoming value, marks the label and calls the method again with this
 * continuation so it continues from where it stopped.
 */
package data.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.account.MyDataRepositoryImpl", f = "MyDataRepositoryImpl.kt", l = {70}, m = "clearLocalUserData")
public final class ClearLocalUserDataContinuation extends ContinuationImpl {
    public final MyDataRepositoryImpl repository;
    public Object result;
    public int label;

    public ClearLocalUserDataContinuation(MyDataRepositoryImpl myDataRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = myDataRepositoryImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flags the label with the sign bit so the call is recognized as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.clearLocalUserData(this);
    }
}
