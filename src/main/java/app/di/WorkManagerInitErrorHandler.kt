/*
 * Logs any WorkManager initialization exception as an error and does not rethrow it.
 */
package app.di

import androidx.core.util.Consumer
import logging.Logger2

internal class WorkManagerInitErrorHandler: Consumer<Throwable> {
    override fun accept(exception: Throwable) {
        Logger2.e(exception, "WorkManager initialization exception occurred.")
    }
}
