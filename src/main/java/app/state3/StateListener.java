/*
 * Callback interface that receives the current State through onStateChanged.
 */
package app.state3;

import state.State;

public interface StateListener<StateT> {
   void onStateChanged(State currentState);
}
