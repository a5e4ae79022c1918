package app.ui6;

import m0.c_2;

import org.jetbrains.annotations.NotNull;

/**
 * Single shared composable lambda, so no new instance is created on each composition.
 */
public final class ScrollToTopButtonSingletons {
    @NotNull
    public static final c_2 scrollToTopButtonLambda = new c_2(-1312170090, ScrollToTopButtonContent.INSTANCE, false);
}
