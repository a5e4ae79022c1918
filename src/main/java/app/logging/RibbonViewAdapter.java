/*
 * Implements RibbonView by passing both flags unchanged to updateConsent on ToolbarSdkHolder's
 * delegate.
 */
package app.logging;

import app.consent6.ToolbarSdkHolder;

public final class RibbonViewAdapter implements RibbonView {

    @Override
    public void setVisible(boolean visible, boolean animated) {
        ToolbarSdkHolder.ToolbarSdkDelegate.updateConsent(visible, animated);
    }
}
