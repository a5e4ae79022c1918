package com.torsano.remote.common

import androidx.annotation.Keep

/**
 * Keep stops shrinking from removing or renaming the sealed type.
 */
@Keep
internal sealed class ApiResponse<T> {
    /**
     * The empty companion gives other files a place to attach extension functions such as
     * factories.
     */
    companion object
}
