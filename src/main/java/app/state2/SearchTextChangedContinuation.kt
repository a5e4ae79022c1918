/*
 * Sends the given text to the repository's result channel, suspending until it is accepted.
 */
package app.state2

class SearchTextChangedContinuation (
    private val viewModel: SearchBarViewModel,
    private val searchText: String
){
    suspend fun search(): Unit = viewModel.searchRepository.resultChannel.send(searchText)
}
