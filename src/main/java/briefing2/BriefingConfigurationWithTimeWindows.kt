/*
 * Pairs one briefing configuration with the time windows attached to it.
 */
package briefing2

data class BriefingConfigurationWithTimeWindows(
    val briefingConfigurationEntity: BriefingConfigurationEntity,

    val timeWindows: List<BriefingsTimeWindowEntity>
)
