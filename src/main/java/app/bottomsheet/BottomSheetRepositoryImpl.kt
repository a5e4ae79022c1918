/*
 * Fetches a bottom sheet response by ID and maps it to a BottomSheetModel, returning null when the
 * fetcher yields nothing or throws.
 */
package app.bottomsheet

import app.clips.tv.BottomSheetHeight as SheetHeight
import app.logging3.LoggingService
import bottomsheet.BottomSheetModel
import repository.ResponseFetcher as MelsaNexRemoteDataSource

/**
 * An implementation of [BottomSheetRepository].
 */
class BottomSheetRepositoryImpl(
  private val melsaNexRemoteDataSource: MelsaNexRemoteDataSource,
  private val loggingService: LoggingService,
) : BottomSheetRepository {
  override suspend fun fetchBottomSheet(id: String): BottomSheetModel? {
    return try {
      melsaNexRemoteDataSource
        .fetchResponse(id)
        ?.let { bottomSheetDto ->
          val title = bottomSheetDto.internalTitle ?: ""
          val url = bottomSheetDto.url.orEmpty()
          // A missing title or URL becomes an empty string, and a size that fromSize cannot map
          // falls back to FULL.
          val sheetHeight = SheetHeight.fromSize(bottomSheetDto.size) ?: SheetHeight.FULL

          BottomSheetModel(
            id = id,
            url = url,
            title = title,
            sheetHeight = sheetHeight,
          )
        }
    } catch (e: Exception) {
      // Any Exception is logged with the ID and swallowed, so callers only ever see null.
      loggingService.error("Error fetching bottom sheet by ID: $id", "Storyteller", e)
      null
    }
  }
}
