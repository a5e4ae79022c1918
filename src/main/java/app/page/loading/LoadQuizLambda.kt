/*
 * Refreshes stories and then reloads the data source. It first signals reloadTrigger. If the
 * status repository holds any page ids, it sets initialized from hasMore and passes loadStories
 * copies of the page ids, answer ids and question statuses. The reload step runs whether or not
 * stories were loaded.
 */
package app.page.loading

class LoadQuizLambda(private val dataSource: StorytellerDataSource, private val reload: Boolean, private val toggle: suspend (Boolean) -> Unit) {
    suspend operator fun invoke() {
        dataSource.reloadTrigger.emit(Unit)
        // Each repository collection is copied while holding the statusRepo lock, so loadStories
        // works on snapshots rather than live collections.
        val readStatusUpdated = hashSetOf<String>()
        synchronized(dataSource.statusRepo) {
            dataSource.statusRepo.pageIds.forEach {
                readStatusUpdated.add(it)
            }
        }
        if (readStatusUpdated.isNotEmpty()) {
            dataSource.storyService.also { dataSource.initialized = it.hasMore }.run {
                val answers = hashSetOf<String>()
                synchronized(dataSource.statusRepo) {
                    dataSource.statusRepo.answerIds.forEach {
                        answers.add(it)
                    }
                }
                val status = synchronized(dataSource.statusRepo) {
                    dataSource.statusRepo.questionStatuses.toMap()
                }
                dataSource.storiesDataModel.loadStories(storiesState.stories, readStatusUpdated, answers, status, dataSource.initialized, storiesState.fetched)
            }
        }
        // The reload flag and the toggle callback, wrapped as the finished callback, are passed
        // on.
        dataSource.reloadDataSource(reload, finished = AnswerToggleLambda(toggle))
    }
}
