/*
 * Holds one tracker description as a Thrift struct of eight fields and converts it to and from a
 * TProtocol stream. read walks field headers until the stop marker and fills fields by id, and
 * write emits them back in id order. matchesDescription, hashCode and toString all treat a null
 * string or an unflagged minSupportedVersion as absent. The __isset array records which primitive
 * fields were assigned, but only minSupportedVersion's flag changes what write, comparison,
 * hashing and printing do. ConnectionInfoList, ConnectionInfoListCopy and DescriptionBundle decode
 * an instance nested as their field 1.
 */
package app.device.rpc;

import java.io.Serializable;
import org.apache.thrift.TException;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

public final class ActivityTracker implements Serializable {
 
  /**
   * Field ids are 1, 2, 3, 6, 7, 4, 8 and 9, with Thrift type codes 11 for string, 8 for i32 and 6
   * for i16; the read switch checks the same ids and codes, so a change here needs the matching
   * change there.
   */
  public static final TField
    NAME_FIELD_DESC = new TField("",
      (byte) 11, // string
      (short)1);
  public static final TField
    FRIENDLY_NAME_FIELD_DESC = new TField("",
      (byte) 11, // string
      (short)2);
  public static final TField
    ACCESS_LEVEL_FIELD_DESC = new TField("",
      (byte) 8, // i32
      (short)3);
  public static final TField
    SECURITY_FIELD_DESC = new TField("",
      (byte) 8, // i32
      (short)6);
  public static final TField
    FLAGS_FIELD_DESC = new TField("",
      (byte) 8, // i32
      (short)7);
  public static final TField
    VERSION_FIELD_DESC = new TField("",
      (byte) 6, // i16
      (short)4);
  public static final TField
    MIN_SUPPORTED_VERSION_FIELD_DESC = new TField("",
      (byte) 6, // i16
      (short)8);
  public static final TField
    APP_DATA_FIELD_DESC = new TField("",
      (byte) 11, // string
      (short)9);

  /**
   * Slots in __isset; the highest index, 4, fixes the array length of 5 set in the initializer.
   */
  private static final int __ACCESSLEVEL_ISSET_ID = 0;
  private static final int __SECURITY_ISSET_ID = 1;
  private static final int __FLAGS_ISSET_ID = 2;
  private static final int __VERSION_ISSET_ID = 3;
  private static final int __MINSUPPORTEDVERSION_ISSET_ID = 4;

  /**
   * Written and read under field id 1 (NAME_FIELD_DESC); like the other strings it has no flag and
   * counts as present when non-null.
   */
  public String sid;
  public String friendlyName;
  public int accessLevel;

  public int security;
  public int flags;
  public short version;

  public short minSupportedVersion;
  public String appData;

  public final boolean __isset[];
  {
    __isset = new boolean[5];
  }

  /**
   * Leaves every flag false, so minSupportedVersion stays 0 and unflagged and write omits field 8;
   * the strings stay null.
   */
  public ActivityTracker() {
    this.accessLevel = 0;

    this.security = 0;

    this.flags = 0;

    this.version = 0;

  }

  /**
   * Copies the flags first so the new instance writes, compares and hashes minSupportedVersion
   * exactly as other does; strings are immutable, so sharing their references is enough.
   */
  public ActivityTracker(
    final ActivityTracker other) {
    java.lang.System.arraycopy(other.__isset, 0, __isset, 0, __isset.length);
    if (other.sid != null) {
      this.sid = other.sid;
    }
    if (other.friendlyName != null) {
      this.friendlyName = other.friendlyName;
    }
    this.accessLevel = other.accessLevel;
    this.security = other.security;
    this.flags = other.flags;
    this.version = other.version;
    this.minSupportedVersion = other.minSupportedVersion;
    if (other.appData != null) {
      this.appData = other.appData;
    }
  }

  /**
   * Marks accessLevel, security, flags and version as set, with security and flags forced to 0.
   * friendlyName and appData stay null and minSupportedVersion stays unflagged, so write emits
   * field 1 only if sid is non-null, then fields 3, 4, 6 and 7.
   */
  public ActivityTracker(
    final String sid,
    final int accessLevel,
    final short version) {
    this();
    this.sid = sid;
    this.friendlyName = null;
    this.accessLevel = accessLevel;
    this.__isset[__ACCESSLEVEL_ISSET_ID] = true;
    this.security = 0;
    this.__isset[__SECURITY_ISSET_ID] = true;
    this.flags = 0;
    this.__isset[__FLAGS_ISSET_ID] = true;
    this.version = version;
    this.__isset[__VERSION_ISSET_ID] = true;
  }

