package app.device.rpc;

import java.io.Serializable;
import protocol.FieldHeader;

/**
 * Holds only a field descriptor for a struct field with id 0.
 */
public final class StructFieldZeroStructA implements Serializable {

  public static final FieldHeader
    STRUCT_FIELD_DESC = new FieldHeader(
      (byte) 12, // struct
      (short)0);
}
