/*
 * Turns a share broadcast into one onShare call on the share handler from ServiceLocator. Scope
 * data is read from the intent first. Then the page type string picks which EmbeddedClipsType
 * subclass the byte-array extra is rebuilt as. The rebuilt value, the scope data and the intent
 * form the ShareRequest. A missing scope, unknown page type or failed rebuild returns without
 * sharing.
 */
package com.torsano.device.clip.share

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import annotations.ReceiverComponent
import core.Logger
import core.ShareHandler
import di.ServiceLocator
import embedded.EmbeddedClipsType
import extras.ParcelBytes
import extras.ScopeIntentReader
import sharing.ShareRequest

/**
 * Handle receiving of share intents.
 *
 * The embedded clips type is a parcelable type and has been broad-casted as a byte array.
 */
@ReceiverComponent
internal class ShareClipBroadcastReceiver : BroadcastReceiver() {

    private val logger = Logger("ClipShareBroadcastReceiver")

    override fun onReceive(context: Context?, intent: Intent) {
        val scopeType = intent.getStringExtra("ARG_SCOPE_TYPE")
        val pageTypeString = intent.getStringExtra("ARG_EMBEDDED_CLIPS_PAGE_TYPE")
        // A null scope ends onReceive before the page type is examined.
        val scopeData = ScopeIntentReader.read(scopeType, intent) ?: return
        val shareType = when {
            // The extra must equal a subclass simple name exactly, e.g. "Standard" selects
            // EmbeddedClipsType.Standard; a null rebuild result reaches the elvis after the when
            // and returns.
            pageTypeString == EmbeddedClipsType.Standard::class.java.simpleName -> {
                val embeddedClipsTypeAsByteArray =
                    intent.getByteArrayExtra("ARG_EMBEDDED_CLIPS_TYPE")
                embeddedClipsTypeAsByteArray.readFromParcelable<EmbeddedClipsType.Standard>(
                    className = EmbeddedClipsType.Standard::class.simpleName
                ) as EmbeddedClipsType?
            }

            pageTypeString == EmbeddedClipsType.Collection::class.java.simpleName -> {
                val embeddedClipsTypeAsByteArray =
                    intent.getByteArrayExtra("ARG_EMBEDDED_CLIPS_TYPE")
                embeddedClipsTypeAsByteArray.readFromParcelable<EmbeddedClipsType.Collection>(
                    className = EmbeddedClipsType.Collection::class.simpleName
                ) as EmbeddedClipsType?
            }

            pageTypeString == EmbeddedClipsType.Category::class.java.simpleName -> {
                val embeddedClipsTypeAsByteArray =
                    intent.getByteArrayExtra("ARG_EMBEDDED_CLIPS_TYPE")
                embeddedClipsTypeAsByteArray.readFromParcelable<EmbeddedClipsType.Category>(
                    className = EmbeddedClipsType.Category::class.simpleName
                ) as EmbeddedClipsType?
            }

            else -> {
                // Covers a missing page type extra as well as an unrecognised one.
                return
            }
        } ?: return
        (ServiceLocator.instance().shareHandler.get() as ShareHandler).onShare(
            logger, scopeData, ShareRequest(intent, scopeData, shareType)
        )
    }

    /**
     * Rebuilds a parcelable of type [T] from its marshalled bytes through its CREATOR field.
     * A missing extra throws; any failure while reading yields null.
     */
    private inline fun <reified T : Parcelable> ByteArray?.readFromParcelable(
        className: String?
    ): Parcelable? {
        // This runs outside the try, so a missing byte-array extra throws IllegalArgumentException
        // out of onReceive rather than yielding null.
        val bytes = requireNotNull(this) {
            "Intent missing required extra:[embeddedClipsType] ARG_EMBEDDED_CLIPS_TYPE"
        }
        return try {
            // CREATOR is a static field, so it is read with a null receiver.
            val creator = T::class.java.getDeclaredField("CREATOR").get(null) as? Parcelable.Creator<*>
                ?: throw IllegalArgumentException("Could not access CREATOR field in class $className")
            val parcel = ParcelBytes.unmarshall(bytes)
            val parcelable = creator.createFromParcel(parcel) as Parcelable?
            parcel.recycle()
            // A null result from createFromParcel becomes IllegalStateException here, which the
            // catch turns into null.
            checkNotNull(parcelable)
        } catch (e: Exception) {
            // Any exception from reflection, unmarshalling or creation yields null, so onReceive
            // skips sharing.
            null
        }
    }
}
