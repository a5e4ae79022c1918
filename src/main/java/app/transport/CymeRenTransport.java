/*
 * Wraps a Thrift transport with a one-time, HTTP/1.0-style text handshake and then passes raw
 * bytes through to the delegate. A client opens it by writing a "POST /cymeren" request line with
 * "name:value" header lines, then reads the server's status line and headers and turns a non-200
 * status into an HttpStatusException. A server reads and validates those headers, fills in the
 * device, service, channel and key fields, and writes its status line on its first write or flush.
 * The flags opened, firstRead and firstWrite make each handshake step run once. After the
 * handshake, writes are batched under writeLock into a 1470-byte buffer, and an associated
 * transport on a named external channel may be opened alongside and closed with this one.
 */
package app.transport;

import app.connection.CardViewHelper;
import app.connection.ConnectionManager;
import app.connection.DeviceUtils;
import app.connection.FlagUtils;
import app.connection.WhisperLog;
import app.device.rpc.ActivityTracker;
import app.device.rpc.Device;
import app.device.rpc.EncryptionType;
import app.device.rpc.RegistryClient;
import app.device.rpc.RegistryService;
import app.device.rpc.Route;
import app.errors.HttpStatusException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import app.cymeren.PlatformManager;

import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/** The CymeRen transport. */
public final class CymeRenTransport extends DelegatingTransport {
    /**
     * SID_HEADER_V2 and SID_HEADER hold the same string, so a map lookup through either name reads
     * the same entry.
     */
    private static final String SID_HEADER_V2 = "x-amzn-svc-uuid";
    private static final String SID_HEADER = "x-amzn-svc-uuid";
    private static final String VERSION_HEADER_V2 = "x-amzn-svc-version";
    private static final String DEV_UUID_HEADER = "x-amzn-dev-uuid";
    private static final String DEV_NAME_HEADER = "x-amzn-dev-name";
    private static final String DEV_TYPE_HEADER = "x-amzn-dev-type";
    private static final String DEV_VERSION_HEADER = "x-amzn-dev-version";
    private static final String CLI_APP_ID_HEADER = "x-amzn-cli-app-id";
    private static final String PROTOCOL_HEADER = "x-amzn-protocol";
    private static final String CHANNEL_HEADER = "x-amzn-channel";
    private static final String ASSOC_TRANS_ID_HEADER = "x-amzn-assoc-trans-id";
    private static final String ASSOC_TRANS_PORT_HEADER = "x-amzn-assoc-trans-port";
    private static final String CONN_ID_HEADER = "x-amzn-connection-id";
    private static final String LOCAL_PUB_KEY_HEADER = "x-amzn-loc-pub-key";
    private static final String REMOTE_PUB_KEY_HEADER = "x-amzn-rem-pub-key";
    private static final String CONN_INFO_VERSION_HEADER = "x-amzn-connection-version";
    private static final String CONN_INFO_HEADER = "x-amzn-connection-metadata";
    private static final String CONN_SVC_HASH = "x-amzn-svc-hash";
    private static final String ACCOUNT_HINT = "x-amzn-account-hint";
    private static final String AMZN_DEV_TYPE = "x-amzn-amzn-dev-type";
    private static final String AMZN_APP_CONN_INFO = "x-amzn-app-conn-info";
    private static final String AMZN_APP_CONN = "x-amzn-app-conn";

    /*
     * Header for specifying Service side timeout when reading from socket.
     */
    private static final String SERVER_READ_TIMEOUT = "x-amzn-ser-read-timeout";

    /**
     * Capacity of writeBuffer; a single write longer than this bypasses the buffer.
     */
    private final static int MTU_SIZE = 1470;
    /**
     * Stays true until sendAcceptResponse has run once. It is set back to true when the server's
     * status line could not be written because the peer had gone, so a later write tries again.
     */
    public boolean firstWrite;
    /**
     * The client clears this in readResponseHeaders. The server clears it in readRequestHeaders,
     * which makes later calls to readResponseHeaders return at once.
     */
    public boolean firstRead;
    /**
     * Chooses the open path: true writes request headers and reads the response, false reads
     * request headers.
     */
    public final boolean client;
    /**
     * Set from isService; gates taking the channel and key pair from the request, the authToken
     * lookup in the constructor and the early return in validateHeaders.
     */
    public final boolean server;
    /**
     * On the client it must be set before open so the app-connection header is sent and the
     * reply's info is captured. On the server it is overwritten from that header.
     */
    public boolean directAppConn = false;
    public String directAppConnInfo;
    public String channelName;
    /**
     * Id of the external channel for the associated transport. The client sends it as the
     * assoc-trans-id header; the server replaces it with the received value, or null if that
     * header is absent.
     */
    public String channel;


    /**
     * The address of the service, being initialized on the client side or decoded from the
     * header on the server.
     */
    public ActivityTracker service;
    /**
     * A null value or "bp" is never sent, and then the server leaves protocolHandler null.
     */
    public String protocol;
    /**
     * Set only on the server, from DeviceUtils.findProtocolHandler, when the request names a
     * protocol.
     */
    public TProtocol protocolHandler;

    /**
     * The local ID of the device, typically being set on the client side and decoded from the
     * header on the server.
     */
    public Device device;
    /**
     * The platform package name on the client; on the server it is overwritten with the client's
     * app id header, which may be null.
     */
    public String appId;

    /** Records whether the connection headers have already been exchanged. */
    public final AtomicBoolean opened = new AtomicBoolean();

    /**
     * Rebuilt from scratch on each call to writeRequestHeaders.
     */
    public StringBuilder requestHeaderBuilder;
    /**
     * Created on the client in readResponseHeaders and on the server in readRequestHeaders; opened
     * on the client by openInternal and closed by close().
     */
    public TTransport associatedTransport;
    /**
     * Only its null-ness is used here: it controls whether the session token lines are sent and
     * the early return in validateHeaders.
     */
    public Object authToken;
    public String localPubKey;
    public String remotePubKey;
    /* Read timeout requested for the server side; -1 means not set. */
    public int serverReadTimeout = -1;
    /* local buffer for the channel */
    public byte[] writeBuffer;
    /* number of bytes held in the writeBuffer */
    public int writeBufferLen;
    /**
     * Guards writeBuffer and writeBufferLen, which write() and flushWriteBuffer() both update.
     */
    public final Object writeLock = new Object();
    /**
     * The client sends a random decimal string; the server replaces it with the received header
     * value, which is null if absent.
     */
    public String connectionId;
    public String svcHash;
    /**
     * Sent as a decimal string by the client; on the server it is parsed from the header and keeps
     * its old value if the header is absent or unparsable.
     */
    public int connectionVersion;
    public String connectionMetadata;

