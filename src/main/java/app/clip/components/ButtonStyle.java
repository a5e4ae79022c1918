package app.clip.components;

/**
 * Holds a shared composable constant built once at class load.
 */
public abstract class ButtonStyle {
    public static final m0.c_2 defaultLocal = new m0.c_2(967714572, ClipPlayCardPreviewLambda.INSTANCE, false);
}
