package services

import Qc.b_2

/**
 * Static entry point that always returns the shared b_2 instance.
 */
object ServiceLookup {
    @JvmStatic
    fun getService(): b_2 = b_2.getInstance()
}
