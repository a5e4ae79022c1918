/*
 * Side effect carrying the quote-stripped JSON text that onCopyClicked posts.
 */
package account.additionalinfo

data class CopyToClipboard(
    val value: String,
) : AdditionalInformationAction()
