/*
 * Holds a single static composable lambda, with tracking off, that wraps the followable limit
 * button lambda.
 */
package app.clip.components;

public abstract class ShapeDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultShape = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1184371568, false, FollowableLimitButtonLambdaKt.getFollowableLimitButtonLambda());
}
