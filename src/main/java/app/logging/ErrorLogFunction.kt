/*
 * Lets a message and optional throwable callback log errors through Logger2.
 */
package app.logging

import logging.Logger2

class ErrorLogFunction : Function2<String, Throwable?, Unit> {
    override fun invoke(errorMessage: String, e: Throwable?) {
        Logger2.error(e, errorMessage)
    }

}
