package ads.core

import ads.config3.AdRequestInfo

interface TorroZaPixelTracker {
    fun trackPixel(adConfig: AdRequestInfo)
}
