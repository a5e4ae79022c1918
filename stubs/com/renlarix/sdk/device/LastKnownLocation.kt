package com.renlarix.sdk.device

/**
 * Stand-in for the Renlarix SDK's device location lookup (its location tracking is not carried):
 * no location is ever known, so the VAST [LATLONG] macro writes its "-1".
 */
class LocationData(val latitude: Double, val longitude: Double)

fun getLastKnownLocationData(): LocationData? = null
