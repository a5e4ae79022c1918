package app.ads4

import app.stories.api.StorytellerApi
import h8.C_2
import n8.k_2
import n8.v_2
import providers.UserService
import Sv.d_2

class AdsDependencyProvider(
    private val primaryProvider: d_2<out Any>,
    private val secondaryProvider: d_2<out Any>,
    private val switchId: Int
) : d_2<Any> {

    /**
     * The casts fail at runtime if the providers do not supply the expected types for the chosen
     * switchId.
     */
    override fun get(): Any {
        return when (switchId) {
            // Only 0 builds the remote data source; every other value takes the second branch.
            0 -> StorytellerAdRemoteDataSourceImpl(
                primaryProvider.get() as StorytellerApi,
                secondaryProvider.get() as UserService
            )

            else -> v_2.a_2(
                primaryProvider.get() as k_2.a_2,
                secondaryProvider.get() as C_2
            )
        }
    }
}
