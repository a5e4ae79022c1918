/*
 * Declares a Transition subtype that offers one shared INSTANCE.
 */
package transition;

import org.jetbrains.annotations.NotNull;

public final class SlideTransition extends Transition {

    @NotNull
    public static final SlideTransition INSTANCE = new SlideTransition();
}
