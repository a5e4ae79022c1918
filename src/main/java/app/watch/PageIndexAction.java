package app.watch;

import app.watch.viewmodel.WatchViewModel;

// Forwards the second argument, a page index, to the watch interactor.
public final class PageIndexAction implements kotlin.jvm.functions.Function2 {
    public final WatchViewModel host;

    public PageIndexAction(WatchViewModel host) {
        this.host = host;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ((Integer) first).getClass();
        // Unboxing throws NullPointerException if the index is null, and ClassCastException if it
        // is not an Integer.
        int intValue = (Integer) second;
        // The index is passed on unchanged, with no range check here.
        host.watchInteractor.selectPage(intValue);
        return base.Unit.INSTANCE;
    }
}
