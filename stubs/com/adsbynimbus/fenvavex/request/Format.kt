// Stand-in for the Nimbus ads SDK (com.adsbynimbus), which no reachable registry serves:
// an OpenRTB banner size in dp.
package com.adsbynimbus.fenvavex.request

class Format(@JvmField val w: Int, @JvmField val h: Int) {
    companion object {
        @JvmField val BANNER_320_50 = Format(320, 50)
        @JvmField val MREC = Format(300, 250)
        @JvmField val INTERSTITIAL_PORT = Format(320, 480)
        @JvmField val INTERSTITIAL_LAND = Format(480, 320)
    }
}
