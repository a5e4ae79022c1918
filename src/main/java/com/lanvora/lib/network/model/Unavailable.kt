package com.lanvora.lib.network.model

import app.result.NonInstantiableBase

/**
 * Failure reason carrying the status message of the failed call; null when there is none.
 */
data class Unavailable(val message: String?) : NonInstantiableBase(0)
