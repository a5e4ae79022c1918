/*
 * Abstract start and end progress bounds, the type getAnimationSpec returns.
 */
package app.lottie.compose;

public abstract class ProgressRange {
    public abstract float getEndProgress();

    public abstract float getStartProgress();
}
