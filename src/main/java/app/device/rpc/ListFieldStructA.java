package app.device.rpc;

import java.io.Serializable;
import protocol.FieldHeader;

/**
 * Holds only a field descriptor for an unnamed list field with id 0.
 */
public final class ListFieldStructA implements Serializable {
 
  public static final FieldHeader 
    LIST_FIELD_DESC = new FieldHeader(
      (byte) 15, // list
      (short)0);
}
