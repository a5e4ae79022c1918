package app.gamification6

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The effect that opens the gamification sheet once its image has loaded. */
@OptIn(ExperimentalMaterial3Api::class)
class GamificationBottomSheetEffectTest {

    @Test
    fun showingAHiddenSheetReportsItShown() = runBlocking {
        val calls = mutableListOf<String>()
        val owner = object : SheetCallbacks {
            override fun onShown() { calls += "shown" }
            override fun onDismissed() { calls += "dismissed" }
            override fun onPrimaryButtonClicked() { calls += "primary" }
        }

        GamificationBottomSheetEffect(
            SheetState(true, { 0f }, { 0f }),
            GamificationBottomSheetData(true, "", "", "", ""),
            owner,
            mutableStateOf(GamificationBottomViewState(true)),
        )

        assertEquals(listOf("shown"), calls)
    }
}
