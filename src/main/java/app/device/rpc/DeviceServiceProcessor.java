/*
 * Dispatches each incoming Thrift call by method name. It decodes the call's argument struct from
 * the input protocol and gets a result from DeviceUtils, the registrar's device store or the
 * handler. It then writes a REPLY message that carries the caller's sequence id. Unknown names get
 * an EXCEPTION reply with an unknown-method error, and a TProtocolException inside the try block
 * becomes a protocol-error EXCEPTION reply. Result structs are written inline with the
 * successField descriptors of the *Result classes, each at field id 0. Two calls hand argument
 * decoding to RemoteServicesFoundArgs and RemoteServicesLostArgs.
 */
package app.device.rpc;

import java.util.ArrayList;
import core.AppContext2;
import app.connection.DeviceUtils;

public final class DeviceServiceProcessor<I extends DeviceExchange> implements org.apache.thrift.TProcessor {
    /**
     * Receives the findService, exchangeDeviceServices, addRemoteServices, removeServices and
     * getExporter calls, so it must be assigned before getLocalService, exchangeDeviceServices,
     * getDeviceServicesBySid, remoteServicesFound, remoteServicesLost or getDataExporterFor
     * arrives, because those branches dereference it.
     */
    public discovery.DeviceManagerService handler;

    /**
     * Handles exactly one message per call: it reads the header, the argument struct and the
     * message end, then writes one reply and flushes. It returns true after a normal reply and
     * false after a TProtocolException was turned into an error reply. Other exceptions propagate
     * without a reply.
     */
    @Override
    public final boolean process(org.apache.thrift.protocol.TProtocol inputProtocol, org.apache.thrift.protocol.TProtocol outputProtocol) throws org.apache.thrift.TException {
        DeviceCallback deviceCallback;
        // Read before the try so the catch block can echo header.name; if this read fails, the
        // exception propagates and no reply is written.
        org.apache.thrift.protocol.TMessage header = inputProtocol.readMessageBegin();
        // Every reply, normal or error, reuses this seqid so the client can pair it with its
        // pending call.
        int seqId = header.seqid;
        try {
            // Dispatch is an exact, case-sensitive match on the method name, tried branch by
            // branch in order.
            if (header.name.equals("getFullDeviceInfo")) {
                inputProtocol.readStructBegin();
                // The call takes no arguments, so every field up to the STOP marker (type 0) is
                // skipped, and a request with extra fields is still accepted.
                while (true) {
                    org.apache.thrift.protocol.TField field = inputProtocol.readFieldBegin();
                    if (field.type == 0) {
                        break;
                    }
                    org.apache.thrift.protocol.TProtocolUtil.skip(inputProtocol, field.type);
                    inputProtocol.readFieldEnd();
                }
                inputProtocol.readStructEnd();
                inputProtocol.readMessageEnd();
                Device localDevice = DeviceUtils.getLocalDevice();
                // Message type 2 is Thrift's REPLY, and the name and seqid mirror the request.
                outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getFullDeviceInfo", (byte) 2, seqId));
                outputProtocol.writeStructBegin(new org.apache.thrift.protocol.TStruct());
                // When there is no local device, no success field is written and the client
                // receives an empty result struct.
                if (localDevice != null) {
                    outputProtocol.writeFieldBegin(GetFullDeviceInfoResult.successField);
                    localDevice.write(outputProtocol);
                    outputProtocol.writeFieldEnd();
                }
                // The STOP field closes the result struct whether or not a success field came
                // before it.
                outputProtocol.writeFieldStop();
                outputProtocol.writeStructEnd();
                outputProtocol.writeMessageEnd();
            } else {
                // Field 1 is decoded as a DeviceCallback only when its wire type is struct (12),
                // and field 2 is consumed only as a bool (2). A known id that arrives with the
                // wrong type is skipped like an unknown id.
                if (header.name.equals("registerUserListener")) {
                    inputProtocol.readStructBegin();
                    DeviceCallback deviceCallback2 = null;
                    while (true) {
                        org.apache.thrift.protocol.TField field2 = inputProtocol.readFieldBegin();
                        if (field2.type == 0) {
                            break;
                        }
                        switch (field2.id) {
                            case 1:
                                if (field2.type == 12) {
                                    deviceCallback2 = new DeviceCallback();
                                    deviceCallback2.readFields(inputProtocol);
                                    break;
                                } else {
                                    org.apache.thrift.protocol.TProtocolUtil.skip(inputProtocol, field2.type);
                                    break;
                                }
                            case 2:
                                if (field2.type == 2) {
                                    inputProtocol.readBool();
                                    break;
                                } else {
                                    org.apache.thrift.protocol.TProtocolUtil.skip(inputProtocol, field2.type);
                                    break;
                                }
                            default:
                                org.apache.thrift.protocol.TProtocolUtil.skip(inputProtocol, field2.type);
                                break;
                        }
                        inputProtocol.readFieldEnd();
                    }
                    inputProtocol.readStructEnd();
                    inputProtocol.readMessageEnd();
                    // The reply is an empty result struct, which is a void result on the wire.
                    outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("registerUserListener", (byte) 2, seqId));
                    outputProtocol.writeStructBegin(new org.apache.thrift.protocol.TStruct());
                    outputProtocol.writeFieldStop();
                    outputProtocol.writeStructEnd();
                    outputProtocol.writeMessageEnd();
                } else if (header.name.equals("deregisterUserListener")) {
                    inputProtocol.readStructBegin();
                    while (true) {
                        org.apache.thrift.protocol.TField field3 = inputProtocol.readFieldBegin();
                        if (field3.type == 0) {
                            break;
                        }
                        // Only field 1 with struct type (12) is decoded, so anything else,
                        // including field 1 sent with another type, is skipped.
                        if (field3.id != 1 || field3.type != 12) {
                            org.apache.thrift.protocol.TProtocolUtil.skip(inputProtocol, field3.type);
                        } else {
                            deviceCallback = new DeviceCallback();
                            deviceCallback.readFields(inputProtocol);
                        }
                        inputProtocol.readFieldEnd();
                    }
                    inputProtocol.readStructEnd();
                    inputProtocol.readMessageEnd();
                    outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("deregisterUserListener", (byte) 2, seqId));
                    outputProtocol.writeStructBegin(new org.apache.thrift.protocol.TStruct());
                    outputProtocol.writeFieldStop();
                    outputProtocol.writeStructEnd();
                    outputProtocol.writeMessageEnd();
                } else if (header.name.equals("getCurrentUserInfo")) {
                    inputProtocol.readStructBegin();
                    while (true) {
                        org.apache.thrift.protocol.TField field4 = inputProtocol.readFieldBegin();
                        if (field4.type == 0) {
                            break;
                        }
                        // Field 1 is consumed as a bool (type 2) and every other field is skipped.
                        // The reply below is an empty struct.
                        if (field4.id != 1 || field4.type != 2) {
                            org.apache.thrift.protocol.TProtocolUtil.skip(inputProtocol, field4.type);
                        } else {
                            inputProtocol.readBool();
                        }
                        inputProtocol.readFieldEnd();
                    }
                    inputProtocol.readStructEnd();
                    inputProtocol.readMessageEnd();
                    outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getCurrentUserInfo", (byte) 2, seqId));
                    outputProtocol.writeStructBegin(new org.apache.thrift.protocol.TStruct());
                    outputProtocol.writeFieldStop();
                    outputProtocol.writeStructEnd();
                    outputProtocol.writeMessageEnd();
                } else {
                    // Declared here so the exchangeDeviceServices branch can fill it while
                    // parsing. It stays null if field 1 is absent or not a struct.
                    DeviceServices deviceServices = null;
                    if (header.name.equals("getLocalService")) {
                        inputProtocol.readStructBegin();
                        String str = null;
                        while (true) {
                            org.apache.thrift.protocol.TField field5 = inputProtocol.readFieldBegin();
                            if (field5.type == 0) {
                                break;
                            }
                            // Field 1 must be a string (type 11). For example, a request whose
                            // field 1 arrives as an integer leaves str null, and findService is
                            // then called with null.
                            if (field5.id != 1 || field5.type != 11) {
                                org.apache.thrift.protocol.TProtocolUtil.skip(inputProtocol, field5.type);
                            } else {
                                str = inputProtocol.readString();
                            }
                            inputProtocol.readFieldEnd();
                        }
                        inputProtocol.readStructEnd();
                        inputProtocol.readMessageEnd();
                        // If the handler returns null, the reply below omits the success field,
                        // the same way getFullDeviceInfo handles a missing device.
                        ActivityTracker findService = this.handler.findService(str);
                        outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getLocalService", (byte) 2, seqId));
                        outputProtocol.writeStructBegin(new org.apache.thrift.protocol.TStruct());
                        if (findService != null) {
                            outputProtocol.writeFieldBegin(GetLocalServiceResult.successField);
                            findService.write(outputProtocol);
                            outputProtocol.writeFieldEnd();
                        }
                        outputProtocol.writeFieldStop();
                        outputProtocol.writeStructEnd();
                        outputProtocol.writeMessageEnd();
                    } else if (header.name.equals("getDeviceServices")) {
                        inputProtocol.readStructBegin();
                        // Like getFullDeviceInfo, this call reads no arguments and skips every
                        // field until STOP.
                        while (true) {
                            org.apache.thrift.protocol.TField field6 = inputProtocol.readFieldBegin();
                            if (field6.type == 0) {
                                break;
                            }
                            org.apache.thrift.protocol.TProtocolUtil.skip(inputProtocol, field6.type);
                            inputProtocol.readFieldEnd();
                        }
                        inputProtocol.readStructEnd();
                        inputProtocol.readMessageEnd();
                        // The reply pairs the local device with the list returned by the
                        // registrar's deviceStore.getAllServices(), without consulting the
                        // handler.
                        DeviceServices deviceServices2 = new DeviceServices(DeviceUtils.getLocalDevice(), AppContext2.getInstance().getRegistrar().deviceStore.getAllServices());
                        outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getDeviceServices", (byte) 2, seqId));
                        outputProtocol.writeStructBegin(new org.apache.thrift.protocol.TStruct());
                        // Unlike getFullDeviceInfo and getLocalService, this branch writes the
                        // success field unconditionally.
                        outputProtocol.writeFieldBegin(GetDeviceServicesResult.successField);
                        deviceServices2.write(outputProtocol);
                        outputProtocol.writeFieldEnd();
                        outputProtocol.writeFieldStop();
                        outputProtocol.writeStructEnd();
                        outputProtocol.writeMessageEnd();
                    } else if (header.name.equals("exchangeDeviceServices")) {
                        inputProtocol.readStructBegin();
                        String str2 = null;
                        while (true) {
                            org.apache.thrift.protocol.TField field7 = inputProtocol.readFieldBegin();
                            if (field7.type == 0) {
                                break;
                            }
                            // Field 1 is a DeviceServices struct and field 2 is a string. If field
                            // 1 is repeated, the later struct replaces the earlier one in
                            // deviceServices.
                            switch (field7.id) {
                                case 1:
                                    if (field7.type == 12) {
                                        DeviceServices deviceServices3 = new DeviceServices();
                                        deviceServices = deviceServices3;
                                        deviceServices3.read(inputProtocol);
                                        break;
                                    } else {
                                        org.apache.thrift.protocol.TProtocolUtil.skip(inputProtocol, field7.type);
                                        break;
                                    }
                                case 2:
                                    if (field7.type == 11) {
                                        str2 = inputProtocol.readString();
                                        break;
                                    } else {
                                        org.apache.thrift.protocol.TProtocolUtil.skip(inputProtocol, field7.type);
                                        break;
                                    }
                                default:
                                    org.apache.thrift.protocol.TProtocolUtil.skip(inputProtocol, field7.type);
                                    break;
                            }
                            inputProtocol.readFieldEnd();
                        }
                        inputProtocol.readStructEnd();
                        inputProtocol.readMessageEnd();
                        // Both arguments reach the handler as null if the client omitted them. The
                        // handler must return a non-null DeviceServices, because its write is
                        // called unconditionally below.
                        DeviceServices exchangeDeviceServices = this.handler.exchangeDeviceServices(deviceServices, str2);
                        outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("exchangeDeviceServices", (byte) 2, seqId));
                        outputProtocol.writeStructBegin(new org.apache.thrift.protocol.TStruct());
                        outputProtocol.writeFieldBegin(ExchangeDeviceServicesResult.successField);
                        exchangeDeviceServices.write(outputProtocol);
                        outputProtocol.writeFieldEnd();
                        outputProtocol.writeFieldStop();
                        outputProtocol.writeStructEnd();
                        outputProtocol.writeMessageEnd();
                    } else if (header.name.equals("getDeviceServicesBySid")) {
                        inputProtocol.readStructBegin();
                        String str3 = null;
                        while (true) {
                            org.apache.thrift.protocol.TField field8 = inputProtocol.readFieldBegin();
                            if (field8.type == 0) {
                                break;
                            }
                            if (field8.id != 1 || field8.type != 11) {
                                org.apache.thrift.protocol.TProtocolUtil.skip(inputProtocol, field8.type);
                            } else {
                                str3 = inputProtocol.readString();
                            }
                            inputProtocol.readFieldEnd();
                        }
                        inputProtocol.readStructEnd();
                        inputProtocol.readMessageEnd();
                        // This list holds zero or one entry. An sid that findService resolves
                        // gives a one-element list, and an unresolved sid gives an empty one. In
                        // both cases the reply still carries the local device.
                        ArrayList<ActivityTracker> arrayList = new ArrayList<>();
                        ActivityTracker findService2 = this.handler.findService(str3);
                        if (findService2 != null) {
                            arrayList.add(findService2);
                        }
                        DeviceServices deviceServices4 = new DeviceServices(DeviceUtils.getLocalDevice(), arrayList);
                        outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getDeviceServicesBySid", (byte) 2, seqId));
                        outputProtocol.writeStructBegin(new org.apache.thrift.protocol.TStruct());
                        outputProtocol.writeFieldBegin(GetDeviceServicesBySidResult.successField);
                        deviceServices4.write(outputProtocol);
                        outputProtocol.writeFieldEnd();
                        outputProtocol.writeFieldStop();
                        outputProtocol.writeStructEnd();
                        outputProtocol.writeMessageEnd();
                    } else if (header.name.equals("remoteServicesFound")) {
                        // RemoteServicesFoundArgs.read consumes the whole argument struct,
                        // including its STOP and struct end, so only the message end is left to
                        // read here.
                        RemoteServicesFoundArgs remoteServicesFoundArgs = new RemoteServicesFoundArgs();
                        remoteServicesFoundArgs.read(inputProtocol);
                        inputProtocol.readMessageEnd();
                        // Any argument field missing from the request reaches the handler as null.
                        this.handler.addRemoteServices(remoteServicesFoundArgs.device, remoteServicesFoundArgs.services, remoteServicesFoundArgs.channelId);
                        outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("remoteServicesFound", (byte) 2, seqId));
                        outputProtocol.writeStructBegin(new org.apache.thrift.protocol.TStruct());
                        outputProtocol.writeFieldStop();
                        outputProtocol.writeStructEnd();
                        outputProtocol.writeMessageEnd();
                    } else if (header.name.equals("remoteServicesLost")) {
                        RemoteServicesLostArgs remoteServicesLostArgs = new RemoteServicesLostArgs();
                        remoteServicesLostArgs.read(inputProtocol);
                        inputProtocol.readMessageEnd();
                        // Arguments are decoded the same way as for remoteServicesFound, and
                        // missing fields reach removeServices as null.
                        this.handler.removeServices(remoteServicesLostArgs.device, remoteServicesLostArgs.services, remoteServicesLostArgs.channelId);
                        outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("remoteServicesLost", (byte) 2, seqId));
                        outputProtocol.writeStructBegin(new org.apache.thrift.protocol.TStruct());
                        outputProtocol.writeFieldStop();
                        outputProtocol.writeStructEnd();
                        outputProtocol.writeMessageEnd();
                    } else if (header.name.equals("getDataExporterFor")) {
                        inputProtocol.readStructBegin();
                        String str4 = null;
                        while (true) {
                            org.apache.thrift.protocol.TField field9 = inputProtocol.readFieldBegin();
                            if (field9.type == 0) {
                                break;
                            }
                            if (field9.id != 1 || field9.type != 11) {
                                org.apache.thrift.protocol.TProtocolUtil.skip(inputProtocol, field9.type);
                            } else {
                                str4 = inputProtocol.readString();
                            }
                            inputProtocol.readFieldEnd();
                        }
                        inputProtocol.readStructEnd();
                        inputProtocol.readMessageEnd();
                        // The exporter is stored in the deviceCallback local and serialized with
                        // writeFields, so getExporter must return a non-null value.
                        deviceCallback = this.handler.getExporter(str4);
                        outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getDataExporterFor", (byte) 2, seqId));
                        outputProtocol.writeStructBegin(new org.apache.thrift.protocol.TStruct());
                        outputProtocol.writeFieldBegin(GetDataExporterForResult.successField);
                        deviceCallback.writeFields(outputProtocol);
                        outputProtocol.writeFieldEnd();
                        outputProtocol.writeFieldStop();
                        outputProtocol.writeStructEnd();
                        outputProtocol.writeMessageEnd();
                    } else {
                        // Skipping the argument as one struct (type 12) consumes it completely, so
                        // the input lines up at the message end even though the method is unknown.
                        org.apache.thrift.protocol.TProtocolUtil.skip(inputProtocol, (byte) 12);
                        inputProtocol.readMessageEnd();
                        // Error type 1 is UNKNOWN_METHOD. For example, a call named ping produces
                        // the text Invalid method name: 'ping'.
                        org.apache.thrift.TApplicationException unknownMethodError = new org.apache.thrift.TApplicationException(1, "Invalid method name: '" + header.name + "'");
                        // Message type 3 is EXCEPTION, and the serialized TApplicationException
                        // takes the place of a result struct.
                        outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage(header.name, (byte) 3, header.seqid));
                        unknownMethodError.write(outputProtocol);
                        outputProtocol.writeMessageEnd();
                    }
                }
            }
            // The flush happens once per handled message, after the reply has been written in
            // full.
            outputProtocol.getTransport().flush();
            return true;
        } catch (org.apache.thrift.protocol.TProtocolException e) {
            // This catch also covers failures that happen partway through argument parsing, and it
            // ends the input message before writing the error reply.
            inputProtocol.readMessageEnd();
            // Error type 7 is PROTOCOL_ERROR, and it carries the parser's own message text to the
            // client.
            org.apache.thrift.TApplicationException protocolError = new org.apache.thrift.TApplicationException(7, e.getMessage());
            outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage(header.name, (byte) 3, seqId));
            protocolError.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            outputProtocol.getTransport().flush();
            // Returning false tells the server loop that this message failed, even though an error
            // reply was flushed.
            return false;
        }
    }
}
