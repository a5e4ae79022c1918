package app.read.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.orbitmvi.orbit.RealSettings
import org.orbitmvi.orbit.annotation.OrbitInternal
import org.orbitmvi.orbit.internal.repeatonsubscription.SubscribedCounter
import org.orbitmvi.orbit.internal.repeatonsubscription.Subscription
import org.orbitmvi.orbit.syntax.ContainerContext
import org.orbitmvi.orbit.syntax.Syntax

/** The read feed's category click, as the read screen's intents run it. */
class OnCategoryClickedTest {

    @OptIn(OrbitInternal::class)
    @Test
    fun aCategoryClickOpensTheCategoryWithItsNameAsTitleAndItsId() {
        val posted = ArrayList<ReadAction>()
        val counter = object : SubscribedCounter {
            override val subscribed: Flow<Subscription> = emptyFlow()
            override suspend fun increment() {}
            override suspend fun decrement() {}
        }
        // The click reads no state, so any value stands in for the read view state.
        @Suppress("UNCHECKED_CAST")
        val state = MutableStateFlow<Any>(Unit) as StateFlow<ReadViewState>
        val syntax = Syntax(ContainerContext<ReadViewState, ReadAction>(RealSettings(), { posted.add(it) }, { }, counter, state))

        runBlocking { syntax.onCategoryClicked("sport-1", "Sport") }

        assertEquals(listOf(MoveToCategoryScreen("Sport", "sport-1")), posted)
    }
}
