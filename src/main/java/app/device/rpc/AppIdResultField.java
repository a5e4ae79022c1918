/*
 * Holds the string-typed (type 11) field header with id 0 that wraps getAppId's result, written
 * only when the result is non-null.
 */
package app.device.rpc;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;

public final class AppIdResultField implements Serializable {
    public static final TField
        FIELD_DESC = new TField("", (byte) 11, (short)0);
}
