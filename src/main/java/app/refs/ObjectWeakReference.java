/*
 * Raw WeakReference to any object, so the referent can still be garbage collected.
 */
package app.refs;

import java.lang.ref.WeakReference;

public final class ObjectWeakReference extends WeakReference {

    public ObjectWeakReference(final Object csm) {
        super(csm);
    }

}
