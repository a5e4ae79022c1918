package app.device.rpc;

import java.util.ArrayList;
import java.util.List;
import py.c_2;
import qy.d_2;
import qy.f_2;
import qy.h_2;
import qy.i_2;
import qy.j_2;
import qy.k_2;
import service.RegistrarHandler;

/**
 * Dispatches one incoming call by method name, reads its arguments from iproto, invokes handler
 * and writes a reply carrying the same sequence id to oproto.
 */
public final class ServiceProcessor<T extends RegistryService> implements py.h_2 {

  @Override
  public final boolean a(i_2 iproto, i_2 oproto) throws py.g_2 {
    // Interface entry point; all work is done by processCall.
    return processCall(iproto, oproto);
  }

  public final boolean processCall(i_2 iproto, i_2 oproto) throws py.g_2 {
    // The message header supplies the method name and sequence id; both are echoed in the reply so
    // the caller can match it.
    h_2 msg = iproto.o();
    String methodName = msg.a;
    int seqId = msg.c;
    try {
      if (methodName.equals("registerService")) {
        ConnectionInfoListCopy regInfo = new ConnectionInfoListCopy();
        regInfo.read(iproto);
        // Closes the incoming message; it must come after the argument struct is fully read and
        // before the handler runs.
        iproto.p();

        Description descr = handler.registerService(regInfo.description, regInfo.items);

        // Message type 2 marks a normal reply; the error paths below use type 3 instead.
        oproto.F(new h_2("registerService", (byte) 2, seqId));
        oproto.I();
        // The result is written as field 1 of the result struct; if descr is null, write throws.
        oproto.w(StructFieldZeroStructB.STRUCT_FIELD_DESC);
        descr.write(oproto);
        oproto.x();
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("deregisterService")) {
        Description riguid = null;
        // Arguments are read field by field until a field of type 0 ends the struct.
        iproto.t();
        while (true) {
          d_2 field = iproto.f();
          if (field.a == 0) {
            break;
          } else {
            // Only field id 1 with type 12 (struct) is accepted; anything else is skipped by k_2.a
            // so that unknown or mistyped fields do not break parsing.
            if (field.b == 1) {
              switch(field.a) {
              case 12:
                riguid = new Description();
                riguid.read(iproto);
                break;
              default:
                k_2.a(iproto, field.a);
                break;
              }
            } else {
              k_2.a(iproto, field.a);
            }
            // Ends the current field before the loop reads the next header.
            iproto.g();
          }
        }
        iproto.u();
        iproto.p();
        
        // If field 1 was absent, riguid stays null and null is passed to the handler.
        handler.deregisterService(riguid );
        oproto.F(new h_2("deregisterService", (byte) 2, seqId));
        oproto.I();
        // A void call replies with an empty result struct: field stop, then end of struct.
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("registerCallback")) {
        DeviceRecord req = new DeviceRecord();
        req.read(iproto);
        iproto.p();

        DeviceCallback callback = handler.registerCallback(req.name, req.comment, req.count, req.code, req.total);
        oproto.F(new h_2("registerCallback", (byte) 2, seqId));
        oproto.I();
        oproto.w(StructFieldZeroStructA.STRUCT_FIELD_DESC);
        callback.writeFields(oproto);
        oproto.x();
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("deregisterCallback")) {
        DeviceCallback ric = null;
        iproto.t();
        while (true) {
          d_2 field = iproto.f();
          if (field.a == 0) {
            break;
          } else {
            if (field.b == 1) {
              switch(field.a) {
              case 12:
                ric = new DeviceCallback();
                ric.readFields(iproto);
                break;
              default:
                k_2.a(iproto, field.a);
                break;
              }
            } else {
              k_2.a(iproto, field.a);
            }
            iproto.g();
          }
        }
        iproto.u();
        iproto.p();
        
        handler.deregisterCallback( ric );
        oproto.F(new h_2("deregisterCallback", (byte) 2, seqId));
        oproto.I();
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("getLocalRegisteredServices")) {
        // No arguments are expected, so every field found is skipped.
        iproto.t();
        while (true) {
          d_2 field = iproto.f();
          if (field.a == 0) {
            break;
          } else {
            k_2.a(iproto, field.a);
            iproto.g();
          }
        }
        iproto.u();
        iproto.p();
        
        List<Description> _return = handler.getLocalRegisteredServices();
        oproto.F(new h_2("getLocalRegisteredServices", (byte) 2, seqId));
        oproto.I();
        oproto.w(ListFieldStructB.FIELD_DESC);
        {
          // List element type 12 means each element is a struct; the size is written first, so
          // _return must not be null.
          oproto.B(new f_2((byte) 12, _return.size()));
          for (Description description : _return) {
            description.write(oproto);
          }
          oproto.C();
        }
        oproto.x();
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("search")) {
        ServiceDescriptor filter = new ServiceDescriptor();
        filter.read(iproto);
        iproto.p();

        handler.search(filter.service, filter.values );
        oproto.F(new h_2("search", (byte) 2, seqId));
        oproto.I();
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("searchAll")) {
        DescriptionBundle filters = new DescriptionBundle();
        filters.read(iproto);
        iproto.p();

        handler.searchAll(filters.description, filters.items, filters.unavailable );
        oproto.F(new h_2("searchAll", (byte) 2, seqId));
        oproto.I();
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("cancelSearch")) {
        ArrayList<String> tokIds = null;
        iproto.t();
        while (true) {
          d_2 field = iproto.f();
          if (field.a == 0) {
            break;
          } else {
            if (field.b == 1) {
              switch(field.a) {
              // Type 15 is a list; each element is read as a string, and its count comes from the
              // list header.
              case 15:
                  {
                    f_2 listHeader = iproto.k();
                    // A list field sent twice is read again and the earlier list is discarded.
                    tokIds = new java.util.ArrayList<String>();
                    for (int i = 0; i < listHeader.b; ++i)
                    {
                       String tokId;
                      tokId = iproto.s();
                      tokIds.add(tokId);
                    }
                    iproto.l();
                  }
                break;
              default:
                k_2.a(iproto, field.a);
                break;
              }
            } else {
              k_2.a(iproto, field.a);
            }
            iproto.g();
          }
        }
        iproto.u();
        iproto.p();
        
        // tokIds stays null when the request has no list field.
        handler.cancelSearch( tokIds );
        oproto.F(new h_2("cancelSearch", (byte) 2, seqId));
        oproto.I();
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("addRegistrarListener")) {
        DeviceCallback ric = null;
        iproto.t();
        while (true) {
          d_2 field = iproto.f();
          if (field.a == 0) {
            break;
          } else {
            if (field.b == 1) {
              switch(field.a) {
              case 12:
                ric = new DeviceCallback();
                ric.readFields(iproto);
                break;
              default:
                k_2.a(iproto, field.a);
                break;
              }
            } else {
              k_2.a(iproto, field.a);
            }
            iproto.g();
          }
        }
        iproto.u();
        iproto.p();
        
        handler.addRegistrarListener( ric );
        oproto.F(new h_2("addRegistrarListener", (byte) 2, seqId));
        oproto.I();
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("removeRegistrarListener")) {
        DeviceCallback ric = null;
        iproto.t();
        while (true) {
          d_2 field = iproto.f();
          if (field.a == 0) {
            break;
          } else {
            if (field.b == 1) {
              switch(field.a) {
              case 12:
                ric = new DeviceCallback();
                ric.readFields(iproto);
                break;
              default:
                k_2.a(iproto, field.a);
                break;
              }
            } else {
              k_2.a(iproto, field.a);
            }
            iproto.g();
          }
        }
        iproto.u();
        iproto.p();
        
        handler.removeRegistrarListener( ric );
        oproto.F(new h_2("removeRegistrarListener", (byte) 2, seqId));
        oproto.I();
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("getKnownDevices")) {
        DescriptionFilter df = null;
        iproto.t();
        while (true) {
          d_2 field = iproto.f();
          if (field.a == 0) {
            break;
          } else {
            if (field.b == 1) {
              switch(field.a) {
              case 12:
                df = new DescriptionFilter();
                df.read(iproto);
                break;
              default:
                k_2.a(iproto, field.a);
                break;
              }
            } else {
              k_2.a(iproto, field.a);
            }
            iproto.g();
          }
        }
        iproto.u();
        iproto.p();
        
        List<Device> _return = handler.getKnownDevices( df );
        oproto.F(new h_2("getKnownDevices", (byte) 2, seqId));
        oproto.I();
        oproto.w(ListFieldStructA.FIELD_DESC);
        {
          oproto.B(new f_2((byte) 12, _return.size()));
          for (Device device : _return) {
            device.write(oproto);
          }
          oproto.C();
        }
        oproto.x();
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("verifyConnectivity")) {
        ArrayList<Device> info = null;
        iproto.t();
        while (true) {
          d_2 field = iproto.f();
          if (field.a == 0) {
            break;
          } else {
            if (field.b == 1) {
              switch(field.a) {
              case 15:
                  {
                    f_2 listHeader = iproto.k();
                    info = new java.util.ArrayList<Device>();
                    // Each element of the list is read as a Device struct, in order.
                    for (int i = 0; i < listHeader.b; ++i)
                    {
                       Device device;
                      device = new Device();
                      device.read(iproto);
                      info.add(device);
                    }
                    iproto.l();
                  }
                break;
              default:
                k_2.a(iproto, field.a);
                break;
              }
            } else {
              k_2.a(iproto, field.a);
            }
            iproto.g();
          }
        }
        iproto.u();
        iproto.p();
        
        // info is null unless field 1 carried a list.
        handler.verifyConnectivity( info );
        oproto.F(new h_2("verifyConnectivity", (byte) 2, seqId));
        oproto.I();
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("getFilteredServices")) {
        DescriptionFilter filter = null;
        iproto.t();
        while (true) {
          d_2 field = iproto.f();
          if (field.a == 0) {
            break;
          } else {
            if (field.b == 1) {
              switch(field.a) {
              case 12:
                filter = new DescriptionFilter();
                filter.read(iproto);
                break;
              default:
                k_2.a(iproto, field.a);
                break;
              }
            } else {
              k_2.a(iproto, field.a);
            }
            iproto.g();
          }
        }
        iproto.u();
        iproto.p();
        
        List<Description> _return = handler.getFilteredServices( filter );
        oproto.F(new h_2("getFilteredServices", (byte) 2, seqId));
        oproto.I();
        oproto.w(FilteredServicesResultField.FIELD_DESC);
        {
          oproto.B(new f_2((byte) 12, _return.size()));
          for (Description description : _return) {
            description.write(oproto);
          }
          oproto.C();
        }
        oproto.x();
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("getAllServices")) {
        iproto.t();
        while (true) {
          d_2 field = iproto.f();
          if (field.a == 0) {
            break;
          } else {
            k_2.a(iproto, field.a);
            iproto.g();
          }
        }
        iproto.u();
        iproto.p();
        
        List<DeviceServices> _return = handler.getAllServices();
        oproto.F(new h_2("getAllServices", (byte) 2, seqId));
        oproto.I();
        oproto.w(AllServicesResultField.FIELD_DESC);
        {
          oproto.B(new f_2((byte) 12, _return.size()));
          for (DeviceServices deviceServices : _return) {
            deviceServices.write(oproto);
          }
          oproto.C();
        }
        oproto.x();
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("getServicesByDevice")) {
        Device d = null;
        iproto.t();
        while (true) {
          d_2 field = iproto.f();
          if (field.a == 0) {
            break;
          } else {
            if (field.b == 1) {
              switch(field.a) {
              case 12:
                d = new Device();
                d.read(iproto);
                break;
              default:
                k_2.a(iproto, field.a);
                break;
              }
            } else {
              k_2.a(iproto, field.a);
            }
            iproto.g();
          }
        }
        iproto.u();
        iproto.p();
        
        List<Description> _return = handler.getServicesByDevice( d );
        oproto.F(new h_2("getServicesByDevice", (byte) 2, seqId));
        oproto.I();
        // A null result is allowed here: the result field is omitted and only the field stop is
        // written.
        if (_return != null) {
          oproto.w(ListFieldStructC.FIELD_DESC);
          {
            oproto.B(new f_2((byte) 12, _return.size()));
            for (Description description : _return) {
              description.write(oproto);
            }
            oproto.C();
          }
          oproto.x();
        }
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("getDevice")) {
        String id = null;
        iproto.t();
        while (true) {
          d_2 field = iproto.f();
          if (field.a == 0) {
            break;
          } else {
            if (field.b == 1) {
              switch(field.a) {
              // Type 11 is a string; id stays null if it was not sent.
              case 11:
                id = iproto.s();
                break;
              default:
                k_2.a(iproto, field.a);
                break;
              }
            } else {
              k_2.a(iproto, field.a);
            }
            iproto.g();
          }
        }
        iproto.u();
        iproto.p();
        
        Device _return = handler.getDevice(id);
        oproto.F(new h_2("getDevice", (byte) 2, seqId));
        oproto.I();
        oproto.w(DeviceResultField.FIELD_DESC);
        // A null result from the handler makes this throw, unlike getServicesByDevice.
        _return.write(oproto);
        oproto.x();
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("getDevicesAndAllExplorerRoutes")) {
        iproto.t();
        while (true) {
          d_2 field = iproto.f();
          if (field.a == 0) {
            break;
          } else {
            k_2.a(iproto, field.a);
            iproto.g();
          }
        }
        iproto.u();
        iproto.p();
        
        List<DeviceServices> _return = handler.getDevicesAndAllExplorerRoutes();
        oproto.F(new h_2("getDevicesAndAllExplorerRoutes", (byte) 2, seqId));
        oproto.I();
        oproto.w(DevicesAndRoutesResultField.FIELD_DESC);
        {
          oproto.B(new f_2((byte) 12, _return.size()));
          for (DeviceServices deviceServices : _return) {
            deviceServices.write(oproto);
          }
          oproto.C();
        }
        oproto.x();
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("getConnectionInfo")) {
        String appId = null;
        iproto.t();
        while (true) {
          d_2 field = iproto.f();
          if (field.a == 0) {
            break;
          } else {
            if (field.b == 1) {
              switch(field.a) {
              case 11:
                appId = iproto.s();
                break;
              default:
                k_2.a(iproto, field.a);
                break;
              }
            } else {
              k_2.a(iproto, field.a);
            }
            iproto.g();
          }
        }
        iproto.u();
        iproto.p();
        
        ConnectionInfo _return = handler.getConnectionInfo(appId);
        oproto.F(new h_2("getConnectionInfo", (byte) 2, seqId));
        oproto.I();
        oproto.w(ConnectionInfoResultField.FIELD_DESC);
        _return.write(oproto);
        oproto.x();
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("getConnectionInfo2")) {
        String appId = null;
        iproto.t();
        while (true) {
          d_2 field = iproto.f();
          if (field.a == 0) {
            break;
          } else {
            if (field.b == 1) {
              switch(field.a) {
              case 11:
                appId = iproto.s();
                break;
              default:
                k_2.a(iproto, field.a);
                break;
              }
            } else {
              k_2.a(iproto, field.a);
            }
            iproto.g();
          }
        }
        iproto.u();
        iproto.p();
        
        // The handler method name differs from the wire name "getConnectionInfo2".
        ConnectionInfo _return = handler.getDeviceDetailsApi2(appId);
        oproto.F(new h_2("getConnectionInfo2", (byte) 2, seqId));
        oproto.I();
        oproto.w(ConnectionInfo2ResultField.FIELD_DESC);
        _return.write(oproto);
        oproto.x();
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("clearDiscoveredCache")) {
        iproto.t();
        while (true) {
          d_2 field = iproto.f();
          if (field.a == 0) {
            break;
          } else {
            k_2.a(iproto, field.a);
            iproto.g();
          }
        }
        iproto.u();
        iproto.p();
        
        // The wire name "clearDiscoveredCache" maps to clearExternalDevices2 on the handler.
        handler.clearExternalDevices2();
        oproto.F(new h_2("clearDiscoveredCache", (byte) 2, seqId));
        oproto.I();
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("getAvailableExplorers")) {
        iproto.t();
        while (true) {
          d_2 field = iproto.f();
          if (field.a == 0) {
            break;
          } else {
            k_2.a(iproto, field.a);
            iproto.g();
          }
        }
        iproto.u();
        iproto.p();
        
        List<String> _return = handler.getAvailableExplorers();
        oproto.F(new h_2("getAvailableExplorers", (byte) 2, seqId));
        oproto.I();
        oproto.w(AvailableExplorersResultField.FIELD_DESC);
        {
          // List element type 11: each explorer name is written as a string.
          oproto.B(new f_2((byte) 11, _return.size()));
          for (String explorer : _return) {
            oproto.H(explorer);
          }
          oproto.C();
        }
        oproto.x();
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("setDiscoverable")) {
        ServiceFlags2 servFlags = new ServiceFlags2();
        servFlags.read(iproto);
        iproto.p();

        handler.setDiscoverable(servFlags.enabled, servFlags.priority, servFlags.tags );
        oproto.F(new h_2("setDiscoverable", (byte) 2, seqId));
        oproto.I();
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("registerDataExporter")) {
        ConnectionInfoList connList = new ConnectionInfoList();
        connList.read(iproto);
        iproto.p();

        handler.registerDataExporter(connList.description, connList.items );
        oproto.F(new h_2("registerDataExporter", (byte) 2, seqId));
        oproto.I();
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("deregisterDataExporter")) {
        Description riguid = null;
        iproto.t();
        while (true) {
          d_2 field = iproto.f();
          if (field.a == 0) {
            break;
          } else {
            if (field.b == 1) {
              switch(field.a) {
              case 12:
                riguid = new Description();
                riguid.read(iproto);
                break;
              default:
                k_2.a(iproto, field.a);
                break;
              }
            } else {
              k_2.a(iproto, field.a);
            }
            iproto.g();
          }
        }
        iproto.u();
        iproto.p();
        
        handler.deregisterDataExporter( riguid );
        oproto.F(new h_2("deregisterDataExporter", (byte) 2, seqId));
        oproto.I();
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("cymerenConsumerInit")) {
        String appId = null;
        iproto.t();
        while (true) {
          d_2 field = iproto.f();
          if (field.a == 0) {
            break;
          } else {
            if (field.b == 1) {
              switch(field.a) {
              case 11:
                appId = iproto.s();
                break;
              default:
                k_2.a(iproto, field.a);
                break;
              }
            } else {
              k_2.a(iproto, field.a);
            }
            iproto.g();
          }
        }
        iproto.u();
        iproto.p();
        
        handler.cymerenConsumerInit( appId );
        oproto.F(new h_2("cymerenConsumerInit", (byte) 2, seqId));
        oproto.I();
        oproto.y();
        oproto.J();
        oproto.G();
      } else if (methodName.equals("getAppId")) {
        String exporterConnId = null;
        iproto.t();
        while (true) {
          d_2 field = iproto.f();
          if (field.a == 0) {
            break;
          } else {
            if (field.b == 1) {
              switch(field.a) {
              case 11:
                exporterConnId = iproto.s();
                break;
              default:
                k_2.a(iproto, field.a);
                break;
              }
            } else {
              k_2.a(iproto, field.a);
            }
            iproto.g();
          }
        }
        iproto.u();
        iproto.p();
        
        String _result = handler.getAppId(exporterConnId);
        oproto.F(new h_2("getAppId", (byte) 2, seqId));
        oproto.I();
        // A null app id leaves the result struct empty instead of failing.
        if (_result != null) {
          oproto.w(AppIdResultField.FIELD_DESC);
          oproto.H(_result);
          oproto.x();
        }
        oproto.y();
        oproto.J();
        oproto.G();
      } else {
        // read args struct, send back error message
        k_2.a(iproto, (byte) 12);
        iproto.p();
        // Code 1 is used for an unknown method name; the reply has message type 3 (exception).
        c_2 x = new c_2(1, "Invalid method name: '"+msg.a+"'");
        oproto.F(new h_2(msg.a, (byte) 3, msg.c));
        x.b(oproto);
        oproto.G();
      }
      // Flushes the transport so the reply is actually sent.
      oproto.a().c();
    } catch (j_2 e) {
        // malformed request: answer with an exception message
        iproto.p();
        // Code 7 is used for a protocol read failure; the error text is passed back as the
        // message.
        c_2 x = new c_2(7, e.getMessage());
        oproto.F(new h_2(methodName, (byte) 3, seqId));
        x.b(oproto);
        oproto.G();
        oproto.a().c();
        // Returning false reports that the call ended in a protocol error.
        return false;
    }
    return true;
  }

  /**
   * Must be set before any call arrives; every branch uses it.
   */
  public RegistrarHandler handler;
}
