package app.account

import data.remote.ArticleCache

/**
 * Exposes an ArticleCache under the name accountRepository, as shown in the code.
 */
class AccountRepositoryHolder(val accountRepository: ArticleCache)
