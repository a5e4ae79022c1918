// Stand-in for the Nimbus ads SDK (com.adsbynimbus), which no reachable registry serves:
// the winning bid of an auction response.
package com.adsbynimbus.openrtb.response

/** [type] names the kind of creative that won ("static", "video", "native"); [auction_id] names the auction. */
class BidResponse(val type: String, val auction_id: String)
