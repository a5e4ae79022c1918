/*
 * Declares storage for preloading ad items. replaceAll has a default body that deletes all rows,
 * then inserts the given ones, in that order.
 */
package app.database.ads

import ads.config2.PreloadingGoogleItemEntity
import kotlinx.coroutines.flow.Flow

public interface PreloadingGoogleAdsDao {
  public suspend fun replaceAll(items: ArrayList<PreloadingGoogleItemEntity>) {
    deleteAll()
    insertAll(items)
  }

  public suspend fun insertAll(items: List<PreloadingGoogleItemEntity>)

  public suspend fun deleteAll()

  public fun observeAll(): Flow<List<PreloadingGoogleItemEntity>>
}
