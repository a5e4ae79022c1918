/*
 * Continuation that resumes ToolbarVisibilitySwitch.setVisible after a suspension: invokeSuspend
 * records the resume value, sets the sign bit of label to mark a resumption, and calls the static
 * setVisible on controller with both boolean flags false and itself as continuation.
 */
package app.toolbar.visibility;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.toolbar.sdk.initialization.ToolbarVisibilitySwitch", f = "ToolbarVisibilitySwitch.kt", l = 45, m = "setVisible")
public final class SetVisibleContinuation extends ContinuationImpl {

	public final ToolbarVisibilitySwitch controller;

	public ToolbarVisibilitySwitch owner;
	public Object result;
	public int label;

	public SetVisibleContinuation(ToolbarVisibilitySwitch controller, ContinuationImpl completion) {
		super(completion);
		this.controller = controller;
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return ToolbarVisibilitySwitch.setVisible(controller, false, false, this);
	}
}
