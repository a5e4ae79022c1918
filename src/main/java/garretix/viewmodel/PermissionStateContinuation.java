/*
 * Suspension state for GarretixViewModel.requestNotificationPermission. It keeps the label, the
 * last resumed result and a FlowScope slot between suspensions, and on resume it calls back into
 * that method with itself as the continuation.
 */
package garretix.viewmodel;

import app.mvi.FlowScope;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.content.features.garretix.viewmodel.GarretixViewModel", f = "GarretixViewModel.kt", l = {383, 384}, m = "requestNotificationPermissionState")
public final class PermissionStateContinuation extends ContinuationImpl {
    public FlowScope permissionHolder;
    public Object result;
    public int label;
    public final GarretixViewModel viewModel;

    public PermissionStateContinuation(GarretixViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object value) {
        this.result = value;
        // Setting the sign bit marks the label so the called method can tell a resume apart from a
        // first call; the two nulls carry no data on this path.
        this.label |= Integer.MIN_VALUE;
        return GarretixViewModel.requestNotificationPermission(this.viewModel, null, null, this);
    }
}
