package app.watch.viewmodel

import ads.model.ReadConfigurationEntity
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * The read configuration query (kind 1): reads the stored row of read_configuration, or null when
 * the table is empty.
 */
class QueryCaseLambda(val kind: Int) : Function1<SQLiteConnection, ReadConfigurationEntity?> {
  override fun invoke(_connection: SQLiteConnection): ReadConfigurationEntity? {
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM read_configuration")
    try {
      val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
      val _columnIndexOfNoFeedErrorText: Int = getColumnIndexOrThrow(_stmt, "no_feed_error_text")
      val _columnIndexOfNoFeedErrorImageUrl: Int = getColumnIndexOrThrow(_stmt, "no_feed_error_image_url")
      val _columnIndexOfNoFeedDataText: Int = getColumnIndexOrThrow(_stmt, "no_feed_data_text")
      val _columnIndexOfNoFeedDataImageUrl: Int = getColumnIndexOrThrow(_stmt, "no_feed_data_image_url")
      val _columnIndexOfPrivacyPolicyDisclaimerText: Int = getColumnIndexOrThrow(_stmt, "privacy_policy_disclaimer_text")
      val _columnIndexOfPrivacyPolicyCCPA: Int = getColumnIndexOrThrow(_stmt, "privacy_policy_disclaimer_ccpa")
      val _columnIndexOfInitialLoadSize: Int = getColumnIndexOrThrow(_stmt, "initial_load_size")
      val _columnIndexOfPageSize: Int = getColumnIndexOrThrow(_stmt, "page_size")
      val _columnIndexOfPrefetchDistance: Int = getColumnIndexOrThrow(_stmt, "prefetch_distance")
      val _columnIndexOfCachingFrequencyHours: Int = getColumnIndexOrThrow(_stmt, "caching_frequency_hours")
      return if (_stmt.step()) {
        ReadConfigurationEntity(
          _stmt.getLong(_columnIndexOfEntityId).toInt(),
          _stmt.getText(_columnIndexOfNoFeedErrorText),
          _stmt.getText(_columnIndexOfNoFeedErrorImageUrl),
          _stmt.getText(_columnIndexOfNoFeedDataText),
          _stmt.getText(_columnIndexOfNoFeedDataImageUrl),
          _stmt.getText(_columnIndexOfPrivacyPolicyDisclaimerText),
          _stmt.getText(_columnIndexOfPrivacyPolicyCCPA),
          _stmt.getLong(_columnIndexOfInitialLoadSize).toInt(),
          _stmt.getLong(_columnIndexOfPageSize).toInt(),
          _stmt.getLong(_columnIndexOfPrefetchDistance).toInt(),
          _stmt.getLong(_columnIndexOfCachingFrequencyHours).toInt())
      } else {
        null
      }
    } finally {
      _stmt.close()
    }
  }
}
