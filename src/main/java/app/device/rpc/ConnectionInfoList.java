/*
 * Decodes a struct holding a nested ActivityTracker (field 1) and a list of strings (field 2) from
 * a TProtocol. Other ids and mismatched types are skipped, and no write is provided.
 */
package app.device.rpc;

import java.io.Serializable;
import java.util.ArrayList;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

public final class ConnectionInfoList implements Serializable {

  // descriptors of the description (struct) and items (list) fields
  static {
    new TField("", (byte) 12, (short) 1);
    new TField("", (byte) 15, (short) 2);
  }

  public ActivityTracker description;
  public ArrayList items;

  public void read(
    final TProtocol in) throws TException {
 
    in.readStructBegin();

    while (true) {

      final TField field = in.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) { break; }
      switch(field.id) {
        case 1:
          if (field.type == 12) {
            // A fresh tracker is built per occurrence, so a repeated field 1 replaces the earlier
            // one.
            description = new ActivityTracker();
            description.read(in);
          } else {
            TProtocolUtil.skip(in, field.type);
          }
          break;
        case 2:
          if (field.type == 15) {
            {
              // The list header's size fixes how many elements are read, each as a string, so the
              // sender must encode string elements; a size of 0 gives an empty list rather than
              // null.
              final TList _bf = in.readListBegin();
              items = new ArrayList();
              for (int _i = 0; _i < _bf.size; ++_i) {
                final String _elem;
                _elem = in.readString();
                items.add(_elem);
              }
            }
            in.readListEnd();
          } else {
            TProtocolUtil.skip(in, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(in, field.type);
      }
      in.readFieldEnd();
    }
    in.readStructEnd();
  }
}
