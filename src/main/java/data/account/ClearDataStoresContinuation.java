/*
 * Keeps the paused state of MyDataRepositoryImpl.clearDataStores across its three suspension
 * points. invokeSuspend records the value the coroutine resumes with, flags the label and
 * re-enters the method with this object, which carries no saved locals.
 */
package data.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.account.MyDataRepositoryImpl", f = "MyDataRepositoryImpl.kt", l = {75, 76, 77}, m = "clearDataStores")
public final class ClearDataStoresContinuation extends ContinuationImpl {
    public final MyDataRepositoryImpl repository;
    public Object result;
    public int label;

    public ClearDataStoresContinuation(MyDataRepositoryImpl myDataRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = myDataRepositoryImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered method this is a resumption, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.clearDataStores(this);
    }
}
