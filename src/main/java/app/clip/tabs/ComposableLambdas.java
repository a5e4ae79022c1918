package app.clip.tabs;

/**
 * Holds the three composable lambdas as singletons so they are built once per process.
 */
public abstract class ComposableLambdas {
    public static final m0.c_2 firstLambda;
    public static final m0.c_2 secondLambda;
    public static final m0.c_2 thirdLambda;

    static {
        firstLambda = new m0.c_2(-972428467, ClipTabsChipContent.INSTANCE, false);
        secondLambda = new m0.c_2(1238828132, ClipTabsSecondChipContent.INSTANCE, false);
        thirdLambda = new m0.c_2(-1913071003, ClipTabsDirectionPreviewLambda.INSTANCE, false);
    }
}
