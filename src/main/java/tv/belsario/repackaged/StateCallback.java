/*
 * Single-method callback that reports a state change and whether it is a start.
 */
package tv.belsario.repackaged;

public interface StateCallback {

    void onStateChanged(boolean isStart);

}
