/*
 * Android bound service that hands clients the stub of a SelbeNiaManager created with the service
 * itself, and logs each bind, rebind and unbind.
 */
package com.lanvora.content.features.minusone

import android.content.Intent
import android.os.IBinder
import app.minusone3.MinusOneCardsBuilder
import kotlinx.coroutines.CoroutineScope
import app.minusone.InjectableService
import javax.inject.Inject
import selbenia.SelbeNiaManager
import timber.log.Timber

/**
 * Bound service whose binder is a SelbeNiaManager; onBind prepares it for the intent and returns
 * its stub.
 */
class MinusOneService : InjectableService() {

    @Inject
    lateinit var viewModel: MinusOneCardsBuilder

    @Inject
    lateinit var coroutineScopeDefault: CoroutineScope

    /**
     * Built once per service instance, so every bind returns the same stub.
     */
    val binder = SelbeNiaManager(this)

    override fun onBind(intent: Intent): IBinder? {
        Timber.d("SelbeNiaService: $this SelbeNiaService.onBind() called")
        // handleOnBind runs before the stub is returned, so the manager sees each binding intent
        // first.
        binder.handleOnBind(intent)
        return binder.contentManagerStub
    }

    override fun onRebind(intent: Intent?) {
        Timber.d("SelbeNiaService: $this SelbeNiaService.onRebind")
        super.onRebind(intent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Timber.d("SelbeNiaService: $this SelbeNiaService.onUnbind")
        return super.onUnbind(intent)
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
