/*
 * Builds a new AccountAnalytics on each get() call, after fetching a FollowedCategoriesStore from
 * the wrapped provider.
 */
package toolbar.services

import app.preferences.listener.FollowedCategoriesStore
import inject.InstanceProvider
import kotlinx.coroutines.flow.MutableStateFlow

class FollowingsDataStoreProvider(
  private val dataStoreProvider: InstanceProvider<FollowedCategoriesStore>,
) : InstanceProvider<AccountAnalytics> {
  override fun get(): AccountAnalytics {
    val store = dataStoreProvider.get()
    val analytics = AccountAnalytics()
    MutableStateFlow(null)
    return analytics
  }
}
