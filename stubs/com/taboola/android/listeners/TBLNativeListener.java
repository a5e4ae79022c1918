// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// the events of a native unit (never sent, as no recommendation is served).
package com.taboola.android.listeners;

public abstract class TBLNativeListener {
}
