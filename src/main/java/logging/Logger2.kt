package logging

import timber.log.Timber

/**
 * The app's log: a front for Timber, whose planted trees write the lines (logcat in debug
 * builds, crash reporting in release). [tag] sets the tag of the next line, as Timber.tag does,
 * and returns this log so the line can follow (`Logger2.tag("Briefings").d(...)`). [tree],
 * [instance], [shared], [logger], [logTree] and [forest] are this same log, for callers that
 * reach it through a holder. debug/info/warn/error and log are the same as d/i/w/e.
 */
object Logger2 {

    @JvmField
    val tree: Logger2 = this

    @JvmField
    val instance: Logger2 = this

    @JvmField
    val shared: Logger2 = this

    @JvmField
    val logger: Logger2 = this

    @JvmField
    val logTree: Logger2 = this

    @JvmField
    val forest: Logger2 = this

    @JvmStatic
    fun tag(tag: String): Logger2 {
        Timber.tag(tag)
        return this
    }

    @JvmStatic
    fun setTag(tag: String): Logger2 = tag(tag)

    @JvmStatic
    fun v(message: String?, vararg args: Any?) = Timber.v(message, *args)

    @JvmStatic
    fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun d(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)

    @JvmStatic
    fun d(t: Throwable?) = Timber.d(t)

    @JvmStatic
    fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun i(t: Throwable?, message: String?, vararg args: Any?) = Timber.i(t, message, *args)

    @JvmStatic
    fun w(message: String?, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun w(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)

    @JvmStatic
    fun w(t: Throwable?) = Timber.w(t)

    @JvmStatic
    fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun e(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)

    @JvmStatic
    fun e(t: Throwable?) = Timber.e(t)

    @JvmStatic
    fun log(message: String?, vararg args: Any?) = d(message, *args)

    @JvmStatic
    fun log(priority: Int, message: String?, vararg args: Any?) = Timber.log(priority, message, *args)

    @JvmStatic
    fun debug(message: String?, vararg args: Any?) = d(message, *args)

    @JvmStatic
    fun debug(t: Throwable?, message: String?, vararg args: Any?) = d(t, message, *args)

    @JvmStatic
    fun info(message: String?, vararg args: Any?) = i(message, *args)

    @JvmStatic
    fun info(t: Throwable?, message: String?, vararg args: Any?) = i(t, message, *args)

    @JvmStatic
    fun warn(message: String?, vararg args: Any?) = w(message, *args)

    @JvmStatic
    fun warn(t: Throwable?, message: String?, vararg args: Any?) = w(t, message, *args)

    @JvmStatic
    fun warn(t: Throwable?) = w(t)

    @JvmStatic
    fun logWarning(message: String?, vararg args: Any?) = w(message, *args)

    @JvmStatic
    fun error(message: String?, vararg args: Any?) = e(message, *args)

    @JvmStatic
    fun error(t: Throwable?, message: String?, vararg args: Any?) = e(t, message, *args)

    @JvmStatic
    fun error(t: Throwable?) = e(t)

    @JvmStatic
    fun logError(t: Throwable?, message: String?, vararg args: Any?) = e(t, message, *args)

    @JvmStatic
    fun logError(t: Throwable?) = e(t)
}
