package app.chip

/**
 *  Wrapper class for chip group entity to include list of chip action entities
 */
data class ChipGroupEntityWrapper(
    val entity: ChipGroupEntity,
    val items: List<ChipActionEntity>
)
