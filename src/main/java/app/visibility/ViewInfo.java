/*
 * Immutable description of a view for an ad session: a weak wrapper around the view, the view's
 * class name, a purpose value and extra string data.
 */
package app.visibility;

import app.adsession.ViewPurpose;

import android.view.View;

import app.refs.ObjectWeakReference;

public final class ViewInfo {

    public final ObjectWeakReference viewWrapper;
    public final String viewClassName;
    public final ViewPurpose adPartner;
    public final String customData;

    public ViewInfo(View view, ViewPurpose adPartner, String customData) {
        this.viewWrapper = new ObjectWeakReference(view);
        // getCanonicalName returns null for anonymous or local view classes.
        this.viewClassName = view.getClass().getCanonicalName();
        this.adPartner = adPartner;
        this.customData = customData;
    }
}
