/*
 * Replaces an activity's transition with no enter or exit animation.
 */
package app.pager;

public final class ActivityTransitions {

    public static void disableActivityAnimation(androidx.appcompat.app.AppCompatActivity activity) {
        activity.overrideActivityTransition(1, 0, 0, 0);
    }
}
