/*
 * Bundles account sections with their items and optional user data into one cache entry under a
 * fixed key.
 */
package account.cache

import account.model2.AccountSectionWithItems
import account.model2.MyDataEntity
import keys.Keyed

data class AccountCache(
    val items: List<AccountSectionWithItems>,
    val myDataEntity: MyDataEntity?,
) : Keyed {

    override fun getKey(): String =
        "AccountCache"
}
