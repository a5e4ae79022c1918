/*
 * Casts each emitted value to a list of StoryReadState and passes the list of their stories to the
 * wrapped collector.
 */
package app.page.loading

import kotlinx.coroutines.flow.FlowCollector

class AnswerIdCollector(private val upstream: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val statusQuestions = value as List<StoryReadState>
        val finishedPages = statusQuestions.map { it.story }
        upstream.emit(finishedPages)
    }
}
