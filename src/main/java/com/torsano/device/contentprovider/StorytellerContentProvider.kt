/*
 * Sets up the Storyteller SDK when Android creates this provider, which happens at process start
 * before the Application's onCreate. onCreate builds an AppGraph from the context and publishes it
 * in ComponentHolder2.sharedComponent. It then stores in sharedGraph the page store's observation
 * of the default opened reason under the global scope handle. The data methods are stubs, and
 * onLowMemory empties the memory cache.
 */
package com.torsano.device.contentprovider

import com.torsano.Storyteller
import app.storyteller6.AppGraph
import app.storyteller6.ComponentHolder2
import common.ContentHelper
import app.page.loading.DefaultOpenedReason

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import androidx.annotation.Keep

/**
 * ContentProvider which initializes the Storyteller SDK.
 */
@Keep
internal class StorytellerContentProvider : ContentProvider() {
    /**
     * Lazy, so the first lookup happens inside onCreate only after the new graph has been stored.
     */
    private val loggingService by lazy { ContentHelper.appGraph().loggingService.get() }
    private val memoryCache by lazy { ContentHelper.appGraph().memoryCacheProvider }

    override fun onCreate(): Boolean {
        val startTime = System.currentTimeMillis()
        context?.let {
            val appGraph = AppGraph(it)
            ComponentHolder2.sharedComponent = appGraph
            ComponentHolder2.sharedGraph = ContentHelper.appGraph().pageStoreProvider
                .get()
                .observeQueryFor(DefaultOpenedReason.DEFAULT, Storyteller.globalScopeHandle)
            loggingService.info(
                message = "Storyteller SDK initialized in Content Provider ${System.currentTimeMillis() - startTime}ms",
                tag = "Storyteller"
            )
        } ?: throw IllegalArgumentException("Context is needed to setup the SDK")
        return true
    }

    /**
     * No data is exposed: reads return null, and update and delete report -1 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = -1

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = -1

    override fun getType(uri: Uri): String? = null

    override fun onLowMemory() {
        loggingService.warn("onLowMemory called")
        memoryCache.get().clear()
        super.onLowMemory()
    }
}
