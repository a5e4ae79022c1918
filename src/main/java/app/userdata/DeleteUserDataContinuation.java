/*
 * Keeps the suspended state of DeleteUserDataRepository.deleteUserData: result and label hold the
 * resumed value and the progress, and owner is the repository whose call is entered again on
 * resume.
 */
package app.userdata;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.toolbar.sdk.features.settings.model.repository.cmp.DeleteUserDataRepository", f = "DeleteUserDataRepository.kt", l = 18, m = "deleteUserData")
public final class DeleteUserDataContinuation extends ContinuationImpl {
    public DeleteUserDataRepository repository;
    public Object result;
    public int label;
    public final DeleteUserDataRepository owner;

    public DeleteUserDataContinuation(DeleteUserDataRepository deleteUserDataRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deleteUserDataRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit of label is set while its lower bits are kept, and then deleteUserData is
        // called again with this object and the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteUserData(this);
    }
}
