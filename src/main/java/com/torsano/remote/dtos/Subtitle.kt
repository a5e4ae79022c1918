/*
 * Holds an optional vtt string, which is null when the input leaves it out.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

@Serializable
internal data class Subtitle(val vtt: String? = null)
