package app.device.rpc;

import java.util.ArrayList;
import platform.AppContext2;
import util.DeviceUtil;

/**
 * Server-side dispatcher that reads one call message, routes it by method name to a handler and
 * writes one reply with the caller's sequence id.
 */
public final class DeviceServiceProcessor<I extends DeviceExchange> implements py.h_2 {
    public discovery.DeviceManagerService handler;

    @Override
    public final boolean a(qy.i_2 inputProtocol, qy.i_2 outputProtocol) throws py.g_2 {
        DeviceCallback deviceCallback;
        // The header read here supplies both the method name used for dispatch and the sequence id
        // echoed in every reply.
        qy.h_2 header = inputProtocol.o();
        int seqId = header.c;
        try {
            // This call takes no arguments, so every incoming field is skipped until the stop
            // field, which has type 0.
            if (header.a.equals("getFullDeviceInfo")) {
                inputProtocol.t();
                while (true) {
                    qy.d_2 field = inputProtocol.f();
                    if (field.a == 0) {
                        break;
                    }
                    qy.k_2.a(inputProtocol, field.a);
                    inputProtocol.g();
                }
                inputProtocol.u();
                inputProtocol.p();
                Device localDevice = DeviceUtil.getLocalDevice();
                outputProtocol.F(new qy.h_2("getFullDeviceInfo", (byte) 2, seqId));
                outputProtocol.I();
                // When there is no local device the result struct is written empty, so the caller
                // sees no success field.
                if (localDevice != null) {
                    outputProtocol.w(GetFullDeviceInfoResult.successField);
                    localDevice.write(outputProtocol);
                    outputProtocol.x();
                }
                outputProtocol.y();
                outputProtocol.J();
                outputProtocol.G();
            } else {
                // The listener argument is parsed, but the reply is an empty result struct and the
                // handler is never called.
                if (header.a.equals("registerUserListener")) {
                    inputProtocol.t();
                    DeviceCallback deviceCallback2 = null;
                    while (true) {
                        qy.d_2 field2 = inputProtocol.f();
                        if (field2.a == 0) {
                            break;
                        }
                        // Field 1 must be a struct (type 12) and field 2 a boolean (type 2); a
                        // mismatched type is skipped rather than rejected.
                        switch (field2.b) {
                            case 1:
                                if (field2.a == 12) {
                                    deviceCallback2 = new DeviceCallback();
                                    deviceCallback2.readFields(inputProtocol);
                                    break;
                                } else {
                                    qy.k_2.a(inputProtocol, field2.a);
                                    break;
                                }
                            case 2:
                                if (field2.a == 2) {
                                    inputProtocol.c();
                                    break;
                                } else {
                                    qy.k_2.a(inputProtocol, field2.a);
                                    break;
                                }
                            default:
                                qy.k_2.a(inputProtocol, field2.a);
                                break;
                        }
                        inputProtocol.g();
                    }
                    inputProtocol.u();
                    inputProtocol.p();
                    outputProtocol.F(new qy.h_2("registerUserListener", (byte) 2, seqId));
                    outputProtocol.I();
                    outputProtocol.y();
                    outputProtocol.J();
                    outputProtocol.G();
                } else if (header.a.equals("deregisterUserListener")) {
                    inputProtocol.t();
                    while (true) {
                        qy.d_2 field3 = inputProtocol.f();
                        if (field3.a == 0) {
                            break;
                        }
                        // Only field 1 with struct type is read; any other id or type is skipped
                        // so unknown fields stay compatible.
                        if (field3.b != 1 || field3.a != 12) {
                            qy.k_2.a(inputProtocol, field3.a);
                        } else {
                            deviceCallback = new DeviceCallback();
                            deviceCallback.readFields(inputProtocol);
                        }
                        inputProtocol.g();
                    }
                    inputProtocol.u();
                    inputProtocol.p();
                    outputProtocol.F(new qy.h_2("deregisterUserListener", (byte) 2, seqId));
                    outputProtocol.I();
                    outputProtocol.y();
                    outputProtocol.J();
                    outputProtocol.G();
                } else if (header.a.equals("getCurrentUserInfo")) {
                    inputProtocol.t();
                    while (true) {
                        qy.d_2 field4 = inputProtocol.f();
                        if (field4.a == 0) {
                            break;
                        }
                        // The boolean in field 1 is consumed and discarded, and the reply carries
                        // no result fields.
                        if (field4.b != 1 || field4.a != 2) {
                            qy.k_2.a(inputProtocol, field4.a);
                        } else {
                            inputProtocol.c();
                        }
                        inputProtocol.g();
                    }
                    inputProtocol.u();
                    inputProtocol.p();
                    outputProtocol.F(new qy.h_2("getCurrentUserInfo", (byte) 2, seqId));
                    outputProtocol.I();
                    outputProtocol.y();
                    outputProtocol.J();
                    outputProtocol.G();
                } else {
                    // This is shared with the exchangeDeviceServices branch and stays null if the
                    // request lacks field 1.
                    DeviceServices deviceServices = null;
                    if (header.a.equals("getLocalService")) {
                        inputProtocol.t();
                        String str = null;
                        while (true) {
                            qy.d_2 field5 = inputProtocol.f();
                            if (field5.a == 0) {
                                break;
                            }
                            if (field5.b != 1 || field5.a != 11) {
                                qy.k_2.a(inputProtocol, field5.a);
                            } else {
                                str = inputProtocol.s();
                            }
                            inputProtocol.g();
                        }
                        inputProtocol.u();
                        inputProtocol.p();
                        // The id stays null when field 1 is absent or not a string, and null is
                        // passed to the handler as is.
                        Description findService = this.handler.findService(str);
                        outputProtocol.F(new qy.h_2("getLocalService", (byte) 2, seqId));
                        outputProtocol.I();
                        // A missing service gives an empty result rather than an exception.
                        if (findService != null) {
                            outputProtocol.w(GetLocalServiceResult.successField);
                            findService.write(outputProtocol);
                            outputProtocol.x();
                        }
                        outputProtocol.y();
                        outputProtocol.J();
                        outputProtocol.G();
                    } else if (header.a.equals("getDeviceServices")) {
                        inputProtocol.t();
                        while (true) {
                            qy.d_2 field6 = inputProtocol.f();
                            if (field6.a == 0) {
                                break;
                            }
                            qy.k_2.a(inputProtocol, field6.a);
                            inputProtocol.g();
                        }
                        inputProtocol.u();
                        inputProtocol.p();
                        // The result bundles the local device with every locally registered
                        // service description.
                        DeviceServices deviceServices2 = new DeviceServices(DeviceUtil.getLocalDevice(), AppContext2.getInstance().getRegistry().localServices.getDescriptions());
                        outputProtocol.F(new qy.h_2("getDeviceServices", (byte) 2, seqId));
                        outputProtocol.I();
                        outputProtocol.w(GetDeviceServicesResult.successField);
                        deviceServices2.write(outputProtocol);
                        outputProtocol.x();
                        outputProtocol.y();
                        outputProtocol.J();
                        outputProtocol.G();
                    } else if (header.a.equals("exchangeDeviceServices")) {
                        inputProtocol.t();
                        String str2 = null;
                        while (true) {
                            qy.d_2 field7 = inputProtocol.f();
                            if (field7.a == 0) {
                                break;
                            }
                            switch (field7.b) {
                                case 1:
                                    if (field7.a == 12) {
                                        DeviceServices deviceServices3 = new DeviceServices();
                                        deviceServices = deviceServices3;
                                        deviceServices3.read(inputProtocol);
                                        break;
                                    } else {
                                        qy.k_2.a(inputProtocol, field7.a);
                                        break;
                                    }
                                case 2:
                                    if (field7.a == 11) {
                                        str2 = inputProtocol.s();
                                        break;
                                    } else {
                                        qy.k_2.a(inputProtocol, field7.a);
                                        break;
                                    }
                                default:
                                    qy.k_2.a(inputProtocol, field7.a);
                                    break;
                            }
                            inputProtocol.g();
                        }
                        inputProtocol.u();
                        inputProtocol.p();
                        // Either argument may be null if its field was absent, and the returned
                        // value is written without a null check.
                        DeviceServices exchangeDeviceServices = this.handler.exchangeDeviceServices(deviceServices, str2);
                        outputProtocol.F(new qy.h_2("exchangeDeviceServices", (byte) 2, seqId));
                        outputProtocol.I();
                        outputProtocol.w(ExchangeDeviceServicesResult.successField);
                        exchangeDeviceServices.write(outputProtocol);
                        outputProtocol.x();
                        outputProtocol.y();
                        outputProtocol.J();
                        outputProtocol.G();
                    } else if (header.a.equals("getDeviceServicesBySid")) {
                        inputProtocol.t();
                        String str3 = null;
                        while (true) {
                            qy.d_2 field8 = inputProtocol.f();
                            if (field8.a == 0) {
                                break;
                            }
                            if (field8.b != 1 || field8.a != 11) {
                                qy.k_2.a(inputProtocol, field8.a);
                            } else {
                                str3 = inputProtocol.s();
                            }
                            inputProtocol.g();
                        }
                        inputProtocol.u();
                        inputProtocol.p();
                        // The result holds at most one description; an unknown id yields the local
                        // device with an empty list.
                        ArrayList<Description> arrayList = new ArrayList<>();
                        Description findService2 = this.handler.findService(str3);
                        if (findService2 != null) {
                            arrayList.add(findService2);
                        }
                        DeviceServices deviceServices4 = new DeviceServices(DeviceUtil.getLocalDevice(), arrayList);
                        outputProtocol.F(new qy.h_2("getDeviceServicesBySid", (byte) 2, seqId));
                        outputProtocol.I();
                        outputProtocol.w(GetDeviceServicesBySidResult.successField);
                        deviceServices4.write(outputProtocol);
                        outputProtocol.x();
                        outputProtocol.y();
                        outputProtocol.J();
                        outputProtocol.G();
                    } else if (header.a.equals("remoteServicesFound")) {
                        // The args class parses the whole argument struct itself, so only the
                        // message end is consumed here.
                        RemoteServicesFoundArgs remoteServicesFoundArgs = new RemoteServicesFoundArgs();
                        remoteServicesFoundArgs.read(inputProtocol);
                        inputProtocol.p();
                        // Fields that were absent from the request reach the handler as null.
                        this.handler.addRemoteServices(remoteServicesFoundArgs.device, remoteServicesFoundArgs.services, remoteServicesFoundArgs.channelId);
                        outputProtocol.F(new qy.h_2("remoteServicesFound", (byte) 2, seqId));
                        outputProtocol.I();
                        outputProtocol.y();
                        outputProtocol.J();
                        outputProtocol.G();
                    } else if (header.a.equals("remoteServicesLost")) {
                        RemoteServicesLostArgs remoteServicesLostArgs = new RemoteServicesLostArgs();
                        remoteServicesLostArgs.read(inputProtocol);
                        inputProtocol.p();
                        this.handler.removeServices(remoteServicesLostArgs.device, remoteServicesLostArgs.services, remoteServicesLostArgs.channelId);
                        outputProtocol.F(new qy.h_2("remoteServicesLost", (byte) 2, seqId));
                        outputProtocol.I();
                        outputProtocol.y();
                        outputProtocol.J();
                        outputProtocol.G();
                    } else if (header.a.equals("getDataExporterFor")) {
                        inputProtocol.t();
                        String str4 = null;
                        while (true) {
                            qy.d_2 field9 = inputProtocol.f();
                            if (field9.a == 0) {
                                break;
                            }
                            if (field9.b != 1 || field9.a != 11) {
                                qy.k_2.a(inputProtocol, field9.a);
                            } else {
                                str4 = inputProtocol.s();
                            }
                            inputProtocol.g();
                        }
                        inputProtocol.u();
                        inputProtocol.p();
                        // The returned callback is serialized directly, so a null exporter would
                        // fail while the reply is being written.
                        deviceCallback = this.handler.getExporter(str4);
                        outputProtocol.F(new qy.h_2("getDataExporterFor", (byte) 2, seqId));
                        outputProtocol.I();
                        outputProtocol.w(GetDataExporterForResult.successField);
                        deviceCallback.writeFields(outputProtocol);
                        outputProtocol.x();
                        outputProtocol.y();
                        outputProtocol.J();
                        outputProtocol.G();
                    } else {
                        // Skipping the argument struct keeps the input stream aligned before the
                        // exception reply is sent.
                        qy.k_2.a(inputProtocol, (byte) 12);
                        inputProtocol.p();
                        // Code 1 is used for an unknown method; the reply header uses message type
                        // 3 for an exception.
                        py.c_2 unknownMethodError = new py.c_2(1, "Invalid method name: '" + header.a + "'");
                        outputProtocol.F(new qy.h_2(header.a, (byte) 3, header.c));
                        unknownMethodError.b(outputProtocol);
                        outputProtocol.G();
                    }
                }
            }
            // The transport is flushed so the reply is sent before returning.
            outputProtocol.a.c();
            return true;
        } catch (qy.j_2 e) {
            inputProtocol.p();
            py.c_2 protocolError = new py.c_2(7, e.getMessage());
            outputProtocol.F(new qy.h_2(header.a, (byte) 3, seqId));
            protocolError.b(outputProtocol);
            outputProtocol.G();
            outputProtocol.a.c();
            return false;
        }
    }
}
