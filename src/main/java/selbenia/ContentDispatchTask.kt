/*
 * Runnable that does one of two jobs, chosen by its constructor and recorded in kind. With a
 * callback registry, it runs one numbered session over the content payloads and sends each one to
 * the remote callback. Each payload goes as a bundle update or as RemoteViews, depending on the
 * manager's bundleUpdatesSupported flag. With a partner request, it builds a new registry for the
 * callback and launches a full-contents request on the service's default scope without waiting.
 */
package selbenia

import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.widget.RemoteViews
import kotlinx.coroutines.launch
import logging.Logger2
import app.minusone.FullContentsRequested

// kind 0: a full-contents request from the partner tab; kind 1: delivers content payloads to a registered callback
class ContentDispatchTask : Runnable
{
    val kind: Int
    val target: Any
    val payload: Any

    constructor(target: SelbeNiaContentManagerStub, payload: SelbeNiaCallback)
    {
        kind = 0
        this.target = target
        this.payload = payload
    }

    constructor(target: SelbeNiaManager.CallbackRegistry, payload: Array<SelbeNiaManager.ContentPayload>)
    {
        kind = 1
        this.target = target
        this.payload = payload
    }

    override fun run()
    {
        if (kind != 0) {
            val record = target as SelbeNiaManager.CallbackRegistry
            val sessionManager = record.manager
            val sessionId = sessionManager.sequenceNumber
            val contentPayloads = payload as Array<SelbeNiaManager.ContentPayload>
            var index: Int

            index = 0
            // The id is taken and the manager's counter advanced before any remote call, so each
            // run uses a distinct number even if its session fails.
            sessionManager.sequenceNumber = sessionId + 1

            try
            {
                record.callback.onSessionStarted(sessionId);

                do {
                    // With an empty array the loop ends here at once, so the callback gets a start
                    // and an end with the same id.
                    if (index >= contentPayloads.size) {
                        record.callback.onSessionEnded(sessionId);
                        return;
                    }

                    val contentPayload       = contentPayloads[index];
                    val payloadBundle        = contentPayload.extras;
                    val outcomeCallbackBundle = contentPayload.options;

                    // When bundle updates are supported, every payload goes this way and its
                    // RemoteViews key is not checked; each payload gets a fresh result bundle.
                    if (sessionManager.bundleUpdatesSupported) {
                        val resultBundle = Bundle();
                        record.callback.onContentUpdated(sessionId, payloadBundle, outcomeCallbackBundle, resultBundle);
                    } else if (payloadBundle.containsKey("extra_remoteviews")) {
                        val resultBundle = Bundle();
                        record.callback.onContentLoaded(
                            sessionId,
                            (if (payloadBundle.containsKey("extra_remoteviews"))
                                payloadBundle.getParcelable<RemoteViews>("extra_remoteviews")
                            else
                                null)!!,
                            outcomeCallbackBundle,
                            resultBundle
                        );

                    } else {

                        // This is not a RemoteException, so it escapes run and onSessionEnded is
                        // never sent.
                        throw IllegalArgumentException("Video content is not supported.")
                    }

                    index += 1;
                } while (true);
            } catch (rex: RemoteException) {

                // A remote failure logs and stops the session: remaining payloads are skipped and
                // onSessionEnded is not sent.
                Log.e("SelbeNia", "Failed to communicate with Google app.", rex)
                return
            }
        } else {

            val container = target as SelbeNiaContentManagerStub
            val manager = container.manager
            val svc = manager.service
            val contentReq = payload as SelbeNiaCallback
            val registry = manager.CallbackRegistry(contentReq)

            Logger2.tree.log("SelbeNiaService: " + svc + " SelbeNia requested Full screen contents")
            val handler = svc.coroutineScopeDefault

            handler.launch { FullContentsRequested(svc, registry).run() }
        }
    }
}
