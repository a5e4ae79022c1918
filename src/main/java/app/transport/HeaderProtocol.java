/*
 * Thrift protocol that handles only raw HTTP-style header text: writeString puts UTF-8 bytes
 * straight onto the transport, and readString reads one whole header block back as a string.
 * Structural writes do nothing and structural reads return null; boolean, numeric and binary reads
 * and writes throw TProtocolException. A read has two stages: a subclass's readHeaderLine consumes
 * the first line and reports how much of the CR LF CR LF terminator it has already seen, then
 * readHeaderBlock copies bytes until the terminator is complete. Both stages use the same scratch
 * buffer.
 */
package app.transport;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TTransport;
import app.scheduling.ScaleUtil;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public abstract class HeaderProtocol extends TProtocol {
    /**
     * Shared by both read stages: single-byte reads use index 0 and the first-line readers fill 8
     * bytes at once, so one instance must not be read from two threads at the same time.
     */
    public final byte[] scratch = new byte[8];

    public HeaderProtocol(TTransport trans) {
        super(trans);
    }

    /**
     * Message, struct, field and container markers write nothing, so only the bytes passed to
     * writeString ever reach the transport.
     */
    @Override
    public final void writeMessageBegin(TMessage message) throws TException {
    }

    @Override
    public final void writeMessageEnd() {
    }

    @Override
    public final void writeStructBegin(TStruct struct) throws TException {
    }

    @Override
    public final void writeStructEnd() {
    }

    @Override
    public final void writeFieldBegin(TField field) throws TException {
    }

    @Override
    public final void writeFieldEnd() {
    }

    @Override
    public final void writeFieldStop() {
    }

    @Override
    public final void writeMapBegin(TMap map) throws TException {
    }

    @Override
    public final void writeMapEnd() {
    }

    @Override
    public final void writeListBegin(TList list) throws TException {
    }

    @Override
    public final void writeListEnd() {
    }

    @Override
    public final void writeSetBegin(TSet set) throws TException {
    }

    @Override
    public final void writeSetEnd() {
    }

    @Override
    public final void writeBool(boolean b) throws TException {
        throw new TProtocolException("Cannot write boolean to headers");
    }

    @Override
    public final void writeByte(byte b) throws TException {
        throw new TProtocolException("Cannot write byte to headers");
    }

    @Override
    public final void writeI16(short i16) throws TException {
        throw new TProtocolException("Cannot write i16 to headers");
    }

    @Override
    public final void writeI32(int i32) throws TException {
        throw new TProtocolException("Cannot write i32 to headers");
    }

    @Override
    public final void writeI64(long i64) throws TException {
        throw new TProtocolException("Cannot write i64 to headers");
    }

    @Override
    public final void writeDouble(double dub) throws TException {
        throw new TProtocolException("Cannot write double to headers");
    }

    @Override
    public final void writeBinary(ByteBuffer bin) throws TException {
        throw new TProtocolException("Cannot write binary data to headers");
    }

    @Override
    public final void writeString(String str) throws TException {
        try {
            // The 8192 limit counts UTF-16 chars, not encoded bytes, so an 8192-char string of
            // multibyte characters still writes more than 8192 bytes.
            if (str.length() > 8192) {
                throw new TException("String write contains more than max chars. Size:" + str.length() + ". Max:" + 8192);
            }
            // No length prefix or terminator is added; the caller supplies the whole header text,
            // including its CR LF line ends.
            byte[] outbuf = str.getBytes("UTF-8");
            this.trans_.write(outbuf, 0, outbuf.length);
        } catch (UnsupportedEncodingException uex) {
            throw new TException("JVM does not support UTF-8");
        }
    }

    /**
     * Structural reads consume nothing from the transport.
     */
    @Override
    public final TMessage readMessageBegin() throws TException {
        return null;
    }

    @Override
    public final void readMessageEnd() {
    }

    @Override
    public final TStruct readStructBegin() throws TException {
        return null;
    }

    @Override
    public final void readStructEnd() {
    }

    @Override
    public final TField readFieldBegin() throws TException {
        return null;
    }

    @Override
    public final void readFieldEnd() {
    }

    @Override
    public final TMap readMapBegin() throws TException {
        return null;
    }

    @Override
    public final void readMapEnd() {
    }

    @Override
    public final TList readListBegin() throws TException {
        return null;
    }

    @Override
    public final void readListEnd() {
    }

    @Override
    public final TSet readSetBegin() throws TException {
        return null;
    }

    @Override
    public final void readSetEnd() {
    }

    @Override
    public final boolean readBool() throws TException {
        throw new TProtocolException("Cannot read boolean from headers");
    }

    @Override
    public final byte readByte() throws TException {
        throw new TProtocolException("Cannot read byte from headers");
    }

    @Override
    public final short readI16() throws TException {
        throw new TProtocolException("Cannot read i16 from headers");
    }

    @Override
    public final int readI32() throws TException {
        throw new TProtocolException("Cannot read i32 from headers");
    }

    @Override
    public final long readI64() throws TException {
        throw new TProtocolException("Cannot read i64 from headers");
    }

    @Override
    public final double readDouble() throws TException {
        readI64();
        throw null;
    }

    @Override
    public final ByteBuffer readBinary() throws TException {
        throw new TProtocolException("Cannot read binary data from headers");
    }

    @Override
    public final String readString() throws TException {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream(200);
            // The first line goes into the same buffer, so the returned string holds the request
            // or status line, then every header line and the closing blank line.
            readHeaderBlock(baos, readHeaderLine(baos));
            return baos.toString("UTF-8");
        } catch (UnsupportedEncodingException uex) {
            throw new TException("JVM does not support UTF-8");
        }
    }

    // Copies bytes until the CR LF CR LF that ends the header block; state counts the matched bytes.
    public final void readHeaderBlock(ByteArrayOutputStream baos, int state) throws TException {
        // Counts only the bytes read by this method; readHeaderLine limits the first line
        // separately.
        int i = 0;
        while (true) {
            // At most 8192 bytes may follow the first line; reaching that cap without the
            // terminator throws "Header data too long."
            if (i >= 8192) {
                break;
            }
            this.trans_.readAll(this.scratch, 0, 1);
            baos.write(this.scratch, 0, 1);
            int state2;
            // Example: entered in state 2 after a status line, an empty header block is just CR
            // LF, which moves 2 to 3 and then returns. With "A: b" CR LF CR LF, the state drops to
            // 0 on "A", then climbs to 1, 2 and 3 on the first three bytes of the terminator and
            // returns on the last LF.
            switch (state) {
                case 0:
                    if (this.scratch[0] == 13) {
                        state2 = 1;
                        break;
                    }
                    state2 = 0;
                    break;
                case 1:
                    if (this.scratch[0] == 10) {
                        state2 = 2;
                        break;
                    }
                    // A mismatched byte drops the state to 0 even when it is a CR, so after CR CR
                    // the state is 0 and the terminator must start again with the next CR.
                    state2 = 0;
                    break;
                case 2:
                    if (this.scratch[0] == 13) {
                        state2 = 3;
                        break;
                    }
                    state2 = 0;
                    break;
                case 3:
                    if (this.scratch[0] == 10) {
                        return;
                    }
                    state2 = 0;
                    break;
                default:
                    throw new TException("Unknown state reading header");
            }
            i++;
            state = state2;
        }
        throw new TProtocolException("Header data too long.");
    }

    /**
     * Consumes the first header line into the buffer and returns the terminator state to resume
     * from, 0 to 3; 0 means none of CR LF CR LF has been matched yet.
     */
    public abstract int readHeaderLine(ByteArrayOutputStream byteArrayOutputStream) throws TException;

    /**
     * Returns a fresh ScaleUtil on every call.
     */
    public final ScaleUtil getScheme() {
        return new ScaleUtil();
    }
}
