package toolbar.services

import android.content.Context
import app.ads4.StorytellerDelegateProvider
import app.contract.ContractMarker
import app.logging3.LoggingService
import app.providers4.ValueProvider
import app.stories.Contract
import text.TextProvider
import app.clips.data.ClipsInMemoryDataSource
import clipdata.ClipsPrefsDataSource
import clipdata.ClipsRemoteDataSource
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import ui.common.ContentNotFoundSink

class ClipsRepository(
  val remoteDataSource: ClipsRemoteDataSource,
  val inMemoryDataSource: ClipsInMemoryDataSource,
  clipsPrefsDataSource: ClipsPrefsDataSource,
  storytellerDelegateProvider: StorytellerDelegateProvider,
  val logger: LoggingService,
  val storyRepoFlow: ContentNotFoundSink,
  val ioDispatcher: CoroutineDispatcher,
  mainDispatcher: ValueProvider,
  context: Context,
  val statusRepo: Contract) : ContractMarker, TextProvider {

  /**
   * Read once at construction. SubtitleDownloader builds its cache folder under this directory.
   */
  val cacheDir: File = context.cacheDir

  /**
   * Duplicate types are counted once. For example, ["a", "a", "b"] makes two remote calls. An
   * empty list gives zero.
   */
  suspend fun countClips(clipTypes: List<String>) = clipTypes.distinct().sumOf { clipType -> remoteDataSource.fetchClipsCount(clipType) }

  /**
   * The local path of the subtitle file at [subtitleUrl], downloaded into the cache folder once; null
   * when it can't be had.
   */
  suspend fun loadSubtitleUrl(subtitleUrl: String): String? = SubtitleDownloader(this, subtitleUrl).download()

  /** The clip view model's subtitle source (TextSyncRunner): the cached file of the subtitle URL. */
  override suspend fun fetchText(text: String): String? = loadSubtitleUrl(text)
}
