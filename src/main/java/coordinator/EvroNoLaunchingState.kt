/*
 * Maps Content to Error when the flag is true; otherwise returns the state unchanged.
 */
package coordinator

internal fun ViewState.resolveLaunchingState(evroNoOverlayAllowed: Boolean): ViewState =
  if (evroNoOverlayAllowed && this is ViewState.Content) ViewState.Error.INSTANCE
  else this
