package app.device.rpc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Struct of a device and the service descriptions it offers, as exchangeDeviceServices sends and
 * answers it: field 1 is the device, field 2 the list of descriptions; a field not sent stays null.
 */
public final class DeviceServices implements Serializable {

  public static final TField DEVICE_FIELD_DESC = new TField("", (byte) 12, (short) 1);
  public static final TField SERVICES_FIELD_DESC = new TField("", (byte) 15, (short) 2);

  public Device device;
  public List<ActivityTracker> services;

  public DeviceServices() {
  }

  public DeviceServices(Device device, List<ActivityTracker> services) {
    this();
    this.device = device;
    this.services = services;
  }

  public void read(final TProtocol in) throws TException {
    in.readStructBegin();
    while (true) {
      final TField field = in.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) { break; }
      switch (field.id) {
        case 1:
          if (field.type == 12) {
            device = new Device();
            device.read(in);
          } else {
            TProtocolUtil.skip(in, field.type);
          }
          break;
        case 2:
          if (field.type == 15) {
            final TList list = in.readListBegin();
            services = new ArrayList<ActivityTracker>(list.size);
            for (int i = 0; i < list.size; ++i) {
              final ActivityTracker description = new ActivityTracker();
              description.read(in);
              services.add(description);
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

  public void write(final TProtocol out) throws TException {
    out.writeStructBegin(new TStruct());
    if (device != null) {
      out.writeFieldBegin(DEVICE_FIELD_DESC);
      device.write(out);
      out.writeFieldEnd();
    }
    if (services != null) {
      out.writeFieldBegin(SERVICES_FIELD_DESC);
      out.writeListBegin(new TList((byte) 12, services.size()));
      for (final ActivityTracker description : services) {
        description.write(out);
      }
      out.writeListEnd();
      out.writeFieldEnd();
    }
    out.writeFieldStop();
    out.writeStructEnd();
  }
}
