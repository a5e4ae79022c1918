/*
 * Flags a cookie as expired when its creation time plus its max age, in milliseconds, falls before
 * the cutoff.
 */
package app.cookies

import cookie.CookieModel

class ExpiredCookiePredicate(private val cutoffMillis: Long) : (CookieModel) -> Boolean {
    override fun invoke(cookie: CookieModel): Boolean {
        val lifetimeMillis = cookie.maxAgeInSeconds * 1000
        return cookie.createTimestamp + lifetimeMillis < cutoffMillis
    }
}
