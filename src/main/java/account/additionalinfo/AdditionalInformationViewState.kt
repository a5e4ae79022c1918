/*
 * Screen state wrapping the one loaded model; EMPTY is the container's starting value.
 */
package account.additionalinfo

data class AdditionalInformationViewState(
    val model: AdditionalInformationModel,
) {
    companion object {
        val EMPTY = AdditionalInformationViewState(
            model = AdditionalInformationModel.EMPTY,
        )
    }
}
