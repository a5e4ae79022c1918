/*
 * Client side of a two-call Thrift service. ServiceClient serializes servicesUpdate and
 * refreshComplete by hand: it writes a CALL message with a fresh sequence id and the argument
 * struct, flushes, then blocks reading the reply. A reply is accepted only when it is not an
 * EXCEPTION message and carries the same sequence id, and its bool field 0 becomes the return
 * value. ServicesUpdateArgs, RefreshCompleteArgs and ServiceEndpointData supply the field
 * descriptors. Each call must finish reading its reply before the next call starts, because both
 * calls share one input protocol and one seqId counter.
 */
package app.device.rpc;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ServiceMessages {

    public interface ServiceClientApi {
        boolean servicesUpdate(HashMap<String, String> properties, List<ServiceEndpointData> endpoints) throws org.apache.thrift.TException;
        boolean refreshComplete(HashMap<String, String> properties) throws org.apache.thrift.TException;
    }

    public static final class ServiceClient implements org.apache.thrift.TServiceClient, ServiceClientApi {
        /**
         * Builds clients over either a shared protocol or a split pair of protocols. The
         * one-argument form uses the same protocol for reading and writing.
         */
        public static final class ServiceClientFactory implements org.apache.thrift.TServiceClientFactory {
            @Override
            public final org.apache.thrift.TServiceClient getClient(org.apache.thrift.protocol.TProtocol protocol) {
                ServiceClient client = new ServiceClient();
                client.inputProtocol = protocol;
                client.outputProtocol = protocol;
                return client;
            }

            @Override
            public final org.apache.thrift.TServiceClient getClient(org.apache.thrift.protocol.TProtocol input, org.apache.thrift.protocol.TProtocol output) {
                ServiceClient client = new ServiceClient();
                client.inputProtocol = input;
                client.outputProtocol = output;
                return client;
            }
        }

        public org.apache.thrift.protocol.TProtocol inputProtocol;
        public org.apache.thrift.protocol.TProtocol outputProtocol;

        @Override
        public final org.apache.thrift.protocol.TProtocol getInputProtocol() {
            return this.inputProtocol;
        }

        @Override
        public final org.apache.thrift.protocol.TProtocol getOutputProtocol() {
            return this.outputProtocol;
        }
        /**
         * Starts at 0 and is incremented before each call, so the first request carries seqid 1,
         * the second carries 2, and so on. Each reply is checked against the current value.
         */
        public int seqId;

        /**
         * Omits the properties field when properties is null and the endpoints field when
         * endpoints is null, so the server sees the field as absent rather than empty.
         */
        @Override
        public final boolean servicesUpdate(HashMap<String, String> properties, List<ServiceEndpointData> endpoints) throws org.apache.thrift.TException {
            // Message type 1 is Thrift's CALL, and the pre-increment gives this request a seqid
            // one higher than the previous call's.
            org.apache.thrift.protocol.TMessage message = new org.apache.thrift.protocol.TMessage("servicesUpdate", (byte) 1, ++this.seqId);
            org.apache.thrift.protocol.TProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            output.writeStructBegin(new org.apache.thrift.protocol.TStruct());
            if (properties != null) {
                output.writeFieldBegin(ServicesUpdateArgs.propertiesField);
                // The map header declares string keys and values (type 11) plus the entry count.
                // For example, two properties write size 2 followed by key, value, key, value, in
                // the HashMap's iteration order.
                output.writeMapBegin(new org.apache.thrift.protocol.TMap((byte) 11, (byte) 11, properties.size()));
                Iterator<Map.Entry<String, String>> it = properties.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> next = it.next();
                    output.writeString(next.getKey());
                    output.writeString(next.getValue());
                }
                output.writeMapEnd();
                output.writeFieldEnd();
            }
            if (endpoints != null) {
                output.writeFieldBegin(ServicesUpdateArgs.endpointsField);
                // Each endpoint is written inline as a struct (type 12) using the
                // ServiceEndpointData field descriptors, and any of its null members is left out.
                output.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, endpoints.size()));
                for (ServiceEndpointData serviceEndpointData : endpoints) {
                    // getClass throws a NullPointerException on a null list element before that
                    // element's struct is begun.
                    serviceEndpointData.getClass();
                    output.writeStructBegin(new org.apache.thrift.protocol.TStruct());
                    if (serviceEndpointData.device != null) {
                        output.writeFieldBegin(ServiceEndpointData.deviceField);
                        serviceEndpointData.device.write(output);
                        output.writeFieldEnd();
                    }
                    if (serviceEndpointData.serviceDescription != null) {
                        output.writeFieldBegin(ServiceEndpointData.serviceDescriptionField);
                        serviceEndpointData.serviceDescription.write(output);
                        output.writeFieldEnd();
                    }
                    if (serviceEndpointData.channelIds != null) {
                        output.writeFieldBegin(ServiceEndpointData.channelIdsField);
                        output.writeListBegin(new org.apache.thrift.protocol.TList((byte) 11, serviceEndpointData.channelIds.size()));
                        Iterator<String> it2 = serviceEndpointData.channelIds.iterator();
                        while (it2.hasNext()) {
                            output.writeString(it2.next());
                        }
                        output.writeListEnd();
                        output.writeFieldEnd();
                    }
                    output.writeFieldStop();
                    output.writeStructEnd();
                }
                output.writeListEnd();
                output.writeFieldEnd();
            }
            // Hands the protocol to codec.MessageWriter.endMessage, then flushes so the request
            // leaves before the blocking reply read.
            codec.MessageWriter.endMessage(output);
            output.getTransport().flush();
            org.apache.thrift.protocol.TProtocol input = this.inputProtocol;
            // Blocks until the header of the server's reply message arrives on the input protocol.
            org.apache.thrift.protocol.TMessage reply = input.readMessageBegin();
            // Type 3 is EXCEPTION, so the server's TApplicationException is decoded, the message
            // is ended and the exception is rethrown to the caller.
            if (reply.type == 3) {
                org.apache.thrift.TApplicationException error = org.apache.thrift.TApplicationException.read(input);
                input.readMessageEnd();
                throw error;
            } else if (reply.seqid != this.seqId) {
                throw new org.apache.thrift.TApplicationException(4, "servicesUpdate failed: out of sequence response");
            } else {
                // Records whether field 0 arrived, so a missing result can be told apart from a
                // result of false.
                boolean[] resultSet = new boolean[1];
                input.readStructBegin();
                boolean result = false;
                while (true) {
                    org.apache.thrift.protocol.TField field = input.readFieldBegin();
                    byte fieldType = field.type;
                    if (fieldType == 0) {
                        input.readStructEnd();
                        input.readMessageEnd();
                        if (resultSet[0]) {
                            return result;
                        }
                        // MISSING_RESULT (5) is raised when the reply struct ended without a bool
                        // field 0, after the struct and message have been ended.
                        throw new org.apache.thrift.TApplicationException(5, "servicesUpdate failed: unknown result");
                    }
                    // Only id 0 with bool type (2) counts as the result, and every other field is
                    // skipped.
                    if (field.id != 0 || fieldType != 2) {
                        org.apache.thrift.protocol.TProtocolUtil.skip(input, fieldType);
                    } else {
                        result = input.readBool();
                        resultSet[0] = true;
                    }
                    input.readFieldEnd();
                }
            }
        }

        /**
         * Uses the same request framing, sequence checks and result decoding as servicesUpdate,
         * but properties is the only argument, and it is omitted when null.
         */
        @Override
        public final boolean refreshComplete(HashMap<String, String> properties) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TMessage message = new org.apache.thrift.protocol.TMessage("refreshComplete", (byte) 1, ++this.seqId);
            org.apache.thrift.protocol.TProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            output.writeStructBegin(new org.apache.thrift.protocol.TStruct());
            if (properties != null) {
                output.writeFieldBegin(RefreshCompleteArgs.propertiesField);
                output.writeMapBegin(new org.apache.thrift.protocol.TMap((byte) 11, (byte) 11, properties.size()));
                Iterator<Map.Entry<String, String>> it = properties.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> next = it.next();
                    output.writeString(next.getKey());
                    output.writeString(next.getValue());
                }
                output.writeMapEnd();
                output.writeFieldEnd();
            }
            codec.MessageWriter.endMessage(output);
            output.getTransport().flush();
            org.apache.thrift.protocol.TProtocol input = this.inputProtocol;
            org.apache.thrift.protocol.TMessage reply = input.readMessageBegin();
            if (reply.type == 3) {
                org.apache.thrift.TApplicationException error = org.apache.thrift.TApplicationException.read(input);
                input.readMessageEnd();
                throw error;
            } else if (reply.seqid != this.seqId) {
                throw new org.apache.thrift.TApplicationException(4, "refreshComplete failed: out of sequence response");
            } else {
                boolean[] resultSet = new boolean[1];
                input.readStructBegin();
                boolean result = false;
                while (true) {
                    org.apache.thrift.protocol.TField field = input.readFieldBegin();
                    byte fieldType = field.type;
                    if (fieldType == 0) {
                        input.readStructEnd();
                        input.readMessageEnd();
                        if (resultSet[0]) {
                            return result;
                        }
                        throw new org.apache.thrift.TApplicationException(5, "refreshComplete failed: unknown result");
                    }
                    if (field.id != 0 || fieldType != 2) {
                        org.apache.thrift.protocol.TProtocolUtil.skip(input, fieldType);
                    } else {
                        result = input.readBool();
                        resultSet[0] = true;
                    }
                    input.readFieldEnd();
                }
            }
        }
    }

    /**
     * Argument field ids of servicesUpdate: 1 is the string-to-string properties map (13), and 2
     * is the endpoint struct list (15).
     */
    public static final class ServicesUpdateArgs implements Serializable {
        public static final org.apache.thrift.protocol.TField propertiesField = new org.apache.thrift.protocol.TField("", (byte) 13, (short) 1);
        public static final org.apache.thrift.protocol.TField endpointsField = new org.apache.thrift.protocol.TField("", (byte) 15, (short) 2);
    }

    /**
     * The only argument of refreshComplete is properties, sent as map field id 1 (type 13).
     */
    public static final class RefreshCompleteArgs implements Serializable {
        public static final org.apache.thrift.protocol.TField propertiesField = new org.apache.thrift.protocol.TField("", (byte) 13, (short) 1);
    }
}
