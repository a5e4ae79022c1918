package app.action

import org.junit.Assert.assertEquals
import org.junit.Test

/** Selecting the key with the smallest value, only while that value is below the 500 threshold. */
class NearestThresholdViewModelTest {

    private val viewModel = NearestThresholdViewModel()

    private fun select(values: Map<String, Float>): Any? {
        viewModel.valuesMap.value = values
        viewModel.selectNearestKey()
        return viewModel.selectedKeyFlow.value
    }

    @Test
    fun selectsTheKeyWithTheSmallestValue() {
        assertEquals("near", select(mapOf("far" to 700f, "near" to 120f, "mid" to 300f)))
    }

    @Test
    fun selectionIsClearedAtOrAboveTheThresholdOrWhenEmptyAndTiesKeepTheFirst() {
        select(mapOf("near" to 120f))
        assertEquals(null, select(mapOf("edge" to 500f, "far" to 700f)))

        select(mapOf("near" to 120f))
        assertEquals(null, select(emptyMap()))

        assertEquals("first", select(linkedMapOf("first" to 50f, "second" to 50f)))
    }
}
