/*
 * Continuation that lets controller.shouldAskAgain pick up after a suspension: invokeSuspend saves
 * the incoming result, sets the sign bit of label so the call is seen as a resumption instead of a
 * new start, and passes itself back in as the continuation.
 */
package app.notifications.permission;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.content.notifications.NotificationsPermissionControllerImpl", f = "NotificationsPermissionControllerImpl.kt", l = 48, m = "notificationPermissionsWereNotDeniedPreviously")
public final class NotDeniedPreviouslyContinuation extends ContinuationImpl {

	public final NotificationsPermissionController controller;

	public Object result;
	public int label;

	public NotDeniedPreviouslyContinuation(NotificationsPermissionController controller, ContinuationImpl completion) {
		super(completion);
		this.controller = controller;
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return controller.shouldAskAgain(this);
	}
}
