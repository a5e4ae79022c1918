/*
 * Holds a View weakly; an argument that is not a View fails the cast with ClassCastException.
 */
package ui.refs;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewRef extends WeakReference<View> {

    public ViewRef(Object context) {
        super((View) context);

    }
}
