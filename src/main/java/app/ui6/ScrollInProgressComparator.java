package app.ui6;

import kotlin.jvm.functions.Function2;

public final class ScrollInProgressComparator implements Function2 {
    @Override // Function2
    public final Object invoke(Object previous, Object current) {
        return Boolean.valueOf(((ListScrollData) previous).isScrolling == ((ListScrollData) current).isScrolling);
    }
}
