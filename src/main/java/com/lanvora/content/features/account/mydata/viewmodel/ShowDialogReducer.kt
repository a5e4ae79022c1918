package com.lanvora.content.features.account.mydata.viewmodel

import mydata.MyDataState
import s90.a_2

internal object ShowDialogReducer : (a_2) -> MyDataState {
    /**
     * Casts the incoming state to MyDataState and shows the confirmation dialog.
     */
    override fun invoke(p: a_2): MyDataState = with(p.a as MyDataState) {
        copy(showConfirmDialog = true)
    }
}
