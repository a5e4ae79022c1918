/*
 * Handles share broadcasts by rebuilding a scope from the intent and asking the page store to load
 * it. onReceive picks the scope class whose simple name equals the ARG_SCOPE_TYPE extra and
 * decodes the ARG_SCOPE_ID bytes into it with unmarshallOrNull. It then passes the scope to load
 * with a LoadCompletion built from the intent. All loads share one scope handle, which finalize
 * removes from the page store when the receiver is collected.
 */
package com.torsano.device.sharing

import callback.LoadCompletion
import common.ContentHelper
import app.page.loading.AdScopeId
import app.page.loading.ClipsScope
import app.page.loading.DefaultOpenedReason
import app.page.loading.Query
import app.page.loading.ScopeHandle
import app.page.loading.StoriesScope

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.sharing.ShareTagProvider

/**
 * A [BroadcastReceiver] that listens for sharing action from the system
 */
internal class ShareStoryBroadcastReceiver : BroadcastReceiver() {
    /**
     * The same handle is used by load and by the remove in finalize.
     */
    private val scopeHandle: ScopeHandle by lazy(ShareTagProvider.instance)

    override fun onReceive(context: Context?, intent: Intent) {
        // For example, the type string "StoriesScope" selects the last branch; a missing or
        // unknown type yields null, and nothing is loaded.
        val scopeType = intent.getStringExtra("ARG_SCOPE_TYPE")
        // A scope id that cannot be unmarshalled yields null and is ignored
        val returnScope: Query? = if (scopeType == ClipsScope::class.java.simpleName) {
            // A known type without id bytes throws out of onReceive instead of being ignored.
            val strId = intent.getByteArrayExtra("ARG_SCOPE_ID") ?: throw IllegalArgumentException(
                "Intent missing required extra:[scopeId] ARG_SCOPE_ID"
            )
            strId.unmarshallOrNull<ClipsScope>()
        } else if (scopeType == AdScopeId::class.java.simpleName) {
            val strId = intent.getByteArrayExtra("ARG_SCOPE_ID") ?: throw IllegalArgumentException(
                "Intent missing required extra:[scopeId] ARG_SCOPE_ID"
            )
            strId.unmarshallOrNull<AdScopeId>()
        } else if (scopeType == DefaultOpenedReason::class.java.simpleName) {
            val strId = intent.getByteArrayExtra("ARG_SCOPE_ID") ?: throw IllegalArgumentException(
                "Intent missing required extra:[scopeId] ARG_SCOPE_ID"
            )
            strId.unmarshallOrNull<DefaultOpenedReason>()
        } else if (scopeType == StoriesScope::class.java.simpleName) {
            val strId = intent.getByteArrayExtra("ARG_SCOPE_ID") ?: throw IllegalArgumentException(
                "Intent missing required extra:[scopeId] ARG_SCOPE_ID"
            )
            strId.unmarshallOrNull<StoriesScope>()
        } else {
            null
        }
        returnScope?.let { scope ->
            ContentHelper.getGlobalComponent().pageStoreProvider.get().load(
                scopeHandle,
                scope,
                LoadCompletion(intent)
            )
        }
    }

    protected fun finalize() {
        ContentHelper.getGlobalComponent().pageStoreProvider.get().remove(scopeHandle)
    }
}

// Rebuilds a parcelable scope from the bytes that ShareIntentLauncher's marshall() wrote; null when
// they do not parse.
private inline fun <reified T : Parcelable> ByteArray.unmarshallOrNull(): T? {
    val parcel = Parcel.obtain()
    return try {
        parcel.unmarshall(this, 0, size)
        // unmarshall leaves the read position at the end, so it is rewound before createFromParcel
        // reads.
        parcel.setDataPosition(0)
        @Suppress("UNCHECKED_CAST")
        (T::class.java.getField("CREATOR").get(null) as Parcelable.Creator<T>).createFromParcel(parcel)
    } catch (e: Exception) {
        null
    } finally {
        // Recycled in finally so the pooled Parcel is returned even when parsing fails.
        parcel.recycle()
    }
}
