package ads.inline

import macros.Macro

internal object ErrorReporting {
    /**
     * Tracks various error events.
     *
     * @param vast VAST document containing the error event(s).
     * @param error Value specifying the error(s) that were encountered.
     */
    fun trackError(vast: VastDocument, error: VastErrorCode) {
        // The error code is the only macro substituted into the error URLs.
        val macros = emptyMap<Macro, String>() +
                mapOf(Macro.errorCode to error.errorCode.toString())
        // Without an inline ad or error handlers there is nowhere to report, so nothing is sent.
        val urls = vast.ad
            ?.inlineAd
            ?.errorHandlers
            ?: return
        EventReporter.sendEvents(macros, urls, error.name)
    }
}
