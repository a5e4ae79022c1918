// Stand-in for the Amazon Publisher Services SDK (com.amazon.aps), which no reachable registry serves:
// the listener type of APS ad events; no caller invokes its events, so it declares none.
package com.amazon.aps.ads.listeners;

public interface ApsAdListener {
}