  /**
   * Compares field by field and returns false for a null comparand. Each string must be null on
   * both sides or equal, and accessLevel, security, flags and version compare by value whatever
   * their flags.
   */
  public boolean matchesDescription(
    final ActivityTracker comparand) {
    if (comparand == null) { return false; }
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
      final boolean _firstSet = (friendlyName != null);
      final boolean _secondSet = (comparand.friendlyName != null);
      if (_firstSet || _secondSet) {
        if (!(_firstSet && _secondSet)) {
          return false;
        }
        if (!friendlyName.equals(comparand.friendlyName)) {
          return false;
        }
      }
    }
    if (accessLevel != comparand.accessLevel) {
      return false;
    }
    if (security != comparand.security) {
      return false;
    }
    if (flags != comparand.flags) {
      return false;
    }
    if (version != comparand.version) {
      return false;
    }
    {
      // minSupportedVersion counts only when flagged: with the flag on one side and off the other,
      // the result is false even if both hold 0, and with both unflagged, differing values are
      // ignored.
      final boolean _firstSet =
        (this.__isset[__MINSUPPORTEDVERSION_ISSET_ID]);
      final boolean _secondSet =
        (comparand.__isset[__MINSUPPORTEDVERSION_ISSET_ID]);
      if (_firstSet || _secondSet) {
        if (!(_firstSet && _secondSet)) {
          return false;
        }
        if (minSupportedVersion != comparand.minSupportedVersion) {
          return false;
        }
      }
    }
    {
      final boolean _firstSet = (appData != null);
      final boolean _secondSet = (comparand.appData != null);
      if (_firstSet || _secondSet) {
        if (!(_firstSet && _secondSet)) {
          return false;
        }
        if (!appData.equals(comparand.appData)) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Expects the stream positioned at a struct. It reads field headers until type 0, dispatches on
   * id, and reads a value only when its wire type matches the descriptor; otherwise it skips the
   * value and leaves the field unchanged. Unknown ids are skipped too. Nothing is cleared first,
   * so reading into a used instance keeps values and flags for fields the input lacks.
   */
  public void read(
    final TProtocol in) throws TException {

    in.readStructBegin();

    while (true) {

      final TField field = in.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) { break; }
      // Case order does not matter because dispatch is by id, so fields may arrive in any order,
      // and a repeated id overwrites the earlier value.
      switch(field.id) {
        case 1:
          if (field.type == 11) {
            sid = in.readString();
          } else {
            TProtocolUtil.skip(in, field.type);
          }
          break;
        case 2:
          if (field.type == 11) {
            friendlyName = in.readString();
          } else {
            TProtocolUtil.skip(in, field.type);
          }
          break;
        case 3:
          if (field.type == 8) {
            accessLevel = in.readI32();
            __isset[__ACCESSLEVEL_ISSET_ID] = true;
          } else {
            TProtocolUtil.skip(in, field.type);
          }
          break;
        case 6:
          if (field.type == 8) {
            security = in.readI32();
            __isset[__SECURITY_ISSET_ID] = true;
          } else {
            TProtocolUtil.skip(in, field.type);
          }
          break;
        case 7:
          if (field.type == 8) {
            flags = in.readI32();
            __isset[__FLAGS_ISSET_ID] = true;
          } else {
            TProtocolUtil.skip(in, field.type);
          }
          break;
        case 4:
          if (field.type == 6) {
            version = in.readI16();
            __isset[__VERSION_ISSET_ID] = true;
          } else {
            TProtocolUtil.skip(in, field.type);
          }
          break;
        case 8:
          if (field.type == 6) {
            // Setting this flag is what makes write, matchesDescription, hashCode and toString
            // include field 8.
            minSupportedVersion = in.readI16();
            __isset[__MINSUPPORTEDVERSION_ISSET_ID] = true;
          } else {
            TProtocolUtil.skip(in, field.type);
          }
          break;
        case 9:
          if (field.type == 11) {
            appData = in.readString();
          } else {
            TProtocolUtil.skip(in, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(in, field.type);
      }
      // Called for read and skipped fields alike, so the protocol's field framing stays balanced
      // before the next header.
      in.readFieldEnd();
    }
    in.readStructEnd();
  }

  /**
   * Writes ids 1, 2, 3, 4, 6, 7, 8 and 9 in that order. Null strings are omitted, the four plain
   * primitives are always written even if never set, and field 8 is written only when flagged.
   * writeFieldStop produces the type 0 header that ends read's loop.
   */
  public void write(
    final TProtocol out) throws TException {
    out.writeStructBegin(new TStruct());
    if (sid != null) {
      out.writeFieldBegin(NAME_FIELD_DESC);
      out.writeString(sid);
      out.writeFieldEnd();
    }
    if (friendlyName != null) {
      out.writeFieldBegin(FRIENDLY_NAME_FIELD_DESC);
      out.writeString(friendlyName);
      out.writeFieldEnd();
    }
    out.writeFieldBegin(ACCESS_LEVEL_FIELD_DESC);
    out.writeI32(accessLevel);
    out.writeFieldEnd();
    out.writeFieldBegin(VERSION_FIELD_DESC);
    out.writeI16(version);
    out.writeFieldEnd();
    out.writeFieldBegin(SECURITY_FIELD_DESC);
    out.writeI32(security);
    out.writeFieldEnd();
    out.writeFieldBegin(FLAGS_FIELD_DESC);
    out.writeI32(flags);
    out.writeFieldEnd();
    if (__isset[__MINSUPPORTEDVERSION_ISSET_ID]) {
      out.writeFieldBegin(MIN_SUPPORTED_VERSION_FIELD_DESC);
      out.writeI16(minSupportedVersion);
      out.writeFieldEnd();
    }
    if (appData != null) {
      out.writeFieldBegin(APP_DATA_FIELD_DESC);
      out.writeString(appData);
      out.writeFieldEnd();
    }
    out.writeFieldStop();
    out.writeStructEnd();
  }

  /**
   * Any ActivityTracker is compared through matchesDescription; other types and null give false.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == null) { return false; }
    if (obj instanceof ActivityTracker) {
      return matchesDescription((ActivityTracker) obj);
    } else {
      return false;
    }
  }

  /**
   * Hashes the same fields under the same presence rules as matchesDescription. A presence boolean
   * precedes each value and an absent value contributes only false, so instances that match also
   * hash alike.
   */
  @Override
  public int hashCode() {
    final HashCodeBuilder hasher = new HashCodeBuilder();
    {
      final boolean _obj = (sid != null);
      hasher.append(_obj);
      if (_obj) {
        hasher.append(sid);
      }
    }
    {
      final boolean _obj = (friendlyName != null);
      hasher.append(_obj);
      if (_obj) {
        hasher.append(friendlyName);
      }
    }
    final boolean _prim;
    _prim = true;
    hasher.append(_prim);
    if (_prim) {
      hasher.append(accessLevel);
    }
    final boolean _prim2;
    _prim2 = true;
    hasher.append(_prim2);
    if (_prim2) {
      hasher.append(security);
    }
    final boolean _prim3;
    _prim3 = true;
    hasher.append(_prim3);
    if (_prim3) {
      hasher.append(flags);
    }
    final boolean _prim4;
    _prim4 = true;
    hasher.append(_prim4);
    if (_prim4) {
      hasher.append(version);
    }
    {
      final boolean _prim5;
      _prim5 = __isset[__MINSUPPORTEDVERSION_ISSET_ID];
      hasher.append(_prim5);
      if (_prim5) {
        hasher.append(minSupportedVersion);
      }
    }
    {
      final boolean _obj = (appData != null);
      hasher.append(_obj);
      if (_obj) {
        hasher.append(appData);
      }
    }
    return hasher.toHashCode();
  }

  /**
   * Prints the label Description with the six leading fields, null for null strings, then
   * minSupportedVersion and appData only when present, e.g. Description(sid:a, friendlyName:null,
   * accessLevel:2, security:0, flags:0, version:1).
   */
  @Override
  public String toString() {
    final StringBuffer _sb;
    _sb = new StringBuffer();
    _sb.append("Description");
    _sb.append("(");
    _sb.append("sid");
    _sb.append(":");
    if (sid == null) {
      _sb.append("null");
    } else {
      _sb.append(sid);
    }
    _sb.append(", ");
    _sb.append("friendlyName");
    _sb.append(":");
    if (friendlyName == null) {
      _sb.append("null");
    } else {
      _sb.append(friendlyName);
    }
    _sb.append(", ");
    _sb.append("accessLevel");
    _sb.append(":");
    _sb.append(accessLevel);
    _sb.append(", ");
    _sb.append("security");
    _sb.append(":");
    _sb.append(security);
    _sb.append(", ");
    _sb.append("flags");
    _sb.append(":");
    _sb.append(flags);
    _sb.append(", ");
    _sb.append("version");
    _sb.append(":");
    _sb.append(version);
    if (__isset[__MINSUPPORTEDVERSION_ISSET_ID]) {
      _sb.append(", ");
      _sb.append("minSupportedVersion");
      _sb.append(":");
      _sb.append(minSupportedVersion);
    }
    if (appData != null) {
      _sb.append(", ");
      _sb.append("appData");
      _sb.append(":");
      if (appData == null) {
        _sb.append("null");
      } else {
        _sb.append(appData);
      }
    }
    _sb.append(")");
    return _sb.toString();
  }
}
