/*
 * Groups two account DAOs so they can be passed around as one constructor argument.
 */
package app.account2

import app.account.db.AccountConfigDao
import app.account.db.AccountSwitchDao

class AccountDaos(
    val accountConfigurationDao: AccountSwitchDao,
    val myDataDao: AccountConfigDao
)
