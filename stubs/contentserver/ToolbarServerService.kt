// The local replacement of the toolbar service (toolbarservice.ToolbarServiceAPI) that the toolbar SDK calls at the
// content server's address (BackendConfig.baseUrl, localhost:8443), for the start and the tests: the calls of the
// SDK's start and workers, each answer computed from the request and content-data.json's "toolbar" part, over the
// app's own method descriptors (app.consent3.ToolbarServiceMethods) and message classes.
package contentserver

import app.consent3.ToolbarServiceMethods
import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm
import com.auth0.jwt.exceptions.JWTVerificationException
import com.google.gson.Gson
import com.google.protobuf.ByteString
import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.Timestamp
import com.google.protobuf.WireFormat
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.stub.ServerCalls
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.Date
import java.util.UUID

/**
 * ToolbarServiceAPI over [data]. Authenticate signs a token (HS256: the user id and the installation id of the
 * request's device and package, an expiry an hour on) for any app id that is given; every other call takes only a
 * request whose app context carries an unexpired token of this server, and answers UNAUTHENTICATED otherwise (the SDK
 * then authenticates again). GetNotificationConfiguration answers the toolbar notification's configuration (its
 * search entry searches with the search shortcut's address), GetApps the shortcuts, each placed by its position.
 * The app's toolbar messages have no setters, so the answers are written in the protobuf wire format and read back
 * through the response type's own parser; the requests are read the same way.
 */
class ToolbarServerService(private val data: ContentData) {

    private val signing = Algorithm.HMAC256(ByteArray(32).also { SecureRandom().nextBytes(it) })

    private val toolbar get() = data.toolbar ?: throw Status.UNIMPLEMENTED.withDescription("no toolbar data").asException()

    fun bindService(): ServerServiceDefinition = ServerServiceDefinition.builder(SERVICE)
        .addMethod(unary(ToolbarServiceMethods.getAuthenticateMethod(), ::authenticate))
        .addMethod(unary(ToolbarServiceMethods.getGetNotificationConfigurationMethod(), ::notificationConfiguration))
        .addMethod(unary(ToolbarServiceMethods.getGetAppsMethod(), ::apps))
        .build()

    /** Authenticate (GetSettingsConfigurationRequest: app id 2, user info 4 with package 3 and device info 6 with device id 9). */
    private fun authenticate(request: Fields): ByteArray {
        if (request.string(2).isBlank()) throw Status.INVALID_ARGUMENT.withDescription("no app id").asException()
        val userInfo = request.message(4)
        val device = userInfo.message(6).string(9)
        val userId = UUID.nameUUIDFromBytes("toolbar-user:$device".toByteArray()).toString()
        val installationId = UUID.nameUUIDFromBytes("installation:$userId:${userInfo.string(3)}".toByteArray()).toString()
        val now = System.currentTimeMillis()
        val expiry = now + ContentServerService.TOKEN_LIFETIME_MILLIS
        val token = JWT.create()
            .withClaim("user_id", userId)
            .withClaim("installation_id", installationId)
            .withIssuedAt(Date(now))
            .withExpiresAt(Date(expiry))
            .sign(signing)
        return message {
            writeString(1, token)
            writeMessage(2, Timestamp.newBuilder().setSeconds(expiry / 1000).build())
            writeString(3, installationId)
        }
    }

    /** GetNotificationConfiguration (AppContextRequest2 -> SearchPageConfig). */
    private fun notificationConfiguration(request: Fields): ByteArray {
        checkToken(request)
        val config = toolbar.notification
        val search = toolbar.shortcuts.firstOrNull { it.type == "SEARCH" }
        val searchView = { type: Int ->
            message {
                writeEnum(1, type)
                writeString(2, config.searchIconUrl)
                writeString(3, config.searchText)
                writeString(4, config.searchIconUrl)
                writeString(5, config.searchIconUrl)
            }
        }
        return message {
            writeBool(1, false)
            toolbar.shortcuts.forEachIndexed { index, shortcut -> writeByteArray(3, shortcut(index, shortcut)) }
            writeBool(4, config.showSettings)
            writeString(5, config.backgroundColor)
            if (search != null) {
                writeByteArray(6, message {
                    writeString(1, search.id)
                    writeString(2, search.iconUrl)
                    writeString(3, config.searchText)
                    writeString(4, search.param)
                    writeBool(5, false)
                })
            }
            writeByteArray(7, searchView(VIEW_TYPE_STANDARD))
            writeByteArray(8, searchView(VIEW_TYPE_FOCUSED))
            writeString(10, config.appIconUrl)
            writeString(11, config.headerText)
            // The configuration's id changes whenever what it answers changes.
            writeString(12, UUID.nameUUIDFromBytes(Gson().toJson(toolbar).toByteArray()).toString())
            config.tabs.forEach { tab ->
                writeByteArray(13, message {
                    writeEnum(1, TAB_TYPES.indexOf(tab.type))
                    writeString(2, tab.name)
                    writeInt32(3, tab.refreshRateMinutes)
                    writeBool(4, false)
                })
            }
            writeByteArray(14, message {
                writeString(1, config.channelName)
                writeString(2, config.groupName)
            })
            writeByteArray(15, message { writeString(1, config.theme) })
        }
    }

