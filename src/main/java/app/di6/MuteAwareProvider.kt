/*
 * Builds one of two objects, picked by which public constructor was used. One gives an
 * AudioFocusController from a context and a MuteStateCoordinator. The other gives a
 * StoryRemoteDataSource from the Storyteller and search APIs. The private constructor stores a
 * case index and two untyped providers, which get() casts back to the types that case expects.
 */
package app.di6

import android.content.Context
import app.pager.AudioFocusController
import app.mute.MuteStateCoordinator
import app.search4.SearchApi
import app.stories.api.StorytellerApi
import app.story.remote.StoryRemoteDataSource
import dagger.internal.InstanceFactory
import dagger.internal.Provider

internal class MuteAwareProvider private constructor(
    private val caseIndex: Int,
    private val primaryProvider: Provider<*>,
    private val secondaryProvider: Provider<*>,
) : Provider<Any?> {

    /**
     * The arguments are stored swapped: the mute-state provider becomes primaryProvider and the
     * context factory becomes secondaryProvider, which matches the casts in case 0.
     */
    constructor(
        contextProvider: InstanceFactory<Context>,
        muteStateProvider: Provider<MuteStateCoordinator>,
    ) : this(0, muteStateProvider, contextProvider)

    constructor(
        storytellerApiProvider: Provider<StorytellerApi>,
        searchApiProvider: Provider<SearchApi>,
    ) : this(1, storytellerApiProvider, searchApiProvider)

    override fun get(): Any? = when (caseIndex) {
        0 -> AudioFocusController(
            (secondaryProvider as InstanceFactory<*>).get() as Context,
            primaryProvider.get() as MuteStateCoordinator
        )
        else -> StoryRemoteDataSource(
            authorizedApiService = primaryProvider.get() as StorytellerApi,
            searchAuthorizedApiService = secondaryProvider.get() as SearchApi
        )
    }
}
