package app.ui6;

import Yw.Function2;

public final class ScrollInProgressComparator implements Function2 {
    @Override // Yw.Function2
    public final Object invoke(Object previous, Object current) {
        return Boolean.valueOf(((ListScrollData) previous).isScrolling == ((ListScrollData) current).isScrolling);
    }
}
