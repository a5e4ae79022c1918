/*
 * Reducer that returns a copy of the current state with the dialog shown and all other fields kept
 * as they were.
 */
package com.lanvora.content.features.account.mydata.viewmodel

import mydata.MyDataViewState as MyDataState
import org.orbitmvi.orbit.syntax.IntentContext

internal object ShowDialogReducer : (IntentContext<*>) -> MyDataState {
    override fun invoke(p: IntentContext<*>): MyDataState = with(p.state as MyDataState) {
        copy(isDialogVisible = true)
    }
}
