package tv.belsario.metrics.internal.commands

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.belsario.metrics.BelsarioAttributesProvider
import tv.belsario.metrics.internal.config.ProviderAttributesConfig
import tv.belsario.utils.BelsarioError
import tv.belsario.utils.ICommandCallback

/**
 * Before a metric event is sent, BaseMetricsImpl runs this command to gather extra attributes
 * from the providers registered for the event's name. Providers are the app's (an interface the
 * project does not implement), so small fakes stand in for them here.
 */
@RunWith(RobolectricTestRunner::class)
class CollectAttributesCommandTest {

    private class Provider(private val answer: JSONObject?, private val fails: Boolean = false) :
        BelsarioAttributesProvider {
        @Volatile var asked = false
        @Volatile var pending: ICommandCallback<JSONObject>? = null
        override fun getAttributes(properties: ICommandCallback<JSONObject>) {
            asked = true
            when {
                fails -> properties.onFailure(BelsarioError.newError("PROVIDER_DOWN", "down"))
                answer != null -> properties.onSuccess(answer)
                else -> pending = properties // keeps waiting, never answers
            }
        }
    }

    /** Runs the command as BaseMetricsImpl does and waits for its one result. */
    private fun collect(event: String, providers: Map<BelsarioAttributesProvider, Pattern>, timeoutMs: Long = 60000L): String {
        val config = ProviderAttributesConfig(enable = true, timeout = timeoutMs)
        val done = CountDownLatch(1)
        var result = "none"
        val callback = object : ICommandCallback<JSONObject> {
            override fun onSuccess(attributes: JSONObject?) { result = "success:$attributes"; done.countDown() }
            override fun onFailure(e: BelsarioError?) { result = "failure:${e?.error}"; done.countDown() }
        }
        CollectAttributesCommand(event, providers, config).apply { setTimeout(config.timeout) }.execute(callback)
        assertTrue("no result", done.await(30, TimeUnit.SECONDS))
        return result
    }

    @Test
    fun mergesTheAttributesOfEveryProviderWhosePatternMatchesTheWholeEventName() {
        val video = Provider(JSONObject("""{"SHOW":"news"}"""))
        val anyEvent = Provider(JSONObject("""{"PLAN":"gold"}"""))
        val partialOnly = Provider(JSONObject("""{"WRONG":1}"""))

        val result = collect(
            "VIDEO_START",
            linkedMapOf(
                video to Pattern.compile("VIDEO_.*"),
                anyEvent to Pattern.compile(".*"),
                partialOnly to Pattern.compile("VIDEO")
            )
        )

        val attributes = JSONObject(result.removePrefix("success:"))
        assertEquals("news", attributes.getString("SHOW"))
        assertEquals("gold", attributes.getString("PLAN"))
        assertEquals(2, attributes.length())
        assertEquals(false, partialOnly.asked)
    }

    @Test
    fun stillSucceedsWhenNoProviderMatchesAProviderFailsOrAProviderNeverAnswers() {
        val noMatch = collect("APP_OPEN", mapOf(Provider(JSONObject("""{"A":1}""")) to Pattern.compile("VIDEO_.*")))
        val oneFails = collect(
            "VIDEO_START",
            linkedMapOf(
                Provider(null, fails = true) to Pattern.compile(".*"),
                Provider(JSONObject("""{"SHOW":"news"}""")) to Pattern.compile(".*")
            )
        )
        val oneSilent = collect(
            "VIDEO_START",
            linkedMapOf(
                Provider(null) to Pattern.compile(".*"),
                Provider(JSONObject("""{"SHOW":"news"}""")) to Pattern.compile(".*")
            ),
            timeoutMs = 3000L
        )

        assertEquals("success:{}", noMatch)
        assertEquals("success:{\"SHOW\":\"news\"}", oneFails)
        assertEquals("success:{\"SHOW\":\"news\"}", oneSilent)
    }
}
