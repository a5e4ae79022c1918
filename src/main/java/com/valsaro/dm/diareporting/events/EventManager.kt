package com.valsaro.dm.diareporting.events

import android.content.Context

/**
 * The diagnostic-reporting event manager: one per process, made on the first [get] from the application context.
 */
class EventManager private constructor(val context: Context) {

    companion object {
        @Volatile
        private var instance: EventManager? = null

        fun get(context: Context): EventManager =
            instance ?: synchronized(this) {
                instance ?: EventManager(context.applicationContext).also { instance = it }
            }
    }
}
