// Stand-in for the Nimbus ads SDK (com.adsbynimbus), which no reachable registry serves:
// the OpenRTB bid request of an ad request: its impressions.
package com.adsbynimbus.fenvavex.request

class BidRequest(@JvmField var imp: Array<Impression>)

/** One OpenRTB impression; a banner impression has a [banner]. */
class Impression(@JvmField var banner: Banner?)

/** The banner sizes an impression accepts. */
class Banner(@JvmField var format: Array<Format>)
