package app.content.mainactivity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * View model whose state starts at [initialState] and is observed through [stateFlow];
 * [INTENT] is the type of the intents it handles.
 */
abstract class DomainDrivenViewModel<STATE, INTENT>(initialState: STATE) : ViewModel() {

    private val mutableStateFlow = MutableStateFlow(initialState)

    val stateFlow: StateFlow<STATE> = mutableStateFlow.asStateFlow()

    val state: STATE
        get() = mutableStateFlow.value

    fun launchOnMain(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.Main, block = block)

    fun updateState(reducer: () -> STATE) {
        mutableStateFlow.value = reducer()
    }
}
