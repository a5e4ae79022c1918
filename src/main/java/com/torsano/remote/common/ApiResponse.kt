package com.torsano.remote.common

import androidx.annotation.Keep

/**
 * Keep stops shrinking from removing or renaming the type. Not sealed: its subclasses live in
 * app.error.
 */
@Keep
abstract class ApiResponse<T> {
    /**
     * The empty companion gives other files a place to attach extension functions such as
     * factories.
     */
    companion object
}
