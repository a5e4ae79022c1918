/*
 * Weak reference to a View; the argument is cast, so a non-View object fails with
 * ClassCastException.
 */
package view.ref;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewRef extends WeakReference<View> {
    public ViewRef(Object obj) {
        super((View) obj);
    }
}
