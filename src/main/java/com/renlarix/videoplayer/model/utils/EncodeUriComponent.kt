package com.renlarix.videoplayer.model.utils

import java.net.URLEncoder

/**
 * Percent-encodes the string as JavaScript's encodeURIComponent does: UTF-8, a space as %20, and
 * only letters, digits and - _ . ! ~ * ' ( ) left as they are.
 */
fun String.encodeUriComponent(): String =
    URLEncoder.encode(this, "UTF-8")
        .replace("+", "%20")
        .replace("%21", "!")
        .replace("%27", "'")
        .replace("%28", "(")
        .replace("%29", ")")
        .replace("%7E", "~")
