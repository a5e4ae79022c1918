/*
 * Implements ClipTabsLayout's onStart and onStop as empty callbacks that do nothing when called.
 */
package app.di2;

import compat.ClipTabsLayout;

public class NoOpLifecycleListener implements ClipTabsLayout {

    @Override // compat.ClipTabsLayout
    public void onStart() {
        return;
    }

    @Override // compat.ClipTabsLayout
    public void onStop() {
        return;
    }
}
