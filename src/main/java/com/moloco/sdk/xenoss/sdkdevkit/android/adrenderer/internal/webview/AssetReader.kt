/*
 * Reads an entire app asset file as text, closing the stream when done.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context

internal class AssetReader(
    val context: Context,
) {
    fun readAsset(name: String): String {
        return context.assets.open(name).bufferedReader().use { it.readText() }
    }
}
