/*
 * Holds the session status in a MutableStateFlow that starts at SessionStatus.DEFAULT, so
 * collectors always get a current value.
 */
package app.stories;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import status.SessionStatus;

public final class SessionState extends StorytellerBase {
  public final MutableStateFlow session;
  public SessionState() {
    session = StateFlowKt.MutableStateFlow(SessionStatus.DEFAULT);
  }

}
