package ads.inline

import android.content.Context
import android.view.ViewGroup
import androidx.collection.SimpleArrayMap
import core.AdError
import core.AdItem
import render.RenderCompletion
import render.RenderRequest

/**
 * Interface for components that want to render inline ads
 */
interface InlineRenderer {
    /**
     * The InlineRenderer object is invoked to render an ad in place of an existing empty view. The method is
     * expected to replace the contents of [container] and then invoke the [completion] callback with
     * the result.
     */
    fun render(ad: AdItem, container: ViewGroup, completion: RenderCompletion)

    fun interface ViewCreator {
        /**
         * Given an [adItem] and a Context, create a renderer.
         */
        fun createRenderer(adItem: AdItem, context: Context): AppsConfigurationRepository?
    }

    /**
     * A RenderCallback is created to collect the instance of a BaseAdController when a particular ad
     * was completed being rendered.
     */
    interface RenderCallback : AdError.ErrorListener {
        fun onResult(controller: BaseAdController)
    }

    // Shared registries of renderers and renderer factories
    companion object {
        /**
         * Renderers are keyed by an ad's format or type string; this map is filled from outside
         * this file, and while it stays empty every render reports a renderer error.
         */
        @JvmField
        val renderers = SimpleArrayMap<String, InlineRenderer>()

        /**
         * The "static" and "video" keys share one factory, so both formats build their renderers
         * the same way.
         */
        @JvmField
        val factories = SimpleArrayMap<String, ViewCreator>().apply {
            put("static", CompanionRendererFactory)
            put("video", CompanionRendererFactory)
        }

        @JvmField
        val pendingRenders = ArrayList<Any>()
    }

    /**
     * Static object used to render inline ads.
     */
    object InlineRenderDispatcher {

        /**
         * Render an inline ad with the renderer installed for its format, or else for its type.
         * Reports a renderer error to [callback] when none is installed.
         */
        @JvmStatic
        fun renderInline(ad: AdItem, container: ViewGroup, callback: RenderCallback) {
            // The format takes precedence; the type is consulted only when no renderer is
            // registered for the format.
            val renderer = renderers.get(ad.format()) ?: renderers.get(ad.type())
            renderer?.let {
                // The request is handed the shared pendingRenders list, so every render made
                // through this dispatcher sees the same list.
                val request = RenderRequest(ad, pendingRenders)
                val completion = RenderCompletion(callback, request)
                it.render(request.ad, container, completion)
                // Return here so that the error below is reported only when neither key has a
                // renderer.
                return
            }
            callback.onError(AdError(
                AdError.ErrorType.RENDERER_ERROR,
                "No renderer installed for inline ${ad.format()} ${ad.type()}",
                null
            ))
        }
    }
}
