/*
 * Carries a filter of an optional sid string, an optional nested Device and an optional
 * unavailable bool, encoded to and from a TProtocol as fields 1 to 3. sid and device count as
 * present when non-null, while unavailable counts only when __isset[0] is set. write, equals,
 * hashCode and toString all apply that same presence rule. The class can be subclassed, but its
 * methods are final, so the encoding and equality cannot be overridden.
 */
package app.device.rpc;

import java.io.Serializable;
import org.apache.thrift.TException;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

public class DescriptionFilter implements Serializable {

  public static final TField 
    SID_FIELD_DESC = new TField("",
      (byte) 11, // string
      (short)1);
  public static final TField 
    DEVICE_FIELD_DESC = new TField("",
      (byte) 12, // struct
      (short)2);
  public static final TField 
    UNAVAILABLE_FIELD_DESC = new TField("",
      (byte) 2, // bool
      (short)3);

  private static final int __UNAVAILABLE_ISSET_ID = 0;

  public boolean unavailable;

  public final boolean __isset[];
  {
    __isset = new boolean[1];
  }

  public String sid;
  public Device device;

  public DescriptionFilter() { }

  /**
   * Takes device before sid and leaves unavailable unflagged, so write emits only fields 1 and 2,
   * each only when non-null.
   */
  public DescriptionFilter(
    final Device device,
    final String sid) {
    this();
    this.sid = sid;
    this.device = device;
  }

  /**
   * Dispatches by id and reads a value only when the wire type matches (11, 12 or 2), skipping
   * anything else. A new Device is built and filled for each field 2, and earlier values persist
   * for fields the input lacks.
   */
  public final void read(
    final TProtocol in) throws TException {
 
    in.readStructBegin();

    while (true) {

      final TField field = in.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) { break; }
      switch(field.id) {
        case 1:
          if (field.type == 11) {
            sid = in.readString();
          } else {
            TProtocolUtil.skip(in, field.type);
          }
          break;
        case 2:
          if (field.type == 12) {
            device = new Device();
            device.read(in);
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

  /**
   * Assigning unavailable directly does not set its flag, so write omits field 3 until __isset[0]
   * is true, whether set by the caller or by read receiving field 3.
   */
  public final void write(
    final TProtocol out) throws TException {
    out.writeStructBegin(new TStruct());
    if (sid != null) {
      out.writeFieldBegin(SID_FIELD_DESC);
      out.writeString(sid);
      out.writeFieldEnd();
    }
    if (device != null) {
      out.writeFieldBegin(DEVICE_FIELD_DESC);
      device.write(out);
      out.writeFieldEnd();
    }
    if (__isset[__UNAVAILABLE_ISSET_ID]) {
      out.writeFieldBegin(UNAVAILABLE_FIELD_DESC);
      out.writeBool(unavailable);
      out.writeFieldEnd();
    }
    out.writeFieldStop();
    out.writeStructEnd();
  }

  /**
   * sid and device must both be null or equal, with devices compared by isEqualTo. unavailable
   * counts only if flagged, so a flagged false against an unflagged false returns false.
   */
  @Override
  public final boolean equals(final Object obj) {
    if (obj == null) { return false; }
    if (!(obj instanceof DescriptionFilter)) { return false; }
    final DescriptionFilter comparand = (DescriptionFilter) obj;
    {
      final boolean _firstSet = (sid != null);
      final boolean _secondSet = (comparand.sid != null);
      if (_firstSet || _secondSet) {
        if (!(_firstSet && _secondSet)) {
          return false;
        }
        if (!sid.equals(comparand.sid)) {
          return false;
        }
      }
    }
    {
      final boolean _firstSet = (device != null);
      final boolean _secondSet = (comparand.device != null);
      if (_firstSet || _secondSet) {
        if (!(_firstSet && _secondSet)) {
          return false;
        }
        if (!device.isEqualTo(comparand.device)) {
          return false;
        }
      }
    }
    {
      final boolean _firstSet =
        (this.__isset[__UNAVAILABLE_ISSET_ID]);
      final boolean _secondSet =
        (comparand.__isset[__UNAVAILABLE_ISSET_ID]);
      if (_firstSet || _secondSet) {
        if (!(_firstSet && _secondSet)) {
          return false;
        }
        if (unavailable != comparand.unavailable) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Mirrors equals: a presence boolean comes first and the value only when present, with
   * unavailable's value hashed only under its flag.
   */
  @Override
  public final int hashCode() {
    final HashCodeBuilder hasher = new HashCodeBuilder();
    {
      final boolean _obj = (sid != null);
      hasher.append(_obj);
      if (_obj) {
        hasher.append(sid);
      }
    }
    {
      final boolean _obj = (device != null);
      hasher.append(_obj);
      if (_obj) {
        hasher.append(device);
      }
    }
    {
      final boolean _prim;
      _prim = __isset[__UNAVAILABLE_ISSET_ID];
      hasher.append(_prim);
      if (_prim) {
        hasher.append(unavailable);
      }
    }
    return hasher.toHashCode();
  }

  /**
   * unavailable appears only when flagged, e.g. DescriptionFilter(sid:x, device:null) for a fresh
   * filter with sid x.
   */
  @Override
  public final String toString() {
    final StringBuffer _sb;
    _sb = new StringBuffer();
    _sb.append("DescriptionFilter");
    _sb.append("(");
    _sb.append("sid");
    _sb.append(":");
    if (sid == null) {
      _sb.append("null");
    } else {
      _sb.append(sid);
    }
    _sb.append(", ");
    _sb.append("device");
    _sb.append(":");
    if (device == null) {
      _sb.append("null");
    } else {
      _sb.append(device);
    }
    if (__isset[__UNAVAILABLE_ISSET_ID]) {
      _sb.append(", ");
      _sb.append("unavailable");
      _sb.append(":");
      _sb.append(unavailable);
    }
    _sb.append(")");
    return _sb.toString();
  }

}
