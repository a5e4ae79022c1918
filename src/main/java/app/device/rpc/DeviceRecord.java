/*
 * Decodes a record of two strings (name, comment) and three numbers (count, code, total) from a
 * TProtocol, matching each field by id and Thrift type code and skipping anything else. Only
 * reading is provided, and __isset records which numeric fields actually arrived.
 */
package app.device.rpc;

import java.io.Serializable;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

public final class DeviceRecord implements Serializable {

  public static final TField
    NAME_FIELD_DESC = new TField("",
      (byte) 11, // string
      (short)1);
  public static final TField
    COMMENT_FIELD_DESC = new TField("",
      (byte) 11, // string
      (short)2);
  public static final TField
    COUNT_FIELD_DESC = new TField("",
      (byte) 8, // i32
      (short)3);
  public static final TField
    CODE_FIELD_DESC = new TField("",
      (byte) 6, // i16
      (short)4);
  public static final TField
    TOTAL_FIELD_DESC = new TField("",
      (byte) 8, // i32
      (short)5);

  /**
   * Flag slots for the three numeric fields; the array length of 3 must cover the highest index,
   * 2.
   */
  private static final int __COUNT_ISSET_ID = 0;
  private static final int __CODE_ISSET_ID = 1;
  private static final int __TOTAL_ISSET_ID = 2;

  public String name;
  public String comment;
  public int count;
  public short code;
  public int total;

  public final boolean __isset[];
  {
    __isset = new boolean[3];
  }

  /**
   * Loops until the type 0 stop header and does not reset fields first, so a reused instance keeps
   * values absent from the new input. Strings stay null when not sent, and numbers stay 0 with
   * their flag false.
   */
  public void read(
    final TProtocol in) throws TException {

    in.readStructBegin();

    while (true) {

      final TField field = in.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) { break; }
      switch(field.id) {
        case 1:
          if (field.type == 11) {
            name = in.readString();
          } else {
            TProtocolUtil.skip(in, field.type);
          }
          break;
        case 2:
          if (field.type == 11) {
            comment = in.readString();
          } else {
            TProtocolUtil.skip(in, field.type);
          }
          break;
        case 3:
          if (field.type == 8) {
            count = in.readI32();
            __isset[__COUNT_ISSET_ID] = true;
          } else {
            TProtocolUtil.skip(in, field.type);
          }
          break;
        case 4:
          // code is i16 (type 6); a value sent under id 4 with another type, such as i32, is
          // skipped and code keeps its old value.
          if (field.type == 6) {
            code = in.readI16();
            __isset[__CODE_ISSET_ID] = true;
          } else {
            TProtocolUtil.skip(in, field.type);
          }
          break;
        case 5:
          if (field.type == 8) {
            total = in.readI32();
            __isset[__TOTAL_ISSET_ID] = true;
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