    /* Hint identifying the associated account of the user */
    public String accountHint;
    public String amznDevType;

    /* Result of the header validation */
    public int validation;

    /*
     * Device information assembled from the request headers.
     */
    public Device assembledDevice;
    /**
     * Used here only in log messages; may be null.
     */
    public final Device remoteDevice;
    /**
     * On the client it holds the parsed response headers. On the server it holds headers to send
     * back, such as the associated transport's port info.
     */
    public HashMap responseHeaders;
    /**
     * -1 means no status chosen yet; sendAcceptResponse then writes 200.
     */
    public int responseCode;

    /**
     * Shared by every instance to pick connection ids.
     */
    public static final Random RANDOM = new Random();

    /**
     * Creates a new CymeRenTransport for writing the initial CymeRen header and
     * acknowledgement.
     *
     * @param base the base transport
     * @param channel the id of the associated transport
     * @param service the destination service
     * @param device the local device
     * @param remote the remote device
     * @param isClient whether this is the client side
     * @param channelName the channel name
     * @param protocol the protocol name
     * @param isService whether this is the service side
     * @param svcHash the service hash
     * @param connectionVersion the connection info version
     * @param connectionInfo the connection metadata
     * @param accountHint the account hint
     * @param amznDevType the device type header value
     */
    public CymeRenTransport(TTransport base, String channel, ActivityTracker service, Device device,
            Device remote, boolean isClient, String channelName, String protocol,
            boolean isService, String svcHash, int connectionVersion, String connectionInfo,
            String accountHint, String amznDevType) {
        // The base transport also becomes delegate a few lines down, and every read and write goes
        // through delegate.
        super(base);

        this.channel = channel;
        this.service = service;
        // A missing service is replaced with a placeholder whose fields can still be read, so
        // later uses of service.sid in headers and logs do not throw.
        if (service == null) {
            this.service = new ActivityTracker(null, 0, (short) -1);
        }

        this.protocol = protocol;
        protocolHandler = null;

        this.device = device;
        // A missing device is replaced with an empty Device so writeRequestHeaders and
        // readRequestHeaders can read and set its fields.
        if (device == null) {
            this.device = new Device();
        }

        // Only the client sends an app id; the server reads it from the request.
        if (isClient) {
            // client name
            appId = PlatformManager.getInstance().getPackageName();
        }

        remoteDevice = remote;

        super.delegate = base;
        client = isClient;
        this.channelName = channelName;

        firstRead = true;
        firstWrite = true;

        responseHeaders = null;
        requestHeaderBuilder = null;

        // A new transport starts with the handshake not done, so openInternal will perform it.
        opened.set(false);

        responseCode = -1;

        server = isService;
        // The 1470-byte buffer is allocated up front; flushWriteBuffer replaces it after each
        // send.
        writeBuffer = new byte[MTU_SIZE];
        writeBufferLen = 0;
        // nextInt(8192) yields 0 to 8191, so the id is a decimal string such as "4071".
        connectionId = Integer.toString(RANDOM.nextInt(8192));
        this.svcHash = svcHash;
        this.connectionVersion = connectionVersion;
        this.connectionMetadata = connectionInfo;
        this.accountHint = accountHint;
        this.amznDevType = amznDevType;
        validation = 0;
        assembledDevice = null;
        // Only a non-service side with a registered Session asks for a token. A failure is logged
        // and leaves authToken null, which later keeps the session token lines out of the request.
        if (!isService
                && PlatformManager.getInstance().hasComponent(Session.class)) {
            final Session session =
                    PlatformManager.getInstance().getComponent(
                            Session.class);
            try {
                authToken = session.getLocalHandle();
            } catch (TTransportException e) {
                WhisperLog.logSevere("TCymeRenTransport", "Error getting authToken", e);
            }
        }

        String hasToken = (authToken != null) ? "true" : "false";
        WhisperLog.logFine("TCymeRenTransport", "Created TCymeRenTransport.  Token?"
                                + hasToken, null);
    }

    /**
     * Appends a header line, refusing values that contain a CRLF sequence.
     *
     * @param builder the header being built
     * @param name the header name
     * @param value the header value; nothing is appended if null
     */
    public static void appendHeader(StringBuilder builder, String name, String value) {
        // Optional fields such as accountHint or svcHash are left out of the request when null.
        if (value == null) {
            return;
        }
        // A CR+LF inside a value would end the line early and start another header line, so such a
        // value is logged and skipped while the rest of the request is still built.
        if (value.indexOf("\r\n") != -1) {
            WhisperLog.logSevere("TCymeRenTransport",
                    "Attempted inserting invalid header (contains CRLF)- " + name + ":" + value, null);
            return;
        }
        // No space is added after the colon; for example name "a" and value "b" produce "a:b\r\n",
        // which parseHeaders reads back as a=b.
        builder.append(name).append(":").append(value).append("\r\n");
    }

    /**
     * Verifies that the service exists in the registry of the local device and may run on
     * this channel.
     *
     * @param sid the ID of the service to be verified
     * @throws RpcException if the service is not found or not allowed
     */
    public static void verifyService(String sid) throws TException {
        // Opens a registry connection that the finally block below closes on every path, including
        // a throw.
        final ConnectionManager<RegistryService, RegistryClient> registryManager =
                DeviceUtils.getRegistryManager();

        try {
            // Walks the services registered for the local device; the first one whose sid matches
            // ends the search.
            for (ActivityTracker service : registryManager.connectDefault()
                    .getServicesByDevice(DeviceUtils.getLocalDevice())) {
                if (sid.equals(service.sid)) {
                    // A matching service can still be rejected here if it requires external
                    // encryption.
                    checkEncryptionAllowed(service);

                    return;
                }
            }

            // Reached only when no registered service has the given sid.
            throw new TTransportException("Verification failed. Service not found:" + sid);
        } finally {
            registryManager.close();
        }
    }

