package com.renlarix.videoplayer.model.utils

import com.renlarix.videoplayer.model.MacroValue

/**
 * The values of the collection joined by commas, as the VAST list macros write them
 * (e.g. "gdpr,coppa" or "2,3,7"); an empty collection gives "".
 */
fun Collection<MacroValue>.enumCollectionToString(): String = joinToString(",") { it.value }
