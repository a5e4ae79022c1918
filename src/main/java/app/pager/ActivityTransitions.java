package app.pager;

public final class ActivityTransitions {

    /**
     * Turns off the activity transition animation.
     */
    public static void disableActivityAnimation(k.c_2 activity) {
        activity.overrideActivityTransition(1, 0, 0, 0);
    }
}
