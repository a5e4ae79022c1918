/*
 * On coroutine cancellation, forgets the request and removes its download from DownloadManager,
 * ignoring the cause.
 */
package app.download

class DownloadCancelHandler(val service: FileDownloader, val request: DownloadRequest) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        service.downloadsInProgress.remove(request.id)
        service.downloadManager.remove(request.id)
    }

}
