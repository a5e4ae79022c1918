/*
 * Shows the companion for a controller inside a container. It launches on the controller's scope
 * and returns without waiting. If the static image job yields a bitmap, that bitmap is shown on
 * the main thread. Otherwise the first companion, in sorted order, that can become HTML is
 * rendered as a web ad through an inline renderer. Render failures report a VAST error code and
 * reach the callback as renderer errors, and clicks are passed on to the callback.
 */
package ads.inline

import ads.AdError
import android.text.TextUtils
import android.view.LayoutInflater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Escapes the value's string form so a URL can sit inside a double-quoted HTML attribute; a null
 * becomes the text "null".
 */
private fun htmlAttribute(value: Any?): String = TextUtils.htmlEncode(value.toString())

internal suspend fun showCompanionCoroutine(
    controller: CompanionController,
    container: AdContainerView,
    params: Map<String, String>,
    callback: ClipCallback,
) {
    controller.scope.launch {
        val resourceJob = controller.resourceJob
        if (resourceJob != null) {
            // A failed load and a null bitmap both fall through to the web rendering path.
            val bitmap = resourceJob.await().getOrNull()
            if (bitmap != null) {
                controller.scope.launch(Dispatchers.Main) {
                    ShowStaticCompanionJob(container, bitmap, controller, params, callback)
                }
                // Ends this coroutine so the web path below is not also started.
                return@launch
            }
        }

        controller.scope.launch(Dispatchers.Main) {
            // Static images that failed to load or had an unsupported MIME type are tried again
            // here as an image tag in HTML, so a static companion earlier in the order wins over
            // later HTML or iframe ones.
            val companion = controller.companions.firstNotNullOfOrNull { companion ->
                val resource = when {
                    companion.staticResource == null || companion.staticResource?.value.isNullOrEmpty() -> when {
                        !companion.htmlResource.isNullOrEmpty() -> TextResource(companion.htmlResource)
                        !companion.iframeResource.isNullOrEmpty() -> UrlResource(companion.iframeResource)
                        else -> null
                    }

                    else -> UrlResourceWithFallback(
                        companion.staticResource.value,
                        companion.staticResource?.creativeType
                    )
                }
                when (resource) {
                    is UrlResourceWithFallback -> {
                        // When there is a click-through URL, the image tag is wrapped in an anchor
                        // that points to it, and the result is centered in a full-size flex div.
                        var html = """<img src="${htmlAttribute(resource.url)}">"""
                        companion.clickThrough?.let { html = """<a href="${htmlAttribute(it)}">$html</a>""" }
                        """
        <html>
          <head>
            <meta name="viewport" content="width=device-width,initial-scale=1.0,user-scalable=no">
            <style>
              html,body{overflow:hidden;margin:0;padding:0;height:100%;width:100%}
              div{width: 100%; height: 100%;display:flex;justify-content:center;align-items:center;}
              img{width:100%;height:auto}
            </style>
          </head>
          <body>
            <div>$html</div>
          </body>
        </html>
    """
                    }

                    is TextResource -> resource.value
                    is UrlResource -> """
                        <!DOCTYPE html>
                        <html>
                            <head>
                                <style>
                                    html, body {height: 100%;width: 100%;margin: 0;padding: 0;}
                                    iframe { height: 100%; width: 100%; border: none;}
                                </style>
                            </head>
                            <body>
                            <iframe src="${htmlAttribute(resource.url)}"></iframe>
                            </body>
                        </html>
                    """.trimIndent()

                    else -> null
                }
            }

            if (companion != null) {
                // Reuses the first registered renderer that is a Callbacks instance, or creates a
                // new one when none is registered.
                val renderer = (0 until InlineRenderer.renderers.size())
                    .firstNotNullOfOrNull { InlineRenderer.renderers.valueAt(it) as? Callbacks }
                    ?: Callbacks()
                renderer.render(
                    CompanionAd(controller.ad, companion),
                    container,
                    false,
                    object : InlineRenderer.RenderCallback, AdError.ErrorListener {
                        // A render failure reports cantFetchCompanionResource on the VAST document
                        // before forwarding a RENDERER_ERROR that wraps the cause.
                        override fun onError(error: AdError) {
                            ErrorReporting.trackError(
                                controller.vast,
                                VastErrorCode.cantFetchCompanionResource
                            )
                            callback.onError(
                                AdError(
                                    AdError.ErrorType.RENDERER_ERROR,
                                    "Error rendering web companion ad",
                                    error
                                )
                            )
                        }

                        // creativeView is reported once the web ad is created; the controller
                        // keeps the ad in companionAd, and a listener is added for later errors
                        // and clicks.
                        override fun onResult(ad: BaseAdController) {
                            EventReporter.reportEvent(
                                controller.vast,
                                VastDocument.VastEvent.creativeView,
                                params
                            )
                            controller.companionAd = ad
                            ad.listeners.add(object : BaseAdController.AdEventListener {
                                override fun onError(error: AdError) {
                                    // Errors after creation follow the same path as render
                                    // failures, with a different message.
                                    ErrorReporting.trackError(
                                        controller.vast,
                                        VastErrorCode.cantFetchCompanionResource
                                    )
                                    callback.onError(
                                        AdError(
                                            AdError.ErrorType.RENDERER_ERROR,
                                            "Error rendering static web companion",
                                            error
                                        )
                                    )
                                }

                                override fun onAdEvent(event: AdEvent2) {
                                    // Only CLICKED is forwarded; other events are ignored.
                                    if (event == AdEvent2.CLICKED) {
                                        callback.onClick()
                                    }
                                }
                            })
                        }
                    })
            } else {
                // fallback layout shown when no companion can be rendered
                LayoutInflater.from(container.context).inflate(2131624159, container, true)
            }
        }
    }
}
