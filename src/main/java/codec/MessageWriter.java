package codec;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * Closes a Thrift call message whose argument struct the caller has opened and written.
 */
public final class MessageWriter {
    private MessageWriter() {
    }

    public static void endMessage(TProtocol output) throws TException {
        output.writeFieldStop();
        output.writeStructEnd();
        output.writeMessageEnd();
    }
}
