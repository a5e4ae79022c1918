package app.viewref;

import android.view.View;

import java.lang.ref.WeakReference;

// Weak reference to a view.
public final class ViewRef extends WeakReference<View> {
    /**
     * The cast fails with ClassCastException when the argument is not a View; null yields a
     * reference that is already cleared.
     */
    public ViewRef(Object view) {
        super((View) view);
    }
}
