/*
 * Holds the struct-typed (type 12) field header with id 0 that wraps the ConnectionInfo struct in
 * the getConnectionInfo reply.
 */
package app.device.rpc;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;

public final class ConnectionInfoResultField implements Serializable {
    public static final TField
        FIELD_DESC = new TField("", (byte) 12, (short)0);
}
