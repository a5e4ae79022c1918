/*
 * Theme builder block that leaves its UiThemeBuilder receiver untouched, applying no theme
 * settings.
 */
package com.torsano

import com.torsano.domain.entities.theme.builders.UiThemeBuilder

internal val NoOpThemeBuilderAction: UiThemeBuilder.() -> Unit = {
    /* no-op */
}
