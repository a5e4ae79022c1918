/*
 * A mutable holder whose single ClipTabsViewModel field stays null until assigned.
 */
package app.storyteller.ads;

import app.clip.tabs.ClipTabsViewModel;

public final class AdsHolder {
    public ClipTabsViewModel adsState;
}
