package app.di6

import android.content.Context
import app.pager.AudioFocusController
import app.mute.MuteStateCoordinator
import app.search4.SearchApi
import app.stories.api.StorytellerApi
import app.story.remote.StoryRemoteDataSource
import Sv.b_2
import Sv.d_2

/**
 * The private constructor lets only the two public overloads set caseIndex, which keeps each index
 * paired with the right provider types.
 */
internal class MuteAwareProvider private constructor(
    private val caseIndex: Int,
    private val primaryProvider: d_2<*>,
    private val secondaryProvider: d_2<*>,
) : d_2<Any?> {

    constructor(
        contextProvider: b_2<Context>,
        muteStateProvider: d_2<MuteStateCoordinator>,
    ) : this(0, muteStateProvider, contextProvider)

    constructor(
        storytellerApiProvider: d_2<StorytellerApi>,
        searchApiProvider: d_2<SearchApi>,
    ) : this(1, storytellerApiProvider, searchApiProvider)

    /**
     * Each branch casts its providers to the types its constructor supplied; a wrong pairing fails
     * at runtime.
     */
    override fun get(): Any? = when (caseIndex) {
        0 -> AudioFocusController(
            context           = (secondaryProvider as b_2<*>).a as Context,
            muteStateCoordinator = primaryProvider.get() as MuteStateCoordinator
        )
        else -> StoryRemoteDataSource(
            storytellerApi = primaryProvider.get() as StorytellerApi,
            configApi = secondaryProvider.get() as SearchApi
        )
    }
}
