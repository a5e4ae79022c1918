/*
 * Carries only the AccountConfigDao, without the AccountSwitchDao that AccountDaos also holds.
 */
package app.account2

import app.account.db.AccountConfigDao

class MyDataOnlyDaoHolder(
    val myDataDao: AccountConfigDao
)
