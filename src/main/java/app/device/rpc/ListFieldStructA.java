/*
 * Declares only a descriptor for a list-typed field (Thrift type 15) with id 0.
 */
package app.device.rpc;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;

public final class ListFieldStructA implements Serializable {
 
  public static final TField 
    LIST_FIELD_DESC = new TField("",
      (byte) 15, // list
      (short)0);
}
