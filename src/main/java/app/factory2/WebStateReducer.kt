/*
 * Holds the URL utility WebViewModel uses to extract hosts.
 */
package app.factory2

import app.device2.UrlUtilsKt

class WebStateReducer(val uriUtil: UrlUtilsKt) {
}
