/*
 * Continuation that keeps the suspended state of DeleteUserDataUseCase.deleteUserData. The request
 * builder, stub and last result are held in its fields between suspensions, and each resume
 * re-enters that same method with this object.
 */
package account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt;
import com.lanvora.contentapp.proto.DeleteUserDataRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.network.datasource.account.RemoteDeleteUserDataDataSource", f = "RemoteDeleteUserDataDataSource.kt", l = {19, 17}, m = "getResponse$network_release")
public final class DeleteUserDataResponseContinuation extends ContinuationImpl {
    // Object whose deleteUserData is re-entered on every resume; fixed at construction.
    public final DeleteUserDataUseCase dataSource;
    public ContentAppAPIGrpcKt.ContentAppAPICoroutineStub stub;
    public Object result;
    public DeleteUserDataRequest.Builder requestBuilder;
    public int label;

    public DeleteUserDataResponseContinuation(DeleteUserDataUseCase dataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override  // kotlin.coroutines.jvm.internal.ContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The top bit of label is set before re-entry, and label also carries the step number.
        this.label |= 0x80000000;
        return this.dataSource.deleteUserData(this);
    }
}
