/*
 * Resolves a share method by exact enum name, falling back to LINK.
 */
package com.torsano.domain.settings.entities

import app.settings.entities.ShareMethod

fun ShareMethod.Companion.fromName(value: String): ShareMethod {
    return ShareMethod.values().find { it.name == value } ?: ShareMethod.LINK
}
