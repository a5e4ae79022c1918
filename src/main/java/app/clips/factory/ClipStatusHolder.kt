/*
 * Only two of its six constructor arguments become properties: the in-memory clip data source and
 * the status repository. It has no behaviour.
 */
package app.clips.factory

import app.clips.data.ClipsInMemoryDataSource
import app.logging3.LoggingService
import app.stories.Contract

class ClipStatusHolder(
    loggingService: LoggingService,
    val clipsDataSource: ClipsInMemoryDataSource,
    selectClipUseCase: SelectClipUseCase,
    selectClipByExternalIdUseCase: ClipsHolder,
    refreshBraneTraUseCase: RefreshBraneTraUseCase,
    val statusRepository: Contract
)