    /**
     * Maps a response code returned by the server to a connection error.
     *
     * @param responseCode the response code
     * @return the matching error
     */
    public static HttpStatusException errorFromResponseCode(int responseCode) {
        // Maps the server's HTTP-like status to an internal error code and message; for example
        // 503 gives 1002 and 404 gives 1003.
        int errorCode;
        String message;
        if (responseCode == 400) {
            errorCode = 650;
            message = "Sever unable to parse connection request";
        } else if (responseCode == 501) {
            errorCode = 605;
            message = "Server unable to use specified connection protocols";
        } else if (responseCode == 503) {
            errorCode = 1002;
            message = "Server busy. Doesn't accept new connections";
        } else if (responseCode == 504) {
            errorCode = 1001;
            message = "WP Core busy. Doesn't accept new connections";
        } else if (responseCode == 404) {
            errorCode = 1003;
            message = "Remote service can't be found or started.";
        } else if (responseCode == 500) {
            errorCode = 1004;
            message = "Remote service internal error";
        } else if (responseCode == 401) {
            errorCode = 1005;
            message = "Remote device authentication error";
        } else if (responseCode == 505) {
            errorCode = 1008;
            message = "Caller device can't be found on remote device";
        } else if (responseCode != 506 && responseCode != 507) {
            errorCode = -1;
            message = "Unknown error returned from server";
        } else {
            errorCode = 1013;
            message = "Failed to get direct application connection";
        }
        return new HttpStatusException(errorCode, message);
    }

    /**
     * Parses "name:value" header lines, each ending with CR+LF, starting at the given offset.
     *
     * @param headers the map receiving the headers
     * @param offset the position of the first header line
     * @param text the header text
     */
    @SuppressWarnings("unchecked")
    public static void parseHeaders(HashMap headers, int offset, String text) {
        // A character-level state machine. Spaces before a name and after the colon are skipped.
        // The name is all text up to the first ':', so spaces before the colon stay in it, and the
        // value runs to the next CR, so trailing spaces stay in the value. For "a: b\r\nc:\r\n" it
        // stores a="b" and c="". A later duplicate name overwrites the earlier one, and a final
        // value not ended by a CR is never stored.
        String name = null;
        // 0: before a name, 1: in a name, 2: before a value, 3: in a value, 4: after the value's CR
        int state = 0;
        // Start index of the current name or value; -1 between fields.
        int start = 0;
        // Lets state 4 confirm that an LF comes right after a CR.
        char previous = '\0';
        for (int pos = offset; pos < text.length(); pos++) {
            char ch = text.charAt(pos);
            switch (state) {
                case 0:
                    if (ch != ' ') {
                        start = pos;
                        state = 1;
                    }
                    break;
                case 1:
                    if (ch == ':') {
                        name = text.substring(start, pos);
                        start = -1;
                        state = 2;
                    }
                    break;
                case 2:
                    if (ch == '\r') {
                        // A name followed directly by CR is stored with an empty value rather than
                        // skipped.
                        headers.put(name, "");
                        state = 4;
                    } else if (ch != ' ') {
                        start = pos;
                        state = 3;
                    }
                    break;
                case 3:
                    if (ch == '\r') {
                        headers.put(name, text.substring(start, pos));
                        state = 4;
                    }
                    break;
                case 4:
                    // Characters between a CR and the next CR+LF pair are skipped, so header
                    // parsing resumes only after a real line ending. A closing blank line enters
                    // state 1 and stores nothing unless more text with a ':' follows.
                    if (ch == '\n' && previous == '\r') {
                        state = 0;
                        start = -1;
                    }
                    break;
                default:
                    break;
            }
            previous = ch;
        }
    }

    /**
     * Rejects services that require encryption, since this channel is unencrypted.
     *
     * @param service the service to check
     * @throws RpcException if the service requires encryption
     */
    public static void checkEncryptionAllowed(ActivityTracker service)
        throws TException {
        /*
         * Only certain security types are allowed over unsecure channels.
         */
        if (FlagUtils.hasFlag(service.security, EncryptionType.EXTERNAL_ENCRYPTION)) {
            // Only EXTERNAL_ENCRYPTION is refused; services with other security flags pass this
            // check.
            final String err =
                    "Cannot allow service requiring encryption over unsecure port.  Service:"
                            + service.sid;
            throw new TTransportException(err);
        }
    }

    @Override
    public final void open() throws TTransportException {
        // For a client, errors from the handshake and the server's status reach the caller from
        // here.
        openInternal();
    }

    @Override
    public final void close() {
        // Once either the handshake flag or the delegate reports closed, close() returns without
        // flushing or closing anything.
        if (!isOpen()) {
            return;
        }

        try {
            // Flushing first also makes a server that never wrote send its status line before the
            // socket closes.
            flush();
        } catch (TTransportException e) {
            WhisperLog.logSevere("TCymeRenTransport", "Exception when flushing", e);
        } finally {
            // The finally block closes the associated transport and then the delegate, even when
            // the flush failed.
            if (associatedTransport != null) {
                associatedTransport.close();
            }

            // Continue with next transport.
            delegate.close();
        }

        WhisperLog.logInfo(
            "TCymeRenTransport",
            "Closing connection for Service: " + service.sid + " on Device "
                + (remoteDevice == null ? "null" : remoteDevice.uuid) + " isClient: "
                + client + " Connection Id: "
                + connectionId + " Channel: " + channelName, null);
    }

    @Override
    public final String getInfo() {
        return super.getInfo();
    }

    @Override
    public final int read(byte[] buf, int off, int len) throws TTransportException {
        // The client's first read parses the server's status line and headers before any payload
        // is returned. It throws NOT_OPEN if open() has not completed.
        readResponseHeaders();

        // Continue with next transport.
        return delegate.read(buf, off, len);
    }

    @Override
    public final int readInto(int objectSize, byte[] buf) throws TTransportException {
        readResponseHeaders();

        // Unlike read(), this fills objectSize bytes of buf from offset 0 through readAll.
        return delegate.readAll(buf, 0, objectSize);
    }

