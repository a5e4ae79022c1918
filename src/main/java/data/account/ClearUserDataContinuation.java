/*
 * Continuation for clearUserData, which suspends at four points. The label tracks which step to
 * continue from and result holds the value each step resumed with; invokeSuspend feeds both back
 * by re-entering the method with this object.
 */
package data.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.account.MyDataRepositoryImpl", f = "MyDataRepositoryImpl.kt", l = {55, 57, 58, 59}, m = "clearUserData")
public final class ClearUserDataContinuation extends ContinuationImpl {
    public final MyDataRepositoryImpl repository;
    public Object result;
    public int label;

    public ClearUserDataContinuation(MyDataRepositoryImpl myDataRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = myDataRepositoryImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flags the label with the sign bit so the call is recognized as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.clearUserData(this);
    }
}
