// Stand-in for the Nimbus ads SDK (com.adsbynimbus), which no reachable registry serves: the values
// that every ad request carries, here the OpenRTB app object that the app's ad start describes.
package nimbus.request

import fenvavex.request.AppInfo

object RequestDefaults {
    var app: AppInfo? = null
}