    @Override
    public final void write(byte[] buf, int off, int len) throws TTransportException {
        // Writing before open is only logged; the bytes are still buffered.
        if (!isOpen()) {
            WhisperLog.logInfo("TCymeRenTransport", "Transport not open, and writing", null);
        }

        // On the server, the first write sends the status line. If the peer has already gone, the
        // payload is dropped without an error.
        if (!sendAcceptResponse()) {
            return;
        }
        synchronized (writeLock) {
            /*
             * If input length is greater than local buffer size then flush the buffered data
             * and write this data to the delegate directly.
             */
            if (len > MTU_SIZE) {
                // first flush the buffer
                flushWriteBuffer();
                // write directly.
                delegate.write(buf, off, len);
            } else if ((writeBufferLen + len) > MTU_SIZE) {
                /* Total bytes exceed local buffer limit, so send the buffered bytes first.
                 */
                flushWriteBuffer();
                // now write to local buffer
                System.arraycopy(buf, off, writeBuffer, writeBufferLen, len);
                // A buffer emptied by the flush above always has room here, because len is at most
                // 1470.
                writeBufferLen += len;
            } else {
                // write to local buffer
                System.arraycopy(buf, off, writeBuffer, writeBufferLen, len);
                // For example, 1000 buffered plus 400 new gives 1400, which still fits.
                writeBufferLen += len;
            }
        }
    }

    @Override
    public final void flush() throws TTransportException {
        // A flush on the server sends the status line first even when no payload was written; if
        // the peer has gone it returns without flushing.
        if (!sendAcceptResponse()) {
            return;
        }
        // Buffered bytes are handed to the delegate before the delegate is flushed, so nothing
        // written stays in this layer.
        flushWriteBuffer();
        // A closed delegate is not flushed, and no error is raised for it.
        if (delegate.isOpen()) {
            try {
                // All the buffered data sent to the transport. now flush the transport.
                delegate.flush();
            } catch (TTransportException e) {
                // failures while flushing the delegate are reported to the caller
                throw e;
            } catch (Exception e) {
                // Runtime failures from the delegate are wrapped so callers only see
                // TTransportException.
                throw new TTransportException(e);
            }
        }
    }

    @Override
    public final boolean isOpen() {
        // Both the handshake flag and the delegate must report open; either one alone gives false.
        return opened.get() && delegate.isOpen();
    }

    /**
     * Opens the delegate and exchanges the connection headers.
     *
     * @throws TransportException if opening fails
     */
    public final void openInternal() throws TTransportException {
        // The delegate is opened only when needed, so a delegate that is already open can be
        // passed in.
        if (!delegate.isOpen()) {
            delegate.open();
        }

        // The handshake runs at most once per instance; later open() calls only reopen a closed
        // delegate.
        if (!opened.get()) {
            if (client) {
                try {
                    writeRequestHeaders();
                } catch (UnsupportedEncodingException e) {
                    throw new TTransportException(e);
                } catch (HttpStatusException e) {
                    // HttpStatusException is passed on unchanged so the caller keeps its specific
                    // error code.
                    throw e;
                } catch (TException e) {
                    WhisperLog.logWarning("TCymeRenTransport", "Open Failure", e);
                    throw new TTransportException(e);
                }
            } else {
                // service
                try {
                    // The server reads and validates the client's headers and may already have
                    // written a failure status before throwing.
                    readRequestHeaders();
                } catch (HttpStatusException e) {
                    throw e;
                } catch (TException e) {
                    WhisperLog.logSevere("TCymeRenTransport", "Server open error", e);
                    throw new TTransportException(e);
                }
            }

            // Set before reading the response, because readResponseHeaders checks isOpen and would
            // otherwise throw NOT_OPEN.
            opened.set(true);

            if (client) {
                // Reading the response here, not on the first read, makes a refused connection
                // fail inside open().
                readResponseHeaders();

                if (associatedTransport != null) {
                    // The associated transport created from the response headers is opened only
                    // after the main handshake succeeded.
                    associatedTransport.open();
                }
            }
        }
    }

