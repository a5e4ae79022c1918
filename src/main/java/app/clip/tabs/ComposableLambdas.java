/*
 * Holds three shared Compose lambdas, created once in the static initializer, each wrapping a
 * content object's INSTANCE under a fixed integer key.
 */
package app.clip.tabs;

public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda firstLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda secondLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda thirdLambda;

    static {
        // Building these once means every caller reuses the same lambda object instead of
        // allocating one per composition.
        firstLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-972428467, false, ClipTabsChipContent.INSTANCE);
        secondLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1238828132, false, ClipTabsSecondChipContent.INSTANCE);
        thirdLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1913071003, false, ClipTabsDirectionPreviewLambda.INSTANCE);
    }
}
