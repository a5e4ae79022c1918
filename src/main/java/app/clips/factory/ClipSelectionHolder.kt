/*
 * Holds the given in-memory clip data source as clipsDataSource and has no behaviour.
 */
package app.clips.factory

import app.clips.data.ClipsInMemoryDataSource

class ClipSelectionHolder(
    val clipsDataSource: ClipsInMemoryDataSource,
    selectClipUseCase: SelectClipUseCase
)
