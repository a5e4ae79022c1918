/*
 * Serves one Thrift call per process invocation. It reads the message header from iproto, picks a
 * branch by method name, decodes the arguments, calls the matching method on handler, and writes a
 * reply with the same name and sequence id to oproto. Value-returning calls put their result in a
 * single field of the reply struct, using shared TField constants such as
 * FilteredServicesResultField. Void calls reply with an empty struct. The output transport is
 * flushed once after each reply. A protocol error while handling the call produces an exception
 * reply and a false return.
 */
package app.device.rpc;

import java.util.ArrayList;
import java.util.List;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

/**
 * The processor is generic in the handler type so it can be bound to a concrete RegistryService
 * implementation. Apart from handler it holds no fields, so each call is decoded and answered
 * independently of earlier ones.
 */
public final class ServiceProcessor<T extends RegistryService> implements org.apache.thrift.TProcessor {

  /**
   * Delegates straight to processCall. The result is true after a normal reply or an
   * unknown-method exception reply, and false after a TProtocolException was turned into an error
   * reply.
   */
  @Override
  public final boolean process(TProtocol iproto, TProtocol oproto) throws org.apache.thrift.TException {
    return processCall(iproto, oproto);
  }

  public final boolean processCall(TProtocol iproto, TProtocol oproto) throws org.apache.thrift.TException {
    // The header has to be consumed before any argument struct can be read. Its name selects the
    // branch, and both name and seqid are echoed in the reply so the client can match the response
    // to its request.
    TMessage msg = iproto.readMessageBegin();
    String methodName = msg.name;
    int seqId = msg.seqid;
    // Only TProtocolException is caught. Any other exception, including one thrown by a handler
    // method, leaves processCall without a reply being written.
    try {
      // For registerService, ConnectionInfoListCopy.read consumes the whole argument struct, so
      // the next step is readMessageEnd rather than a field loop.
      if (methodName.equals("registerService")) {
        ConnectionInfoListCopy regInfo = new ConnectionInfoListCopy();
        regInfo.read(iproto);
        iproto.readMessageEnd();

        // The returned ActivityTracker is written below as the reply's only field, framed by
        // StructFieldZeroStructB's descriptor.
        ActivityTracker descr = handler.registerService(regInfo.description, regInfo.items);

        // Message type 2 is Thrift's REPLY type, and every successful branch uses it together with
        // the request's seqId.
        oproto.writeMessageBegin(new TMessage("registerService", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        oproto.writeFieldBegin(StructFieldZeroStructB.STRUCT_FIELD_DESC);
        descr.write(oproto);
        oproto.writeFieldEnd();
        // The stop marker ends the result struct. Without it the client's reader would keep
        // reading fields past the reply.
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("deregisterService")) {
        // riguid remains null when the arguments carry no field 1 or carry it with a type other
        // than struct, and in that case the handler is called with null.
        ActivityTracker riguid = null;
        iproto.readStructBegin();
        while (true) {
          TField field = iproto.readFieldBegin();
          // Type 0 is Thrift's STOP marker, so the loop ends exactly at the end of the argument
          // struct.
          if (field.type == 0) {
            break;
          } else {
            // Only field id 1 with type 12 (struct) is accepted; anything else is skipped by TProtocolUtil.a
            // so that unknown or mistyped fields do not break parsing.
            if (field.id == 1) {
              switch(field.type) {
              case 12:
                riguid = new ActivityTracker();
                riguid.read(iproto);
                break;
              default:
                TProtocolUtil.skip(iproto, field.type);
                break;
              }
            } else {
              TProtocolUtil.skip(iproto, field.type);
            }
            // readFieldEnd runs for every non-stop field, read or skipped, so the protocol's field
            // state stays in step with the input.
            iproto.readFieldEnd();
          }
        }
        iproto.readStructEnd();
        iproto.readMessageEnd();
        
        // deregisterService returns nothing, so the reply below is an empty struct holding only
        // the stop marker, which the client reads as a completed void call.
        handler.deregisterService(riguid );
        oproto.writeMessageBegin(new TMessage("deregisterService", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("registerCallback")) {
        // DeviceRecord.read decodes all five arguments in one pass, and they are then passed to
        // the handler positionally.
        DeviceRecord req = new DeviceRecord();
        req.read(iproto);
        iproto.readMessageEnd();

        DeviceCallback callback = handler.registerCallback(req.name, req.comment, req.count, req.code, req.total);
        oproto.writeMessageBegin(new TMessage("registerCallback", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        oproto.writeFieldBegin(StructFieldZeroStructA.STRUCT_FIELD_DESC);
        // DeviceCallback is serialised through writeFields and readFields, whereas the other
        // structs here use write and read.
        callback.writeFields(oproto);
        oproto.writeFieldEnd();
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("deregisterCallback")) {
        // Decodes the same way as deregisterService. The difference is that field 1 is filled
        // through DeviceCallback.readFields, and ric stays null if that field is absent.
        DeviceCallback ric = null;
        iproto.readStructBegin();
        while (true) {
          TField field = iproto.readFieldBegin();
          if (field.type == 0) {
            break;
          } else {
            if (field.id == 1) {
              switch(field.type) {
              case 12:
                ric = new DeviceCallback();
                ric.readFields(iproto);
                break;
              default:
                TProtocolUtil.skip(iproto, field.type);
                break;
              }
            } else {
              TProtocolUtil.skip(iproto, field.type);
            }
            iproto.readFieldEnd();
          }
        }
        iproto.readStructEnd();
        iproto.readMessageEnd();
        
        handler.deregisterCallback( ric );
        oproto.writeMessageBegin(new TMessage("deregisterCallback", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("getLocalRegisteredServices")) {
        // getLocalRegisteredServices takes no arguments, so every field up to STOP is skipped.
        // Extra fields sent by a client are therefore tolerated.
        iproto.readStructBegin();
        while (true) {
          TField field = iproto.readFieldBegin();
          if (field.type == 0) {
            break;
          } else {
            TProtocolUtil.skip(iproto, field.type);
            iproto.readFieldEnd();
          }
        }
        iproto.readStructEnd();
        iproto.readMessageEnd();
        
        List<ActivityTracker> _return = handler.getLocalRegisteredServices();
        oproto.writeMessageBegin(new TMessage("getLocalRegisteredServices", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        oproto.writeFieldBegin(ListFieldStructB.LIST_FIELD_DESC);
        {
          // The list header declares element type 12 (struct) and a count taken from
          // _return.size(), and exactly that many elements must follow. For example, three
          // trackers give a header of size 3 followed by three struct writes.
          oproto.writeListBegin(new TList((byte) 12, _return.size()));
          for (ActivityTracker description : _return) {
            description.write(oproto);
          }
          oproto.writeListEnd();
        }
        oproto.writeFieldEnd();
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("search")) {
        // ServiceDescriptor.read consumes the whole argument struct. Its service and values fields
        // become the two arguments to searchDevices, and the reply is empty.
        ServiceDescriptor filter = new ServiceDescriptor();
        filter.read(iproto);
        iproto.readMessageEnd();

        handler.searchDevices(filter.service, filter.values );
        oproto.writeMessageBegin(new TMessage("search", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("searchAll")) {
        // searchAll takes three arguments, all unpacked from one DescriptionBundle read.
        DescriptionBundle filters = new DescriptionBundle();
        filters.read(iproto);
        iproto.readMessageEnd();

        handler.searchAll(filters.description, filters.items, filters.unavailable );
        oproto.writeMessageBegin(new TMessage("searchAll", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("cancelSearch")) {
        // tokIds stays null when field 1 is missing or is not a list (type 15). An empty list on
        // the wire produces an empty ArrayList rather than null, and the handler can tell the two
        // cases apart.
        ArrayList<String> tokIds = null;
        iproto.readStructBegin();
        while (true) {
          TField field = iproto.readFieldBegin();
          if (field.type == 0) {
            break;
          } else {
            if (field.id == 1) {
              switch(field.type) {
              case 15:
                  {
                    // The loop reads exactly listHeader.size strings. For example, a header of
                    // size 2 leads to two readString calls followed by readListEnd.
                    TList listHeader = iproto.readListBegin();
                    tokIds = new java.util.ArrayList<String>();
                    for (int i = 0; i < listHeader.size; ++i)
                    {
                       String tokId;
                      tokId = iproto.readString();
                      tokIds.add(tokId);
                    }
                    iproto.readListEnd();
                  }
                break;
              default:
                TProtocolUtil.skip(iproto, field.type);
                break;
              }
            } else {
              TProtocolUtil.skip(iproto, field.type);
            }
            iproto.readFieldEnd();
          }
        }
        iproto.readStructEnd();
        iproto.readMessageEnd();
        
        handler.cancelSearch( tokIds );
        oproto.writeMessageBegin(new TMessage("cancelSearch", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("addRegistrarListener")) {
        // The argument decoding matches deregisterCallback. The decoded callback goes to
        // addRegistrarListener, and the reply carries no result field.
        DeviceCallback ric = null;
        iproto.readStructBegin();
        while (true) {
          TField field = iproto.readFieldBegin();
          if (field.type == 0) {
            break;
          } else {
            if (field.id == 1) {
              switch(field.type) {
              case 12:
                ric = new DeviceCallback();
                ric.readFields(iproto);
                break;
              default:
                TProtocolUtil.skip(iproto, field.type);
                break;
              }
            } else {
              TProtocolUtil.skip(iproto, field.type);
            }
            iproto.readFieldEnd();
          }
        }
        iproto.readStructEnd();
        iproto.readMessageEnd();
        
        handler.addRegistrarListener( ric );
        oproto.writeMessageBegin(new TMessage("addRegistrarListener", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("removeRegistrarListener")) {
        // Decodes a DeviceCallback from field 1 exactly as addRegistrarListener does, but
        // dispatches to handler.removeListener.
        DeviceCallback ric = null;
        iproto.readStructBegin();
        while (true) {
          TField field = iproto.readFieldBegin();
          if (field.type == 0) {
            break;
          } else {
            if (field.id == 1) {
              switch(field.type) {
              case 12:
                ric = new DeviceCallback();
                ric.readFields(iproto);
                break;
              default:
                TProtocolUtil.skip(iproto, field.type);
                break;
              }
            } else {
              TProtocolUtil.skip(iproto, field.type);
            }
            iproto.readFieldEnd();
          }
        }
        iproto.readStructEnd();
        iproto.readMessageEnd();
        
        handler.removeListener( ric );
        oproto.writeMessageBegin(new TMessage("removeRegistrarListener", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("getKnownDevices")) {
        // The optional DescriptionFilter in field 1 stays null when absent. The handler's Device
        // list is returned framed by ListFieldStructA's descriptor.
        DescriptionFilter df = null;
        iproto.readStructBegin();
        while (true) {
          TField field = iproto.readFieldBegin();
          if (field.type == 0) {
            break;
          } else {
            if (field.id == 1) {
              switch(field.type) {
              case 12:
                df = new DescriptionFilter();
                df.read(iproto);
                break;
              default:
                TProtocolUtil.skip(iproto, field.type);
                break;
              }
            } else {
              TProtocolUtil.skip(iproto, field.type);
            }
            iproto.readFieldEnd();
          }
        }
        iproto.readStructEnd();
        iproto.readMessageEnd();
        
        List<Device> _return = handler.getKnownDevices( df );
        oproto.writeMessageBegin(new TMessage("getKnownDevices", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        oproto.writeFieldBegin(ListFieldStructA.LIST_FIELD_DESC);
        {
          oproto.writeListBegin(new TList((byte) 12, _return.size()));
          for (Device device : _return) {
            device.write(oproto);
          }
          oproto.writeListEnd();
        }
        oproto.writeFieldEnd();
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("verifyConnectivity")) {
        // Field 1 must be a list (type 15) of Device structs, each decoded by its own Device.read.
        // info stays null if the field is missing or has another type.
        ArrayList<Device> info = null;
        iproto.readStructBegin();
        while (true) {
          TField field = iproto.readFieldBegin();
          if (field.type == 0) {
            break;
          } else {
            if (field.id == 1) {
              switch(field.type) {
              case 15:
                  {
                    TList listHeader = iproto.readListBegin();
                    // A fresh ArrayList is created when the list header is read, so a repeated
                    // field 1 replaces the earlier list instead of appending to it.
                    info = new java.util.ArrayList<Device>();
                    for (int i = 0; i < listHeader.size; ++i)
                    {
                       Device device;
                      device = new Device();
                      device.read(iproto);
                      info.add(device);
                    }
                    iproto.readListEnd();
                  }
                break;
              default:
                TProtocolUtil.skip(iproto, field.type);
                break;
              }
            } else {
              TProtocolUtil.skip(iproto, field.type);
            }
            iproto.readFieldEnd();
          }
        }
        iproto.readStructEnd();
        iproto.readMessageEnd();
        
        // The call is dispatched as runConnectivityVerifier, and the reply carries no result, only
        // an empty struct.
        handler.runConnectivityVerifier( info );
        oproto.writeMessageBegin(new TMessage("verifyConnectivity", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("getFilteredServices")) {
        // Decodes the same way as getKnownDevices, but the handler returns ActivityTracker
        // entries, which are written as a struct list.
        DescriptionFilter filter = null;
        iproto.readStructBegin();
        while (true) {
          TField field = iproto.readFieldBegin();
          if (field.type == 0) {
            break;
          } else {
            if (field.id == 1) {
              switch(field.type) {
              case 12:
                filter = new DescriptionFilter();
                filter.read(iproto);
                break;
              default:
                TProtocolUtil.skip(iproto, field.type);
                break;
              }
            } else {
              TProtocolUtil.skip(iproto, field.type);
            }
            iproto.readFieldEnd();
          }
        }
        iproto.readStructEnd();
        iproto.readMessageEnd();
        
        List<ActivityTracker> _return = handler.getFilteredServices( filter );
        oproto.writeMessageBegin(new TMessage("getFilteredServices", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        oproto.writeFieldBegin(FilteredServicesResultField.FIELD_DESC);
        {
          oproto.writeListBegin(new TList((byte) 12, _return.size()));
          for (ActivityTracker description : _return) {
            description.write(oproto);
          }
          oproto.writeListEnd();
        }
        oproto.writeFieldEnd();
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("getAllServices")) {
        iproto.readStructBegin();
        while (true) {
          TField field = iproto.readFieldBegin();
          if (field.type == 0) {
            break;
          } else {
            TProtocolUtil.skip(iproto, field.type);
            iproto.readFieldEnd();
          }
        }
        iproto.readStructEnd();
        iproto.readMessageEnd();
        
        List<DeviceServices> _return = handler.getAllDevices();
        oproto.writeMessageBegin(new TMessage("getAllServices", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        oproto.writeFieldBegin(AllServicesResultField.FIELD_DESC);
        {
          oproto.writeListBegin(new TList((byte) 12, _return.size()));
          for (DeviceServices deviceServices : _return) {
            deviceServices.write(oproto);
          }
          oproto.writeListEnd();
        }
        oproto.writeFieldEnd();
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("getServicesByDevice")) {
        // The Device in field 1 identifies the device to query, and d stays null if field 1 is
        // missing or is not a struct.
        Device d = null;
        iproto.readStructBegin();
        while (true) {
          TField field = iproto.readFieldBegin();
          if (field.type == 0) {
            break;
          } else {
            if (field.id == 1) {
              switch(field.type) {
              case 12:
                d = new Device();
                d.read(iproto);
                break;
              default:
                TProtocolUtil.skip(iproto, field.type);
                break;
              }
            } else {
              TProtocolUtil.skip(iproto, field.type);
            }
            iproto.readFieldEnd();
          }
        }
        iproto.readStructEnd();
        iproto.readMessageEnd();
        
        List<ActivityTracker> _return = handler.getServicesByDevice( d );
        oproto.writeMessageBegin(new TMessage("getServicesByDevice", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        // A null result from the handler writes no field at all, so the reply struct holds only
        // the stop marker.
        if (_return != null) {
          oproto.writeFieldBegin(ListFieldStructC.LIST_FIELD_DESC);
          {
            oproto.writeListBegin(new TList((byte) 12, _return.size()));
            for (ActivityTracker description : _return) {
              description.write(oproto);
            }
            oproto.writeListEnd();
          }
          oproto.writeFieldEnd();
        }
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("getDevice")) {
        // Field 1 must be a string (type 11). Otherwise id stays null and is passed on to
        // getDevice as null.
        String id = null;
        iproto.readStructBegin();
        while (true) {
          TField field = iproto.readFieldBegin();
          if (field.type == 0) {
            break;
          } else {
            if (field.id == 1) {
              switch(field.type) {
              case 11:
                id = iproto.readString();
                break;
              default:
                TProtocolUtil.skip(iproto, field.type);
                break;
              }
            } else {
              TProtocolUtil.skip(iproto, field.type);
            }
            iproto.readFieldEnd();
          }
        }
        iproto.readStructEnd();
        iproto.readMessageEnd();
        
        Device _return = handler.getDevice(id);
        oproto.writeMessageBegin(new TMessage("getDevice", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        // The returned Device is written as a struct-typed field with id 0, using
        // DeviceResultField's descriptor.
        oproto.writeFieldBegin(DeviceResultField.FIELD_DESC);
        _return.write(oproto);
        oproto.writeFieldEnd();
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("getDevicesAndAllExplorerRoutes")) {
        // The argument struct for getDevicesAndAllExplorerRoutes is read and discarded. The reply
        // lists the DeviceServices returned by handler.getDevicesWithServices.
        iproto.readStructBegin();
        while (true) {
          TField field = iproto.readFieldBegin();
          if (field.type == 0) {
            break;
          } else {
            TProtocolUtil.skip(iproto, field.type);
            iproto.readFieldEnd();
          }
        }
        iproto.readStructEnd();
        iproto.readMessageEnd();
        
        List<DeviceServices> _return = handler.getDevicesWithServices();
        oproto.writeMessageBegin(new TMessage("getDevicesAndAllExplorerRoutes", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        oproto.writeFieldBegin(DevicesAndRoutesResultField.FIELD_DESC);
        {
          oproto.writeListBegin(new TList((byte) 12, _return.size()));
          for (DeviceServices deviceServices : _return) {
            deviceServices.write(oproto);
          }
          oproto.writeListEnd();
        }
        oproto.writeFieldEnd();
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("getConnectionInfo")) {
        // The appId string in field 1 selects the application whose ConnectionInfo is returned in
        // a struct field with id 0.
        String appId = null;
        iproto.readStructBegin();
        while (true) {
          TField field = iproto.readFieldBegin();
          if (field.type == 0) {
            break;
          } else {
            if (field.id == 1) {
              switch(field.type) {
              case 11:
                appId = iproto.readString();
                break;
              default:
                TProtocolUtil.skip(iproto, field.type);
                break;
              }
            } else {
              TProtocolUtil.skip(iproto, field.type);
            }
            iproto.readFieldEnd();
          }
        }
        iproto.readStructEnd();
        iproto.readMessageEnd();
        
        ConnectionInfo _return = handler.getConnectionInfo(appId);
        oproto.writeMessageBegin(new TMessage("getConnectionInfo", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        oproto.writeFieldBegin(ConnectionInfoResultField.FIELD_DESC);
        _return.write(oproto);
        oproto.writeFieldEnd();
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("getConnectionInfo2")) {
        // Decodes the same way as getConnectionInfo but calls handler.getDeviceDetailsApi2, and
        // frames the result with ConnectionInfo2ResultField.
        String appId = null;
        iproto.readStructBegin();
        while (true) {
          TField field = iproto.readFieldBegin();
          if (field.type == 0) {
            break;
          } else {
            if (field.id == 1) {
              switch(field.type) {
              case 11:
                appId = iproto.readString();
                break;
              default:
                TProtocolUtil.skip(iproto, field.type);
                break;
              }
            } else {
              TProtocolUtil.skip(iproto, field.type);
            }
            iproto.readFieldEnd();
          }
        }
        iproto.readStructEnd();
        iproto.readMessageEnd();
        
        ConnectionInfo _return = handler.getDeviceDetailsApi2(appId);
        oproto.writeMessageBegin(new TMessage("getConnectionInfo2", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        oproto.writeFieldBegin(ConnectionInfo2ResultField.FIELD_DESC);
        _return.write(oproto);
        oproto.writeFieldEnd();
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("clearDiscoveredCache")) {
        // No arguments are used. The call maps to handler.clearExternalDevices2, and the reply is
        // an empty struct.
        iproto.readStructBegin();
        while (true) {
          TField field = iproto.readFieldBegin();
          if (field.type == 0) {
            break;
          } else {
            TProtocolUtil.skip(iproto, field.type);
            iproto.readFieldEnd();
          }
        }
        iproto.readStructEnd();
        iproto.readMessageEnd();
        
        handler.clearExternalDevices2();
        oproto.writeMessageBegin(new TMessage("clearDiscoveredCache", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("getAvailableExplorers")) {
        iproto.readStructBegin();
        while (true) {
          TField field = iproto.readFieldBegin();
          if (field.type == 0) {
            break;
          } else {
            TProtocolUtil.skip(iproto, field.type);
            iproto.readFieldEnd();
          }
        }
        iproto.readStructEnd();
        iproto.readMessageEnd();
        
        List<String> _return = handler.getAvailableExplorers();
        oproto.writeMessageBegin(new TMessage("getAvailableExplorers", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        oproto.writeFieldBegin(AvailableExplorersResultField.FIELD_DESC);
        {
          // Element type 11 marks the list as plain strings, each written directly with
          // writeString rather than as a struct.
          oproto.writeListBegin(new TList((byte) 11, _return.size()));
          for (String explorer : _return) {
            oproto.writeString(explorer);
          }
          oproto.writeListEnd();
        }
        oproto.writeFieldEnd();
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("setDiscoverable")) {
        // SetDiscoverableArgs.read consumes all arguments, and its enabled, priority and tags
        // fields are passed to setDiscoverable in that order.
        SetDiscoverableArgs servFlags = new SetDiscoverableArgs();
        servFlags.read(iproto);
        iproto.readMessageEnd();

        handler.setDiscoverable(servFlags.enabled, servFlags.priority, servFlags.tags );
        oproto.writeMessageBegin(new TMessage("setDiscoverable", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("registerDataExporter")) {
        // ConnectionInfoList.read decodes a description and its items, which are passed to
        // handler.associateDataExporter. The reply is empty.
        ConnectionInfoList connList = new ConnectionInfoList();
        connList.read(iproto);
        iproto.readMessageEnd();

        handler.associateDataExporter(connList.description, connList.items );
        oproto.writeMessageBegin(new TMessage("registerDataExporter", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("deregisterDataExporter")) {
        // The ActivityTracker in field 1 is passed to handler.removeDataExporter, or null is
        // passed if that field is absent or mistyped.
        ActivityTracker riguid = null;
        iproto.readStructBegin();
        while (true) {
          TField field = iproto.readFieldBegin();
          if (field.type == 0) {
            break;
          } else {
            if (field.id == 1) {
              switch(field.type) {
              case 12:
                riguid = new ActivityTracker();
                riguid.read(iproto);
                break;
              default:
                TProtocolUtil.skip(iproto, field.type);
                break;
              }
            } else {
              TProtocolUtil.skip(iproto, field.type);
            }
            iproto.readFieldEnd();
          }
        }
        iproto.readStructEnd();
        iproto.readMessageEnd();
        
        handler.removeDataExporter( riguid );
        oproto.writeMessageBegin(new TMessage("deregisterDataExporter", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("cymerenConsumerInit")) {
        // The appId string from field 1 is handed to handler.cleanupConsumerCallbacks, and the
        // reply is void.
        String appId = null;
        iproto.readStructBegin();
        while (true) {
          TField field = iproto.readFieldBegin();
          if (field.type == 0) {
            break;
          } else {
            if (field.id == 1) {
              switch(field.type) {
              case 11:
                appId = iproto.readString();
                break;
              default:
                TProtocolUtil.skip(iproto, field.type);
                break;
              }
            } else {
              TProtocolUtil.skip(iproto, field.type);
            }
            iproto.readFieldEnd();
          }
        }
        iproto.readStructEnd();
        iproto.readMessageEnd();
        
        handler.cleanupConsumerCallbacks( appId );
        oproto.writeMessageBegin(new TMessage("cymerenConsumerInit", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else if (methodName.equals("getAppId")) {
        // The string in field 1 is the exporter connection id whose application id is looked up.
        String exporterConnId = null;
        iproto.readStructBegin();
        while (true) {
          TField field = iproto.readFieldBegin();
          if (field.type == 0) {
            break;
          } else {
            if (field.id == 1) {
              switch(field.type) {
              case 11:
                exporterConnId = iproto.readString();
                break;
              default:
                TProtocolUtil.skip(iproto, field.type);
                break;
              }
            } else {
              TProtocolUtil.skip(iproto, field.type);
            }
            iproto.readFieldEnd();
          }
        }
        iproto.readStructEnd();
        iproto.readMessageEnd();
        
        String _result = handler.getAppId(exporterConnId);
        oproto.writeMessageBegin(new TMessage("getAppId", (byte) 2, seqId));
        oproto.writeStructBegin(new org.apache.thrift.protocol.TStruct());
        // When the handler returns null, the result field is left out and the reply struct holds
        // only the stop marker.
        if (_result != null) {
          oproto.writeFieldBegin(AppIdResultField.FIELD_DESC);
          oproto.writeString(_result);
          oproto.writeFieldEnd();
        }
        oproto.writeFieldStop();
        oproto.writeStructEnd();
        oproto.writeMessageEnd();
      } else {
        // read args struct, send back error message
        TProtocolUtil.skip(iproto, (byte) 12);
        iproto.readMessageEnd();
        // Code 1 is Thrift's UNKNOWN_METHOD, and message type 3 marks the reply as an exception.
        // The name and seqid from the incoming header are echoed back.
        TApplicationException x = new TApplicationException(1, "Invalid method name: '"+msg.name+"'");
        oproto.writeMessageBegin(new TMessage(msg.name, (byte) 3, msg.seqid));
        x.write(oproto);
        oproto.writeMessageEnd();
      }
      // One flush follows each complete reply, so a buffered or framed transport sends the whole
      // response together.
      oproto.getTransport().flush();
    } catch (TProtocolException e) {
        // malformed request: answer with an exception message
        iproto.readMessageEnd();
        // Code 7 is Thrift's PROTOCOL_ERROR. methodName and seqId were captured before the try
        // block, so this error reply still pairs with the failed request.
        TApplicationException x = new TApplicationException(7, e.getMessage());
        oproto.writeMessageBegin(new TMessage(methodName, (byte) 3, seqId));
        x.write(oproto);
        oproto.writeMessageEnd();
        oproto.getTransport().flush();
        // Returning false lets the caller tell a request that failed to decode apart from one that
        // was handled.
        return false;
    }
    return true;
  }

  /**
   * Receives every decoded call, and each branch dereferences it, so it must be assigned before
   * the first call to process.
   */
  public T handler;
}
