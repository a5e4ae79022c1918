/*
 * Holds a single static composable lambda, created with tracking off, that wraps the clip play
 * card preview lambda.
 */
package app.clip.components;

public abstract class ButtonStyle {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultLocal = new androidx.compose.runtime.internal.ComposableLambdaImpl(967714572, false, ClipPlayCardPreviewLambdaKt.getClipPlayCardPreviewLambda());
}
