package app.device.rpc;

import java.io.Serializable;
import protocol.FieldHeader;

/**
 * Holds only a field descriptor for a struct field with id 1.
 */
public final class StructFieldOneStruct implements Serializable {
 
  public static final FieldHeader 
    STRUCT_FIELD_DESC = new FieldHeader(
      (byte) 12, // struct
      (short)1);
}
