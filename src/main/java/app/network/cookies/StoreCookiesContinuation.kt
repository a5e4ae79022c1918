/*
 * Holds a cookie list and a store, so that invoking it later passes the list to shareItems.
 */
package app.network.cookies

import cookie.CookieModel
import data.remote.ShareSource

internal class StoreCookiesContinuation(
    private val cookieStore: ShareSource,
    private val cookies: ArrayList<CookieModel>
) {

    suspend operator fun invoke() {
        cookieStore.shareItems(cookies)
    }
}
