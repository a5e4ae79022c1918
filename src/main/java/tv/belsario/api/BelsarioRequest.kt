/*
 * Holds the inputs for one video request: the app's video object, a guid and a start position,
 * plus a callback that can be attached later. Metadata is set only through the private
 * constructor.
 */
package tv.belsario.api

class BelsarioRequest {
    /**
     * lateinit: reading it before it is assigned throws. The public constructor always assigns it.
     */
    private lateinit var appVideo: Any
    private var guid: String = ""
    private var startPosition: Long = 0
    /**
     * Stays null until setCallback is called.
     */
    private var callback: RequestCallback? = null
    private var metadata: VideoMetadata? = null

    constructor(appVideo: Any, guid: String, startPosition: Long) {
        this.appVideo = appVideo
        this.guid = guid
        this.startPosition = startPosition
    }

    private constructor(metadata: VideoMetadata, startPosition: Long) {
        this.metadata = metadata
        this.startPosition = startPosition
    }

    /**
     * Only the guid appears in the output, for example "GUID=abc".
     */
    fun description(): String {
        return String.format("GUID=%s", this.guid)
    }


    fun getAppVideo(): Any {
        return appVideo
    }


    fun getCallback(): RequestCallback? {
        return this.callback
    }


    fun getGuid(): String {
        return guid
    }


    fun getMetadata(): VideoMetadata? {
        return this.metadata
    }

    fun getStartPosition(): Long {
        return this.startPosition
    }

    fun setCallback(callback: RequestCallback) {
        this.callback = callback
    }
}
