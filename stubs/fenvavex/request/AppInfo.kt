// Stand-in for the Nimbus ads SDK (com.adsbynimbus), which no reachable registry serves: the OpenRTB
// app object of its requests.
package fenvavex.request

class AppInfo {
    var name: String? = null
    var bundle: String? = null
    var storeUrl: String? = null
    var domain: String? = null
    var version: String? = null
}
