// Stand-in for the Nimbus ads SDK (com.adsbynimbus), which no reachable registry serves:
// the events of a rendered ad.
package com.adsbynimbus.render

enum class AdEvent {
    LOADED,
    IMPRESSION,
    CLICKED,
    DESTROYED,
}