    /** GetApps (AppContextInfo -> GetAppsResponse): the shortcuts, updated when the data was. */
    private fun apps(request: Fields): ByteArray {
        checkToken(request)
        return message {
            toolbar.shortcuts.forEachIndexed { index, shortcut -> writeByteArray(1, shortcut(index, shortcut)) }
            writeString(2, toolbar.appsText)
            writeString(3, toolbar.appsImageUrl)
            writeMessage(7, Timestamp.newBuilder().setSeconds(toolbar.updatedAt).build())
        }
    }

    /** A ShortcutInfo: its slot is its position (from 1), its type a ShortcutType's name. */
    private fun shortcut(index: Int, shortcut: ContentData.Shortcut) = message {
        writeString(1, shortcut.id)
        writeString(2, shortcut.iconUrl)
        writeString(3, shortcut.label)
        writeString(4, shortcut.param)
        writeEnum(6, SHORTCUT_TYPES.indexOf(shortcut.type))
        writeInt32(9, index + 1)
    }

    /** The request's app context (field 1) carries the token (its field 1). */
    private fun checkToken(request: Fields): String = try {
        JWT.require(signing).build().verify(request.message(1).string(1)).getClaim("user_id").asString()
    } catch (e: JWTVerificationException) {
        throw Status.UNAUTHENTICATED.withDescription(e.message).asException()
    }

    private fun <Q, R> unary(method: MethodDescriptor<Q, R>, answer: (Fields) -> ByteArray) =
        io.grpc.ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(ServerCalls.UnaryMethod<Q, R> { request, observer ->
            try {
                val bytes = answer(Fields.read((request as com.google.protobuf.MessageLite).toByteString()))
                observer.onNext(method.parseResponse(bytes.inputStream()))
                observer.onCompleted()
            } catch (e: StatusException) {
                observer.onError(e)
            }
        }))

    /** A message's fields as the wire gives them: varints as Long, length-delimited ones as bytes. */
    class Fields(private val values: Map<Int, List<Any>>) {
        fun string(number: Int) = (values[number]?.last() as ByteString?)?.toStringUtf8() ?: ""
        fun message(number: Int) = read((values[number]?.last() as ByteString?) ?: ByteString.EMPTY)

        companion object {
            fun read(bytes: ByteString): Fields {
                val input = CodedInputStream.newInstance(bytes.toByteArray())
                val values = mutableMapOf<Int, MutableList<Any>>()
                while (true) {
                    val tag = input.readTag()
                    if (tag == 0) break
                    val value: Any = when (WireFormat.getTagWireType(tag)) {
                        WireFormat.WIRETYPE_VARINT -> input.readInt64()
                        WireFormat.WIRETYPE_LENGTH_DELIMITED -> input.readBytes()
                        WireFormat.WIRETYPE_FIXED32 -> input.readFixed32().toLong()
                        WireFormat.WIRETYPE_FIXED64 -> input.readFixed64()
                        else -> throw Status.INVALID_ARGUMENT.withDescription("wire type of tag $tag").asException()
                    }
                    values.getOrPut(WireFormat.getTagFieldNumber(tag)) { mutableListOf() }.add(value)
                }
                return Fields(values)
            }
        }
    }

    private fun message(write: CodedOutputStream.() -> Unit): ByteArray {
        val out = ByteArrayOutputStream()
        CodedOutputStream.newInstance(out).apply { write(); flush() }
        return out.toByteArray()
    }

    companion object {
        const val SERVICE = "toolbarservice.ToolbarServiceAPI"
        const val VIEW_TYPE_STANDARD = 1
        const val VIEW_TYPE_FOCUSED = 2
        /** ShortcutType and TabContentType by number. */
        val SHORTCUT_TYPES = listOf("INVALID", "INTERNAL_VIEW", "EXTERNAL_VIEW", "CAMERA", "CALL", "SEARCH")
        val TAB_TYPES = listOf("INVALID", "APPS", "NEWS", "WEATHER")
    }
}
