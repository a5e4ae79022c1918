/*
 * Decodes a struct of a nested ActivityTracker, a list of strings and an optional availability
 * bool from a TProtocol. Fields are matched by id and wire type, everything else is skipped, and
 * no write is provided.
 */
package app.device.rpc;

import java.io.Serializable;
import java.util.ArrayList;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

public final class DescriptionBundle implements Serializable {
 
  public static final TField 
    DESCRIPTION_FIELD_DESC = new TField("",
      (byte) 12, // struct
      (short)1);
  public static final TField 
    ITEMS_FIELD_DESC = new TField("",
      (byte) 15, // list
      (short)2);
  public static final TField 
    UNAVAILABLE_FIELD_DESC = new TField("",
      (byte) 2, // bool
      (short)3);

  /**
   * Index of unavailable's flag in the one-slot __isset array; read sets it when field 3 arrives,
   * so a false value read from the stream can be told apart from one never sent.
   */
  private static final int __UNAVAILABLE_ISSET_ID = 0;

  public ActivityTracker description;
  public ArrayList items;
  public boolean unavailable;

  public final boolean __isset[];
  {
    __isset = new boolean[1];
  }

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
            // A new tracker is built each time, and its own read consumes the nested struct up to
            // its stop marker.
            description = new ActivityTracker();
            description.read(in);
          } else {
            TProtocolUtil.skip(in, field.type);
          }
          break;
        case 2:
          if (field.type == 15) {
            {
              // Reads exactly the header's count of elements as strings; a count of 0 leaves an
              // empty list, and a repeated field 2 replaces the list.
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
        case 3:
          if (field.type == 2) {
            unavailable = in.readBool();
            __isset[__UNAVAILABLE_ISSET_ID] = true;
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
