package app.shortcut

import app.consent3.GetAppsResponse
import app.consent3.ShortcutInfo
import app.entity.ActionItemEntity
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.Internal
import java.io.ByteArrayOutputStream
import navigation2.NavigationTarget
import org.junit.Assert.assertEquals
import org.junit.Test

/** The apps response's shortcuts become the action items that are cached and shown. */
class ShortcutMapperTest {

    /** One ShortcutInfo on the wire, as the server sends it (field numbers from ShortcutInfo). */
    private fun shortcut(id: String, type: Int, index: Int): ByteArray = encode {
        writeString(1, id)
        writeString(2, "icon-$id")
        writeString(3, "Label $id")
        writeString(4, "param-$id")
        writeBool(5, true)
        writeEnum(6, type)
        writeBool(7, false)
        writeString(8, "pkg.$id")
        writeInt32(9, index)
        writeString(10, "overlay-$id")
    }

    private fun encode(write: CodedOutputStream.() -> Unit): ByteArray {
        val bytes = ByteArrayOutputStream()
        CodedOutputStream.newInstance(bytes).apply(write).flush()
        return bytes.toByteArray()
    }

    @Suppress("UNCHECKED_CAST")
    private fun appsOf(vararg shortcuts: ByteArray): Internal.ProtobufList<ShortcutInfo> {
        val response = encode { shortcuts.forEach { writeBytes(1, ByteString.copyFrom(it)) } }
        return GetAppsResponse.defaultInstance().parserForType.parseFrom(response).apps as Internal.ProtobufList<ShortcutInfo>
    }

    @Test
    fun supportedShortcutsBecomeActionItemsAndTheOthersAreDropped() {
        val apps = appsOf(
            shortcut("web", 1, 0), shortcut("invalid", 0, 1), shortcut("ext", 2, 2), shortcut("cam", 3, 3),
            shortcut("call", 4, 4), shortcut("future", 42, 5), shortcut("search", 5, 6),
        )

        val items = apps.filterSupported()

        assertEquals(
            listOf(
                "web" to NavigationTarget.WEB_VIEW, "ext" to NavigationTarget.EXTERNAL_VIEW, "cam" to NavigationTarget.CAMERA,
                "call" to NavigationTarget.CALL, "search" to NavigationTarget.SEARCH,
            ),
            items.map { it.id to it.actionTarget },
        )
        assertEquals(
            ActionItemEntity("ext", 2, "icon-ext", "overlay-ext", "Label ext", "param-ext", true, NavigationTarget.EXTERNAL_VIEW, false, "pkg.ext"),
            items[1],
        )
    }
}
