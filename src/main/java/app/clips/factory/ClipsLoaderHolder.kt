/*
 * Holds the ContractMarker it is given as clipsRepository and has no behaviour.
 */
package app.clips.factory

import app.contract.ContractMarker

class ClipsLoaderHolder(
    val clipsRepository: ContractMarker
)
