package entrypoints

import com.lanvora.contentapp.proto.GetEntryPointsConfigurationResponse
import com.lanvora.contentapp.proto.GetEntryPointsConfigurationResponse.EntryPointItem
import com.lanvora.contentapp.proto.GetEntryPointsConfigurationResponse.EntryPointItem.EntryPointType
import entrypoint.EntryPointItemEntity
import entrypoint.EntryPointsConfigurationEntity
import entrypoint.Placement
import org.junit.Assert.assertEquals
import org.junit.Test

/** The fetched entry points configuration becomes the rows EntryPointsRepository caches. */
class ResponseToEntityMapperTest {

    private fun item(id: String, type: EntryPointItem.Builder.() -> Unit, selected: Boolean = false) =
        EntryPointItem.newBuilder().setId(id).apply(type).setTitle("Title $id").setDescription("About $id")
            .setImageUrl("img-$id").setDefaultSelection(selected).build()

    @Test
    fun responseBecomesOneConfigurationRowWithItsItemsAndTheirPlacements() {
        val response = GetEntryPointsConfigurationResponse.newBuilder()
            .setTitle("Stay informed").setDescription("Choose where news appears")
            .addEntryPointItems(item("sdk", { setType(EntryPointType.ENTRY_POINT_TYPE_NOTIFICATION_SDK) }, selected = true))
            .addEntryPointItems(item("minus", { setType(EntryPointType.ENTRY_POINT_TYPE_HOME_MINUS_ONE) }))
            .addEntryPointItems(item("lock", { setType(EntryPointType.ENTRY_POINT_TYPE_LOCKSCREEN_WIDGET) }))
            .addEntryPointItems(item("brief", { setType(EntryPointType.ENTRY_POINT_TYPE_BRIEFING) }))
            .addEntryPointItems(item("none", { setType(EntryPointType.ENTRY_POINT_TYPE_UNSPECIFIED) }))
            .addEntryPointItems(item("newer", { setTypeValue(9) }))
            .build()

        val entity = response.asEntity()

        assertEquals(EntryPointsConfigurationEntity(1, "Stay informed", "Choose where news appears"), entity.configuration)
        assertEquals(
            listOf(
                "sdk" to Placement.NOTIFICATION_SDK, "minus" to Placement.HOME_MINUS_ONE,
                "lock" to Placement.LOCKSCREEN_WIDGET, "brief" to Placement.BRIEFINGS,
                "none" to Placement.UNSPECIFIED, "newer" to Placement.UNSPECIFIED,
            ),
            entity.entryPointItems.map { it.id to it.entryPointType },
        )
        assertEquals(
            EntryPointItemEntity("sdk", 1L, Placement.NOTIFICATION_SDK, "Title sdk", "About sdk", "img-sdk", true),
            entity.entryPointItems[0],
        )
        assertEquals(setOf(1L), entity.entryPointItems.map { it.entryPointConfigurationId }.toSet())
    }
}
