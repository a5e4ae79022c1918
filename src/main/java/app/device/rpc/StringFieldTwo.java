/*
 * Keeps a shared descriptor for a field of Thrift type 11 (string) with id 1, for use with
 * writeFieldBegin.
 */
package app.device.rpc;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;

public final class StringFieldTwo implements Serializable {
    public static final TField
        FIELD_DESC = new TField("", (byte) 11, (short)1);
}
