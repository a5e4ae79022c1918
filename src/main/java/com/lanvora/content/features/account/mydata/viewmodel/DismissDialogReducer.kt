package com.lanvora.content.features.account.mydata.viewmodel

import mydata.MyDataState
import s90.a_2

object DismissDialogReducer : (a_2) -> MyDataState {
    /**
     * Casts the incoming state to MyDataState and hides the confirmation dialog.
     */
    override fun invoke(p: a_2): MyDataState = with(p.a as MyDataState) {
        copy(showConfirmDialog = false)
    }
}
