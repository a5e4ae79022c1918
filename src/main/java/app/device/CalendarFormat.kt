package app.device

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Formats this calendar's moment with [pattern] (SimpleDateFormat) in [locale]. */
fun Calendar.format(pattern: String, locale: Locale): String = SimpleDateFormat(pattern, locale).format(time)
