package additionalinformation.dialog

/** Actions the additional information dialog triggers on its view model. */
interface Action {
    fun onCopyClicked()
}
