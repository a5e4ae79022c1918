package com.renlarix.videoplayer.model.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The current time as the VAST [TIMESTAMP] macro writes it: ISO 8601 with milliseconds and the
 * local offset, e.g. "2016-01-17T08:15:07.127+05:00".
 */
fun getIso8601Timestamp(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(Date())
