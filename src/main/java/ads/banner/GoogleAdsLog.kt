package ads.banner

import timber.log.Timber

/** Debug and warning lines under the Google ads' tag; the message is built only when logged. */
internal inline fun logd(tag: String, message: () -> String) = Timber.tag(tag).d(message())

internal inline fun logw(tag: String, message: () -> String) = Timber.tag(tag).w(message())

internal inline fun logw(t: Throwable, tag: String, message: () -> String) = Timber.tag(tag).w(t, message())