    /**
     * Synchronized so that concurrent write and flush calls cannot both send the status line.
     */
    public final synchronized boolean sendAcceptResponse() throws TTransportException {
        if (!firstWrite) {
            return true;
        }

        firstWrite = false;

        // On the client side this only clears firstWrite and returns true.
        if (!client) {
            /*
             * This is in the context of a SERVER.  It is being used to write its
             * response.
             */
            if (responseCode == -1) {
                // A server that set no status before its first write answers 200.
                responseCode = 200;
            }

            StringBuilder requestBuilder = new StringBuilder(256);
            // For example status 401 produces "HTTP/1.0 401 Fail\r\n"; every code other than 200
            // gets the text "Fail".
            requestBuilder.append("HTTP/1.0").append(' ');
            requestBuilder.append(responseCode).append(' ');
            if (responseCode == 200) {
                requestBuilder.append("OK");
            } else {
                requestBuilder.append("Fail");
            }
            requestBuilder.append('\r');
            requestBuilder.append('\n');

            // Each header becomes "key:value\r\n", in the map's iteration order.
            if ((responseHeaders != null) && (responseHeaders.size() != 0)) {
                Set<Map.Entry<String, String>> set = responseHeaders.entrySet();
                for (Map.Entry<String, String> current : set) {
                    requestBuilder.append(current.getKey());
                    requestBuilder.append(':');
                    requestBuilder.append(current.getValue());
                    requestBuilder.append('\r');
                    requestBuilder.append('\n');
                }
            }

            // The blank line ends the header block.
            requestBuilder.append('\r').append('\n');

            try {
                // Writing through another CymeRenTransport would pass the text through that
                // layer's own handshake and buffering, so only a base transport is accepted.
                if (delegate instanceof CymeRenTransport) {
                    throw new TException("Must use base layer transport for reading and writing response headers");
                }
                new ResponseHeaderProtocol(delegate).writeString(requestBuilder.toString());
                delegate.flush();
            } catch (TTransportException e) {
                // Types 0 and 1 are Thrift's UNKNOWN and NOT_OPEN, both treated here as a peer
                // that has already disconnected.
                int errorCode = e.getType();
                if (((errorCode == 0)
                            || (errorCode == 1))) {
                    /*
                     * The client may have disconnected before the response was written.
                     */
                    WhisperLog.logFine("TCymeRenTransport",
                            "Unable to write accept message back to client. "
                            + "This is a normal condition if client sent a one-way communication "
                            + "and dropped the connection.", null);
                    // Reset so a later write or flush tries again; returning false makes the
                    // caller drop its data.
                    firstWrite = true;
                    return false;
                } else {
                    throw e;
                }
            } catch (TException e) {
                throw new TTransportException(e);
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public final void readResponseHeaders() throws TTransportException {
        if (!isOpen()) {
            // 1 is Thrift's NOT_OPEN type, raised when the handshake flag or the delegate is not
            // open.
            throw new TTransportException(1);
        }

        // The response is parsed once per connection; later reads go straight to the delegate.
        if (!firstRead) {
            return;
        }

        firstRead = false;

        // On the server side nothing is read here, apart from clearing firstRead.
        if (client) {
            /*
             * This is in the context of a CLIENT.  It is being used to read
             * the response from the initial communication.
             */
            responseHeaders = new HashMap();
            String firstLine = null;
            try {
                if (delegate instanceof CymeRenTransport) {
                    throw new TException("Must use base layer transport for reading and writing response headers");
                }
                // The whole response, status line and headers, arrives as one string.
                firstLine = new ResponseHeaderProtocol(delegate).readString();
            } catch (BadHeaderException e) {
                WhisperLog.logSevere("TCymeRenTransport",
                    "Failed reading response header in HTTP. First byte: " + (int) e.code, null);
                throw new TTransportException(e);
            } catch (HttpStatusException e) {
                throw e;
            } catch (TTransportException e) {
                throw e;
            } catch (TException e) {
                throw new TTransportException(e);
            }

            // Stays 400 when the first line does not start with "HTTP/" or its code cannot be
            // parsed, so such a reply ends as error 650.
            int status = 400;
            if (firstLine.startsWith("HTTP/")) {
                // For "HTTP/1.0 404 Fail\r\n..." the space is at index 8, so the code is read from
                // index 9 up to the space at 12, giving "404".
                int splitPoint = firstLine.indexOf(' ', 5);
                if (splitPoint != -1) {
                    int start = splitPoint + 1;
                    int end = start;
                    boolean parseFailed = false;
                    while (end < firstLine.length()) {
                        char charAtPos = firstLine.charAt(end);
                        if (charAtPos == ' '
                                || charAtPos == '\r'
                                || charAtPos == '\n') {
                            // reached end
                            try {
                                int code = Integer.parseInt(firstLine.substring(start, end));
                                // A code of -1 is logged and ignored, leaving the status at 400.
                                if (code == -1) {
                                    WhisperLog.logSevere("TCymeRenTransport",
                                            "Invalid response code in response header.", null);
                                } else {
                                    status = code;
                                }
                            } catch (NumberFormatException e) {
                                WhisperLog.logSevere("TCymeRenTransport",
                                    "Failed to parse int!! :" + firstLine.substring(start, end), null);
                                // After a parse failure the status stays 400 and the headers are
                                // not parsed.
                                parseFailed = true;
                            }
                            // Only the first token after the version is used as the code.
                            break;
                        } else {
                            end++;
                        }
                    }
                    if (!parseFailed) {
                        // If the loop ran off the end without finding a terminator, no CR+LF
                        // exists either, so this gives the 604 error below.
                        splitPoint = firstLine.indexOf("\r\n", splitPoint);
                        if (splitPoint == -1) {
                            throw new HttpStatusException(604, "Invalid header format.");
                        }
                        splitPoint += 2; // step over the CR+LF
                        // Header lines start right after the status line's CR+LF.
                        parseHeaders(responseHeaders, splitPoint, firstLine);
                    }
                }
            }
            responseCode = status;
            WhisperLog.logFine("TCymeRenTransport", "First read of Client. Resp="
                               + responseCode + ", remote?"
                               + (delegate instanceof TSocket), null);
            if (responseCode != 200) {
                // For example 404 becomes error 1003 and 503 becomes error 1002.
                throw errorFromResponseCode(responseCode);
            }

            // An associated transport is created only when this side named a channel and the
            // server returned its port info.
            if (channel != null) {
                String transPort = (String) responseHeaders.get(ASSOC_TRANS_PORT_HEADER);
                if (!CardViewHelper.isNullOrEmpty(transPort)) {
                    String transId = channel;
                    ExtendedTransport extChannel =
                            PlatformManager.getInstance().getExternalChannel(transId);
                    if (extChannel == null) {
                        throw new TTransportException(
                                "Could not find factory for channel :" + transId);
                    }

                    // The channel turns the server's port info into a route to connect to.
                    Route address = extChannel.lookupLink(transPort);
                    WhisperLog.logFine("TTransportManager", "Route obtained from channel :"
                                        + transId + " is :" + address, null);

                    // Create associated transport
                    ConnectionConfig.ConnectionConfigBuilder configBuilder =
                            new ConnectionConfig.ConnectionConfigBuilder();
                    // Only the host comes from the response; port and timeout are passed as 0.
                    configBuilder.host = address;
                    configBuilder.port = 0;
                    configBuilder.timeout = 0;
                    TTransport assocTransport = extChannel.connect(new ConnectionConfig(configBuilder));
                    if (assocTransport == null) {
                        throw new TTransportException(
                                "Could not create transport for channel :" + transId);
                    }
                    // Stored here and opened by openInternal after this method returns.
                    associatedTransport = assocTransport;
                    WhisperLog.logInfo("TCymeRenTransport",
                                       "Response associated transport info :" + transPort
                                       + ". Associated transport :" + associatedTransport, null);
                }
            }
            // The server's connection info is kept only when this side asked for a direct app
            // connection and the reply is non-empty.
            if (directAppConn) {
                String appConnInfo = (String) responseHeaders.get(AMZN_APP_CONN_INFO);
                if (!CardViewHelper.isNullOrEmpty(appConnInfo)) {
                    directAppConnInfo = appConnInfo;
                    WhisperLog.logInfo("TCymeRenTransport",
                                       "Response got for the direct application connection: "
                                       + directAppConnInfo, null);
                }
            }
        }
    }

    /**
     * Writes the initial header for the call to the service. (CLIENT ONLY)
     */
    public final void writeRequestHeaders() throws UnsupportedEncodingException,
            TException {
        // The request line is "POST /cymeren HTTP/1.0\r\n", which readRequestHeaders looks for.
        requestHeaderBuilder = new StringBuilder();
        requestHeaderBuilder.append("POST /cymeren ");
        requestHeaderBuilder.append("HTTP/1.0");
        requestHeaderBuilder.append("\r\n");

        appendHeader(requestHeaderBuilder, DEV_UUID_HEADER, device.uuid);
        appendHeader(requestHeaderBuilder, DEV_NAME_HEADER, device.friendlyName);
        appendHeader(requestHeaderBuilder, DEV_TYPE_HEADER, String.valueOf(device.deviceType));
        appendHeader(requestHeaderBuilder, DEV_VERSION_HEADER, String.valueOf(device
                .extProtocolVersion));
        appendHeader(requestHeaderBuilder, CLI_APP_ID_HEADER, appId);
        appendHeader(requestHeaderBuilder, SID_HEADER_V2, service.sid);
        // The service version is always sent, as the decimal form of a short.
        appendHeader(requestHeaderBuilder, VERSION_HEADER_V2, Short.toString(service.version));

        // With the protocol left out, the server keeps a null protocol and skips the handler
        // lookup.
        if (protocol != null && !"bp".equals(protocol)) {
            appendHeader(requestHeaderBuilder, PROTOCOL_HEADER, protocol);
        }

        // The session name is appended as is, not through appendHeader, so it must already be
        // complete header lines that end with CR+LF.
        if (authToken != null
                && PlatformManager.getInstance().hasComponent(Session.class)) {
            final Session session =
                    PlatformManager.getInstance().getComponent(
                                Session.class);
            final String fullToken = session.getName();
            WhisperLog.logFine("TCymeRenTransport", "Extra Headers added", null);
            requestHeaderBuilder.append(fullToken);
        }
        // The keys are sent only as a pair; if either is empty, neither is sent.
        if (!CardViewHelper.isNullOrEmpty(localPubKey)
                && !CardViewHelper.isNullOrEmpty(remotePubKey)) {
            appendHeader(requestHeaderBuilder, LOCAL_PUB_KEY_HEADER, localPubKey);
            appendHeader(requestHeaderBuilder, REMOTE_PUB_KEY_HEADER, remotePubKey);
        }
        if (channelName != null) {
            appendHeader(requestHeaderBuilder, CHANNEL_HEADER, channelName);
        }
        if (channel != null) {
            appendHeader(requestHeaderBuilder, ASSOC_TRANS_ID_HEADER, channel);
        }
        // The connection id and version are always sent; null metadata, hash, hint and device type
        // are left out by appendHeader.
        appendHeader(requestHeaderBuilder, CONN_ID_HEADER, connectionId);
        appendHeader(requestHeaderBuilder, CONN_INFO_VERSION_HEADER, String.valueOf(connectionVersion));
        appendHeader(requestHeaderBuilder, CONN_INFO_HEADER, connectionMetadata);
        appendHeader(requestHeaderBuilder, CONN_SVC_HASH, svcHash);
        appendHeader(requestHeaderBuilder, ACCOUNT_HINT, accountHint);
        appendHeader(requestHeaderBuilder, AMZN_DEV_TYPE, amznDevType);
        // Sends the literal value "true".
        if (directAppConn) {
            Boolean dirAppConn = new Boolean(true);
            appendHeader(requestHeaderBuilder, AMZN_APP_CONN, dirAppConn.toString());
        }
        // -1 means no server read timeout was requested, so the header is left out.
        if (serverReadTimeout != -1) {
            appendHeader(requestHeaderBuilder, SERVER_READ_TIMEOUT, Integer.toString(serverReadTimeout));
        }

        WhisperLog.logInfo("TCymeRenTransport",
                "Initiating connection to Service: " + service.sid + " Connection Id: "
                + connectionId + " Channel: " + channelName
                + " on Device: " + (remoteDevice == null ? "null" : remoteDevice.uuid), null);
        // The blank line ends the header block.
        requestHeaderBuilder.append("\r\n");
        // Checked before anything is written, so a refused service sends no bytes.
        checkEncryptionAllowed(service);

        if (delegate instanceof CymeRenTransport) {
            throw new TException("Must use base layer transport for reading and writing connection headers");
        }
        // The whole request goes out in one string write followed by a flush.
        new RequestHeaderProtocol(delegate).writeString(
                requestHeaderBuilder.toString());
        delegate.flush();

        WhisperLog.logFine("TCymeRenTransport", "headers written", null);
    }

    @SuppressWarnings("unchecked")
    /**
     * Returns an object representing the device at the other end of the connection,
     * assembled from information derived from the request headers.
     *
     * @return the remote device
     */
    public final Device getRemoteDevice() {
        // Built once and cached; later calls return the same object even if the fields change.
        if (assembledDevice != null) {
            return assembledDevice;
        }

        // The device UUID comes from the request headers on the server, so calling this before
        // they are read throws.
        if (device.uuid == null) {
            /*
             * Cannot assemble device information without the identifying UUID.
             */
            throw new IllegalStateException("Cannot assemble device with a null UUID");
        }

        // The basic identity fields are copied from the header-derived device into a new object.
        assembledDevice = new Device();
        assembledDevice.uuid = device.uuid;
        assembledDevice.accountHint = accountHint;
        assembledDevice.friendlyName = device.friendlyName;
        assembledDevice.setExtProtocolVersion(device.extProtocolVersion);

        // Without a service hash, which is also cleared when the connection version cannot be
        // parsed, only the basic fields are set; routes and device type stay unset.
        if (CardViewHelper.isNullOrEmpty(svcHash)) {
            WhisperLog.logFine("TCymeRenTransport", "Connection from an older device. "
                    + "Cannot assemble device from header", null);
        } else {
            ExtendedTransport extTransport =
                PlatformManager.getInstance()
                    .getExternalChannel(channelName);
            // An unknown channel name leaves routes unset; a known channel with no route gives an
            // empty map.
            if (extTransport != null) {
                Route address =
                        extTransport.openLink(connectionMetadata, delegate);
                HashMap routes = new HashMap();
                if (address != null) {
                    routes.put(channelName, address);
                }
                assembledDevice.routes = routes;
            }
            assembledDevice.setDeviceType(device.deviceType);
            // Also applies the separate device type header value to the assembled device.
            DeviceUtils.applyAmznDevType(assembledDevice, amznDevType);
        }
        return assembledDevice;
    }

    public final int validateHeaders(HashMap<String, String> headers) throws TException {
        // A request without a service id is refused with code 602.
        if ((String) headers.get(SID_HEADER) == null) {
            throw new HttpStatusException(602,
                    "Invalid ServiceID in header");
        }

        // A request without a device UUID is refused with code 603.
        if ((String) headers.get(DEV_UUID_HEADER) == null) {
            throw new HttpStatusException(603,
                    "Invalid Device UUID in header");
        }

        // A present version must parse as a short; for example "70000" is refused with code 601.
        if (headers.containsKey(VERSION_HEADER_V2)) {
            try {
                Short.valueOf(headers.get(VERSION_HEADER_V2));
            } catch (NumberFormatException e) {
                throw new HttpStatusException(601,
                        "Invalid version in header");
            }
        }

        // Only the server side takes the channel name from the request.
        String channel = headers.get(CHANNEL_HEADER);
        if (!CardViewHelper.isNullOrEmpty(channel) && server) {
            channelName = channel;
        }
        WhisperLog.logFine("TCymeRenTransport", "validateHeaders channel:"
                           + channelName + ";delegate:" + delegate, null);
        // With a Session registered, the result depends on the token: a server holding an
        // authToken returns the current validation value, and every other case ends in
        // TransportError. Without a Session, 0 is returned.
        if (PlatformManager.getInstance()
                .hasComponent(Session.class)) {
            if (authToken != null && server) {
                return validation;
            }
            final Session session = PlatformManager.getInstance().getComponent(Session.class);
            session.getRemote();
            session.getInfo();
            WhisperLog.recordTimer("TOKEN_VALIDATION_RESULT_NULL",
                                   WhisperLog.Logger2.TimerEvent.COUNTER, 1.0);
            WhisperLog.logWarning("TCymeRenTransport",
                    "checkToken returned null result. "
                + "Responding back with UNAUTHORIZED failure.", null);
            throw new TransportError("checkToken returns null result");
        }

        return 0;
    }

    /**
     * Reads the initial header written by the client. (SERVER ONLY)
     * Populates the device from the headers read.
     *
     * @throws RpcException if the header cannot be read or is rejected
     */
    @SuppressWarnings("unchecked")
    public final void readRequestHeaders() throws TException {
        // Headers are collected here and copied into fields only after validation passes.
        HashMap headers = new HashMap(10);

        String firstLine = null;
        try {
            if (delegate instanceof CymeRenTransport) {
                throw new TException("Must use base layer transport for reading and writing connection headers");
            }
            // The whole request, request line and headers, arrives as one string.
            firstLine = new RequestHeaderProtocol(delegate).readString();
            // Cleared so that readResponseHeaders does nothing on the server side.
            firstRead = false;
        } catch (BadHeaderException e) {
            // An unreadable header is answered with status 400 before the exception is raised.
            responseCode = 400;
            sendAcceptResponse();
            throw new TTransportException(e);
        } catch (TTransportException e) {
            // 5 is Thrift's END_OF_FILE type, reported as 699 because the client closed before
            // sending a header.
            if (e.getType() == 5) {
                throw new HttpStatusException(699,
                        "Remote side has terminated connection prematurely");
            } else {
                throw new TTransportException(e);
            }
        } catch (TException e) {
            throw new TTransportException(e);
        }

        // If the request line is missing, no headers are parsed and the required-field check below
        // fails with 400 and error 650.
        int splitPoint = firstLine.indexOf("POST /cymeren ");
        if (splitPoint != -1) {
            // The search for the line's CR+LF starts past the match; for "POST /cymeren
            // HTTP/1.0\r\n" at index 0 the CR is at 22, so parsing starts at 24.
            splitPoint += 18; // that's the length of the above string
            splitPoint = firstLine.indexOf("\r\n", splitPoint);
            if (splitPoint == -1) {
                throw new HttpStatusException(604,
                    "Invalid header format.");
            }
            splitPoint += 2; // step over the CR+LF
            parseHeaders(headers, splitPoint, firstLine);
        }

        String sid = null;
        String uuid = null;
        String name = null;
        String type = null;
        String version = null;
        String channel = null;
        String locPubKey = null;
        String remPubKey = null;
        String protocol = null;
        String assocTransId = null;
        String amazonAppConn = null;

        if (splitPoint != -1) {
            // The client's id replaces the random one, so logs on both ends share it.
            connectionId = (String) headers.get(CONN_ID_HEADER);
            WhisperLog.logInfo("TCymeRenTransport",
                String.format("Incoming connection from Device: %s to Service: %s"
                                + "  Connection Id: %s Channel: %s",
                            headers.get(DEV_UUID_HEADER),
                            headers.get(SID_HEADER_V2),
                            connectionId,
                            headers.get(CHANNEL_HEADER)), null);

            try {
                // A validation failure is answered with status 401 before the exception
                // propagates.
                validation = validateHeaders(headers);
            } catch (Exception e) {
                WhisperLog.logWarning("TCymeRenTransport", "Exception validating headers:", e);
                responseCode = 401;
                sendAcceptResponse();
                throw e;
            }

            // The service id key is the same string that validateHeaders checked.
            sid = (String) headers.get(SID_HEADER_V2);
            name = (String) headers.get(DEV_NAME_HEADER);
            uuid = (String) headers.get(DEV_UUID_HEADER);
            type = (String) headers.get(DEV_TYPE_HEADER);
            version = (String) headers.get(DEV_VERSION_HEADER);
            appId = (String) headers.get(CLI_APP_ID_HEADER);
            channel = (String) headers.get(CHANNEL_HEADER);
            locPubKey = (String) headers.get(LOCAL_PUB_KEY_HEADER);
            remPubKey = (String) headers.get(REMOTE_PUB_KEY_HEADER);
            protocol = (String) headers.get(PROTOCOL_HEADER);
            assocTransId = (String) headers.get(ASSOC_TRANS_ID_HEADER);
            svcHash = (String) headers.get(CONN_SVC_HASH);
            connectionMetadata = (String) headers.get(CONN_INFO_HEADER);
            accountHint = (String) headers.get(ACCOUNT_HINT);
            amznDevType = (String) headers.get(AMZN_DEV_TYPE);
            amazonAppConn = (String) headers.get(AMZN_APP_CONN);
            String connInfoVerInStr = (String) headers.get(CONN_INFO_VERSION_HEADER);
            String serverReadTimeoutStr = (String) headers.get(SERVER_READ_TIMEOUT);

            // An unparsable version discards the hash, metadata, hint and device type, so
            // getRemoteDevice then builds only the basic fields.
            if (connInfoVerInStr != null) {
                try {
                    connectionVersion = Integer.valueOf(connInfoVerInStr);
                } catch (NumberFormatException e) {
                    WhisperLog.logSevere("TCymeRenTransport", "Could not parse Connection Info "
                            + "Version. Info from this connection will not be used :"
                            + e.getMessage(), null);

                    svcHash = null;
                    connectionMetadata = null;
                    accountHint = null;
                    amznDevType = null;
                }
            }
            if (serverReadTimeoutStr != null) {
                try {
                    int timeout = Integer.valueOf(serverReadTimeoutStr);
                    // Applied only on the server side, for non-negative values and a socket
                    // delegate, both to the Thrift socket and to the underlying Java socket.
                    if (!client && timeout >= 0
                        && delegate instanceof TSocket) {
                        // Server side with a timeout value set
                        WhisperLog.logInfo("TCymeRenTransport", "Setting the read timeout on server: " + timeout, null);
                        TSocket socketTransport = (TSocket) delegate;
                        socketTransport.setTimeout(timeout);
                        try {
                            socketTransport.getSocket().setSoTimeout(timeout);
                        } catch (SocketException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (NumberFormatException e) {
                    WhisperLog.logWarning("TCymeRenTransport",
                        "Ignoring invalid serverReadTimeoutStr=" + serverReadTimeoutStr, null);
                }
            }
        }

        // These four headers are required; missing any of them is answered with status 400 and
        // error 650.
        if ((sid == null) || (name == null) || (uuid == null) || (type == null)) {
            responseCode = 400;
            sendAcceptResponse();
            throw new HttpStatusException(650,
                    "Bad request for Connection Id: " + connectionId);
        }

        int deviceType;
        Integer extProtocolVersion = null;
        try {
            // The device type must be an integer, and a present version must be one too; otherwise
            // status 400 and error 650 follow.
            deviceType = Integer.parseInt(type);
            if (version != null) {
                extProtocolVersion = Integer.parseInt(version);
            }
        } catch (NumberFormatException e) {
            responseCode = 400;
            sendAcceptResponse();
            throw new HttpStatusException(650,
                    "Bad request for Connection Id: " + connectionId);
        }

        StringBuilder accepted = new StringBuilder();
        accepted.append("Connection accepted for: ");
        accepted.append("sid: ").append(sid);
        accepted.append(" UUID: ").append(uuid);
        accepted.append(" APPID: ").append(appId);
        accepted.append(" Device Type: ").append(type);
        accepted.append(" Connection Id: ").append(connectionId);
        accepted.append(" Channel: ").append(channel);
        WhisperLog.logInfo("TCymeRenTransport", accepted.toString(), null);

        try {
            // The service must be registered on this device and allowed without encryption;
            // otherwise the reply is 401.
            verifyService(sid);
        } catch (Exception e) {
            responseCode = 401;
            sendAcceptResponse();
            throw e;
        }
        // The success status is only recorded here; it is written on the first write or flush.
        responseCode = 200;

        // Fills in the placeholder service created in the constructor.
        service.sid = sid;

        device.uuid = uuid;
        device.friendlyName = name;
        device.setDeviceType(deviceType);
        if (extProtocolVersion != null) {
            device.setExtProtocolVersion(extProtocolVersion);
        }

        // Check if the channel header present and create the external connection factory
        this.channel = assocTransId;
        if (assocTransId != null) {
            ExtendedTransport extChannel =
                    PlatformManager.getInstance()
                                .getExternalChannel(assocTransId);
            if (extChannel == null) {
                throw new TTransportException("Could not find factory for channel :"
                                             + assocTransId);
            }

            // Create associated transport
            ConnectionConfig.ConnectionConfigBuilder configBuilder =
                    new ConnectionConfig.ConnectionConfigBuilder();
            // Unlike the client side, no host is set; only port and timeout, both 0.
            configBuilder.port = 0;
            configBuilder.timeout = 0;
            TTransport assocTransport = extChannel.connect(new ConnectionConfig(configBuilder));
            if (assocTransport == null) {
                throw new TTransportException("Could not create transport for channel :"
                        + assocTransId);
            }
            // Opened before asking for its description; a null description closes it again and
            // fails the request.
            assocTransport.open();
            String connectionInfo = extChannel.describe(assocTransport);
            if (connectionInfo == null) {
                assocTransport.close();
                throw new TTransportException("Could not create connection info for channel :"
                                + assocTransId);
            }
            associatedTransport = assocTransport;
            WhisperLog.logInfo("TCymeRenTransport",
                               "Associated transport requested :" + assocTransId
                               + ". Associated transport :" + associatedTransport
                               + ": string :" + connectionInfo, null);

            // The description is sent back in the port info header, which the client's
            // readResponseHeaders passes to lookupLink.
            if (!CardViewHelper.isNullOrEmpty(connectionInfo)) {
                if (responseHeaders == null) {
                    responseHeaders = new HashMap(1);
                }
                responseHeaders.put(ASSOC_TRANS_PORT_HEADER, connectionInfo);
            }
        }

        // determine the appropriate protocol factory for the transport stack
        if (protocol != null) {
            this.protocol = protocol;
            protocolHandler = DeviceUtils.findProtocolHandler(protocol, this);
            // An unknown protocol closes any associated transport, answers 501 and raises error
            // 605.
            if (protocolHandler == null) {
                if (associatedTransport != null) {
                    associatedTransport.close();
                }
                responseCode = 501;
                sendAcceptResponse();
                throw new HttpStatusException(605,
                        "Unsupported Protocol: " + this.protocol);
            }
        }

        // Only the server side adopts the channel name and, when both are non-empty, the key pair.
        if (server) {
            if (!CardViewHelper.isNullOrEmpty(channel)) {
                channelName = channel;
            }

             if (!CardViewHelper.isNullOrEmpty(locPubKey)
                     && !CardViewHelper.isNullOrEmpty(remPubKey)) {
                 localPubKey = locPubKey;
                 remotePubKey = remPubKey;
             }
        }
        if (amazonAppConn != null) {
            // Only "true", in any letter case, turns the direct app connection on.
            directAppConn = Boolean.parseBoolean(amazonAppConn);
        }
    }

    public final void flushWriteBuffer() throws TTransportException {
        /*
         * Synchronized with write() on the same lock.
         */
        synchronized (writeLock) {
            // An empty buffer leads to no delegate write.
            if (writeBufferLen > 0) {
                delegate.write(writeBuffer, 0, writeBufferLen);
                // a fresh buffer is allocated after each write
                writeBuffer = new byte[MTU_SIZE];
                // The count is reset along with the new buffer so write() starts filling from
                // index 0.
                writeBufferLen = 0;
            }
        }
    }
}
