/*
 * Declares only a descriptor for a struct-typed field (Thrift type 12) with id 0.
 */
package app.device.rpc;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;

public final class StructFieldZeroStructB implements Serializable {

  public static final TField
    STRUCT_FIELD_DESC = new TField("",
      (byte) 12, // struct
      (short)0);
}
