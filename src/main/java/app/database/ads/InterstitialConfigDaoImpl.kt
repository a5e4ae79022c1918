/*
 * Provides Room data access for the interstitial ad configuration table. saveAdsConfig writes
 * through the insert adapter built in init, by way of AdsDaoDispatcher kind 0, and getConfigFlow
 * observes the table through AdsQueryLambda kind 0. Enums are stored as their constant names: bind
 * writes them and the companion converters parse them back, so both sides must list the same
 * names.
 */
package app.database.ads

import ads.config4.InterstitialAdConfigurationEntity
import ads.interstitial3.AdNetwork
import ads.interstitial3.FeedTrigger
import ads.interstitial3.InterstitialItemEntity
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "RemoveRedundantQualifierName", "UNUSED_PARAMETER")
public class InterstitialConfigDaoImpl(
  public val `__db`: RoomDatabase,
) : AdsConfigStore {
  /**
   * Built once in init and reused for every save. AdsDaoDispatcher reads it directly, so it must
   * stay visible to that class.
   */
  public val __insertAdapterOfInterstitialAdConfigurationEntity: EntityInsertAdapter<InterstitialAdConfigurationEntity>

  init {

    this.__insertAdapterOfInterstitialAdConfigurationEntity = object : EntityInsertAdapter<InterstitialAdConfigurationEntity>() {
      // Under INSERT OR REPLACE, a row that conflicts on a primary or unique key is replaced
      // rather than raising an error.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `interstitial_ad_configuration` (`entity_id`,`min_trigger_count`,`initial_min_trigger_count`,`min_interval_between_interstitials_minutes`,`trigger`,`interstitial_item_adUnitId`,`interstitial_item_adPlacement`,`interstitial_item_providerType`,`interstitial_item_amazonSlotUUID`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list in createQuery, so reordering one
      // requires reordering the other.
      protected override fun bind(statement: SQLiteStatement, entity: InterstitialAdConfigurationEntity) {
        statement.bindLong(1, entity.entityId.toLong())
        statement.bindLong(2, entity.minTriggerCount.toLong())
        statement.bindLong(3, entity.initialMinTriggerCount.toLong())
        statement.bindLong(4, entity.minIntervalBetweenInterstitialsMinutes.toLong())
        // The when is exhaustive, so a new FeedTrigger constant will not compile until it gets a
        // name here. toTrigger must also learn that name, or reads will throw.
        statement.bindText(5, when (entity.trigger) {
          FeedTrigger.TRIGGER_UNSPECIFIED
                  -> "TRIGGER_UNSPECIFIED"
          FeedTrigger.TRIGGER_ON_RETURN_TO_FEED
                  -> "TRIGGER_ON_RETURN_TO_FEED"
          FeedTrigger.TRIGGER_ON_ITEM_CLICK
                  -> "TRIGGER_ON_ITEM_CLICK"
        })
        val _tmpInterstitialItem: InterstitialItemEntity? = entity.interstitialItem
        // A missing item is written as four NULLs, which is exactly the pattern AdsQueryLambda
        // reads back as no item.
        if (_tmpInterstitialItem != null) {
          statement.bindText(6, _tmpInterstitialItem.adUnitId)
          statement.bindText(7, _tmpInterstitialItem.adPlacement)
          // These four names must match toProviderType one for one.
          statement.bindText(8, when (_tmpInterstitialItem.providerType) {
            AdNetwork.ADMOB
                    -> "ADMOB"
            AdNetwork.GAM
                    -> "GAM"
            AdNetwork.GAM_APS
                    -> "GAM_APS"
            AdNetwork.NIMBUS
                    -> "NIMBUS"
          })
          val _tmpAmazonSlotUUID: String? = _tmpInterstitialItem.amazonSlotUUID
          if (_tmpAmazonSlotUUID == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpAmazonSlotUUID)
          }
        } else {
          statement.bindNull(6)
          statement.bindNull(7)
          statement.bindNull(8)
          statement.bindNull(9)
        }
      }
    }
  }

  public override suspend fun saveAdsConfig(entity: InterstitialAdConfigurationEntity) {
    // Runs the insert through AdsDaoDispatcher kind 0, not read-only and inside a transaction, on
    // a connection that Room supplies.
    performSuspending(`__db`, false, true, AdsDaoDispatcher(0, this, entity))
  }

  public override fun getConfigFlow(): Flow<InterstitialAdConfigurationEntity?> {
    val tableNames = arrayOf("interstitial_ad_configuration")
    // Room re-runs AdsQueryLambda kind 0 whenever interstitial_ad_configuration changes. The cast
    // is needed because that lambda returns Any?.
    return createFlow(`__db`, false, tableNames, AdsQueryLambda(this, 0)) as Flow<InterstitialAdConfigurationEntity?>
  }

  public companion object {
    /**
     * Parses the names bind writes for the trigger. Any other text, including a different letter
     * case, throws IllegalArgumentException.
     */
    public fun toTrigger(`value`: String): FeedTrigger {
      when (`value`) {
        "TRIGGER_UNSPECIFIED" ->             {
          return FeedTrigger.TRIGGER_UNSPECIFIED
        }
        "TRIGGER_ON_RETURN_TO_FEED" -> {
          return FeedTrigger.TRIGGER_ON_RETURN_TO_FEED
        }
        "TRIGGER_ON_ITEM_CLICK" -> {
          return FeedTrigger.TRIGGER_ON_ITEM_CLICK
        }
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
      }
    }

    /**
     * Parses the provider names bind writes. Text outside those four throws.
     */
    public fun toProviderType(`value`: String): AdNetwork {
      when (`value`) {
        "ADMOB" -> {
          return AdNetwork.ADMOB
        }
        "GAM" -> {
          return AdNetwork.GAM
        }
        "GAM_APS" -> {
          return AdNetwork.GAM_APS
        }
        "NIMBUS" -> {
          return AdNetwork.NIMBUS
        }
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
      }
    }
  }
}
