package com.torsano.ui.common

import androidx.compose.ui.Modifier
import app.clip.components.debounceClickable as clipDebounceClickable

/** A click that ignores repeats in quick succession (app.clip.components.debounceClickable). */
fun Modifier.debounceClickable(onClick: () -> Unit): Modifier = clipDebounceClickable(onClick)
