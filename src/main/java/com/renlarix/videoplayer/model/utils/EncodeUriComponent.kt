package com.renlarix.videoplayer.model.utils

import android.net.Uri

/**
 * Percent-encodes the string as JavaScript's encodeURIComponent does: UTF-8, a space as %20, and
 * only letters, digits and - _ . ! ~ * ' ( ) left as they are, which is Android's Uri.encode.
 */
fun String.encodeUriComponent(): String = Uri.encode(this)
