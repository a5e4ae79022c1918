package com.lanvora.lib.network.model

import errors.ErrorThrowable
import app.result.NonInstantiableBase

/**
 * Throwable is optional; null means the failure carries no cause.
 */
data class OtherError(val throwable: ErrorThrowable? = null) : NonInstantiableBase()
