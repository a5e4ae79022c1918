/*
 * Wraps an optional throwable, which defaults to null, as an error model.
 */
package com.lanvora.lib.network.model

import app.result.NonInstantiableBase

data class OtherError(val throwable: Throwable? = null) : NonInstantiableBase(0)
