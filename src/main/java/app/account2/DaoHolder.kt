/*
 * Wraps a single AccountSectionDao so it can be handed on as one holder object.
 */
package app.account2

import app.account.db.AccountSectionDao

class DaoHolder(val dao: AccountSectionDao)
