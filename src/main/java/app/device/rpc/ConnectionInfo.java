/*
 * Encodes a connection record to a TProtocol, with field-wise equality, hashing and printing. The
 * record holds a destination and a source Device, a services-hash string and an int version. Only
 * writing is provided here; each nested Device is encoded by its own write and compared by its
 * isEqualTo.
 */
package app.device.rpc;

import java.io.Serializable;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public final class ConnectionInfo implements Serializable {
 
  /**
   * Ids 1 to 4 carry two nested structs (type 12), a string (type 11) and an i32 (type 8).
   */
  public static final TField
    DESTINATION_FIELD_DESC = new TField("",
      (byte) 12, // struct
      (short)1);
  public static final TField
    SOURCE_FIELD_DESC = new TField("",
      (byte) 12, // struct
      (short)2);
  public static final TField
    SOURCES_HASH_FIELD_DESC = new TField("",
      (byte) 11, // string
      (short)3);
  public static final TField
    VERSION_FIELD_DESC = new TField("",
      (byte) 8, // i32
      (short)4);

  public Device destination;
  public Device source;
  public String sourceServicesHash;
  public int connectionInfoVersion;

  public final boolean __isset[];
  {
    __isset = new boolean[1];
  }

  /**
   * A null destination, source or hash is left out of the output, while connectionInfoVersion is
   * always written, 0 included. Each Device writes itself between this struct's writeFieldBegin
   * and writeFieldEnd, and writeFieldStop closes the struct.
   */
  public void write(
    final TProtocol out) throws TException {
    out.writeStructBegin(new TStruct());
    if (destination != null) {
      out.writeFieldBegin(DESTINATION_FIELD_DESC);
      destination.write(out);
      out.writeFieldEnd();
    }
    if (source != null) {
      out.writeFieldBegin(SOURCE_FIELD_DESC);
      source.write(out);
      out.writeFieldEnd();
    }
    if (sourceServicesHash != null) {
      out.writeFieldBegin(SOURCES_HASH_FIELD_DESC);
      out.writeString(sourceServicesHash);
      out.writeFieldEnd();
    }
    out.writeFieldBegin(VERSION_FIELD_DESC);
    out.writeI32(connectionInfoVersion);
    out.writeFieldEnd();
    out.writeFieldStop();
    out.writeStructEnd();
  }

  /**
   * Each reference field must be null on both sides or equal on both, with devices compared by
   * isEqualTo and the hash by String.equals; the version compares by value. For example, a null
   * destination against a set one gives false before any other field is looked at.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == null) { return false; }
    if (!(obj instanceof ConnectionInfo)) { return false; }
    final ConnectionInfo comparand = (ConnectionInfo) obj;
    {
      final boolean _firstSet = (destination != null);
      final boolean _secondSet = (comparand.destination != null);
      if (_firstSet || _secondSet) {
        if (!(_firstSet && _secondSet)) {
          return false;
        }
        if (!destination.isEqualTo(comparand.destination)) {
          return false;
        }
      }
    }
    {
      final boolean _firstSet = (source != null);
      final boolean _secondSet = (comparand.source != null);
      if (_firstSet || _secondSet) {
        if (!(_firstSet && _secondSet)) {
          return false;
        }
        if (!source.isEqualTo(comparand.source)) {
          return false;
        }
      }
    }
    {
      final boolean _firstSet = (sourceServicesHash != null);
      final boolean _secondSet = (comparand.sourceServicesHash != null);
      if (_firstSet || _secondSet) {
        if (!(_firstSet && _secondSet)) {
          return false;
        }
        if (!sourceServicesHash.equals(comparand.sourceServicesHash)) {
          return false;
        }
      }
    }
    if (connectionInfoVersion != comparand.connectionInfoVersion) {
      return false;
    }
    return true;
  }

  /**
   * Appends a presence boolean before each reference field and hashes each Device through
   * HashCodeBuilder.append, which uses the device's hashCode; the version is always included.
   */
  @Override
  public int hashCode() {
    final HashCodeBuilder hasher = new HashCodeBuilder();
    {
      final boolean _obj = (destination != null);
      hasher.append(_obj);
      if (_obj) {
        hasher.append(destination);
      }
    }
    {
      final boolean _obj = (source != null);
      hasher.append(_obj);
      if (_obj) {
        hasher.append(source);
      }
    }
    {
      final boolean _obj = (sourceServicesHash != null);
      hasher.append(_obj);
      if (_obj) {
        hasher.append(sourceServicesHash);
      }
    }
    final boolean _prim;
    _prim = true;
    hasher.append(_prim);
    if (_prim) {
      hasher.append(connectionInfoVersion);
    }
    return hasher.toHashCode();
  }

  /**
   * Nested devices print through their own toString and null references print as null, e.g.
   * ConnectionInfo(destination:null, source:null, sourceServicesHash:null,
   * connectionInfoVersion:0).
   */
  @Override
  public String toString() {
    final StringBuffer _sb;
    _sb = new StringBuffer();
    _sb.append("ConnectionInfo");
    _sb.append("(");
    _sb.append("destination");
    _sb.append(":");
    if (destination == null) {
      _sb.append("null");
    } else {
      _sb.append(destination);
    }
    _sb.append(", ");
    _sb.append("source");
    _sb.append(":");
    if (source == null) {
      _sb.append("null");
    } else {
      _sb.append(source);
    }
    _sb.append(", ");
    _sb.append("sourceServicesHash");
    _sb.append(":");
    if (sourceServicesHash == null) {
      _sb.append("null");
    } else {
      _sb.append(sourceServicesHash);
    }
    _sb.append(", ");
    _sb.append("connectionInfoVersion");
    _sb.append(":");
    _sb.append(connectionInfoVersion);
    _sb.append(")");
    return _sb.toString();
  }

}
