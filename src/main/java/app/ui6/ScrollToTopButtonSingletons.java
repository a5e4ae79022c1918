/*
 * Holds one shared composable lambda around ScrollToTopButtonContent. It is created once as a
 * static field, keyed by the same id its trace uses, with tracking turned off.
 */
package app.ui6;

import androidx.compose.runtime.internal.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class ScrollToTopButtonSingletons {
    @NotNull
    public static final ComposableLambda scrollToTopButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1312170090, false, ScrollToTopButtonContent.INSTANCE);
}
