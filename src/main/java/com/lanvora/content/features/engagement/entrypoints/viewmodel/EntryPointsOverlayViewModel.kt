/*
 * Runs an overlay state host for entry points, starting from EntryPointsState.Initial. When its
 * container is created, it asks the overlay repository for entry points and the preferences store
 * for settings.
 */
package com.lanvora.content.features.engagement.entrypoints.viewmodel

import androidx.lifecycle.ViewModel
import entrypointsstate.EntryPointsState
import mvi.StateHost
import mvisyntax.intent
import mviviewmodel.stateContainer
import overlays.OverlayRepository
import preferences.PreferencesStore

class EntryPointsOverlayViewModel(
    private val entryPointsRepository: OverlayRepository,
    private val settingsStore: PreferencesStore,
) : ViewModel(), StateHost<EntryPointsState, Any> {

    /**
     * Both observe calls run from this creation lambda, each inside its own intent block.
     */
    override val container = stateContainer<EntryPointsState, Any>(EntryPointsState.Initial) {
        observeEntryPoints()
        observeSettings()
    }

    private fun observeEntryPoints() {
        intent {
            entryPointsRepository.observeEntryPoints()
        }
    }

    private fun observeSettings() {
        intent {
            settingsStore.observeSettings()
        }
    }
}
