/*
 * Suspension state for a coroutine run by NotificationsPermissionController: on resumption it
 * stores the value it was resumed with, sets the sign bit of label so the callee treats the call
 * as a resumption rather than a fresh start, then re-enters controller.launch with a null first
 * argument and itself.
 */
package app.notifications.permission;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.content.notifications.NotificationsPermissionControllerImpl", f = "NotificationsPermissionControllerImpl.kt", l = {31, 36}, m = "getPermissionsState")
public final class GetPermissionsStateContinuation extends ContinuationImpl {

	public final NotificationsPermissionController controller;

	public Object result;
	public int label;

	public GetPermissionsStateContinuation(NotificationsPermissionController controller, ContinuationImpl completion) {
		super(completion);
		this.controller = controller;
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return controller.launch(null, this);
	}
}
