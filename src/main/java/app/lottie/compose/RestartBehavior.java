/*
 * The two restart behaviours, Immediately and OnIterationFinish, that animate takes as its
 * restartBehavior argument.
 */
package app.lottie.compose;

public enum RestartBehavior {
    Immediately,
    OnIterationFinish
}
