/*
 * Combines three no-argument callbacks into one that runs first, second and third, in that order,
 * on each invoke. An exception from one of them stops the later ones from running.
 */
package ad.taboola.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SequentialActions implements Function0 {
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;

    public SequentialActions(Function0 first, Function0 second, Function0 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // Function0
    public final Object invoke() {
        first.invoke();
        second.invoke();
        third.invoke();

        return Unit.INSTANCE;
    }
}
