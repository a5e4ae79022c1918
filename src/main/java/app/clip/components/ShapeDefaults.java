package app.clip.components;

/**
 * Holds a shared composable constant built once at class load.
 */
public abstract class ShapeDefaults {
    public static final m0.c_2 defaultShape = new m0.c_2(-1184371568, FollowableLimitButtonLambda.instance, false);
}
