package app.device.rpc;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Client-side call stubs and argument field descriptors for the service update callbacks.
 */
public final class ServiceMessages {

    public interface ServiceClientApi {
        boolean servicesUpdate(HashMap<String, String> properties, List<ServiceEndpointData> endpoints) throws py.g_2;
        boolean refreshComplete(HashMap<String, String> properties) throws py.g_2;
    }

    /**
     * A blocking client: each call writes a request, flushes it, then reads the reply on the same
     * connection.
     */
    public static final class ServiceClient implements py.j_2, ServiceClientApi {
        /**
         * The factory uses one protocol for both directions, so requests and replies share a
         * single stream.
         */
        public static final class ServiceClientFactory implements py.k_2 {
            @Override
            public final py.j_2 a(qy.i_2 protocol) {
                ServiceClient client = new ServiceClient();
                client.inputProtocol = protocol;
                client.outputProtocol = protocol;
                return client;
            }
        }

        public qy.i_2 inputProtocol;
        public qy.i_2 outputProtocol;
        /**
         * The sequence id is pre-incremented per call, so the first request is sent with 1, and
         * each reply must echo it.
         */
        public int seqId;

        @Override
        public final boolean servicesUpdate(HashMap<String, String> properties, List<ServiceEndpointData> endpoints) throws py.g_2 {
            qy.h_2 message = new qy.h_2("servicesUpdate", (byte) 1, ++this.seqId);
            qy.i_2 output = this.outputProtocol;
            output.F(message);
            output.I();
            // Null arguments are left out of the request instead of being written as empty
            // containers.
            if (properties != null) {
                output.w(ServicesUpdateArgs.propertiesField);
                // The map header declares string keys and values (type 11) and the entry count
                // before the entries follow.
                output.D(new qy.g_2((byte) 11, (byte) 11, properties.size()));
                Iterator<Map.Entry<String, String>> it = properties.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> next = it.next();
                    output.H(next.getKey());
                    output.H(next.getValue());
                }
                output.E();
                output.x();
            }
            if (endpoints != null) {
                output.w(ServicesUpdateArgs.endpointsField);
                output.B(new qy.f_2((byte) 12, endpoints.size()));
                for (ServiceEndpointData serviceEndpointData : endpoints) {
                    // This dereference throws NullPointerException on a null list element before
                    // any of its fields are written.
                    serviceEndpointData.getClass();
                    output.I();
                    if (serviceEndpointData.device != null) {
                        output.w(ServiceEndpointData.deviceField);
                        serviceEndpointData.device.write(output);
                        output.x();
                    }
                    if (serviceEndpointData.serviceDescription != null) {
                        output.w(ServiceEndpointData.serviceDescriptionField);
                        serviceEndpointData.serviceDescription.write(output);
                        output.x();
                    }
                    if (serviceEndpointData.channelIds != null) {
                        output.w(ServiceEndpointData.channelIdsField);
                        output.B(new qy.f_2((byte) 11, serviceEndpointData.channelIds.size()));
                        Iterator<String> it2 = serviceEndpointData.channelIds.iterator();
                        while (it2.hasNext()) {
                            output.H(it2.next());
                        }
                        output.C();
                        output.x();
                    }
                    output.y();
                    output.J();
                }
                output.C();
                output.x();
            }
            codec.MessageWriter.endMessage(output);
            output.a.c();
            qy.i_2 input = this.inputProtocol;
            qy.h_2 reply = input.o();
            // Message type 3 marks an exception reply; it is read fully and thrown to the caller.
            if (reply.b == 3) {
                py.c_2 error = py.c_2.a(input);
                input.p();
                throw error;
            } else if (reply.c != this.seqId) {
                throw new py.c_2(4, "servicesUpdate failed: out of sequence response");
            } else {
                boolean[] resultSet = new boolean[1];
                input.t();
                boolean result = false;
                while (true) {
                    qy.d_2 field = input.f();
                    byte fieldType = field.a;
                    if (fieldType == 0) {
                        input.u();
                        input.p();
                        if (resultSet[0]) {
                            return result;
                        }
                        throw new py.c_2(5, "servicesUpdate failed: unknown result");
                    }
                    // Only field 0 of boolean type carries the return value; all other fields are
                    // skipped.
                    if (field.b != 0 || fieldType != 2) {
                        qy.k_2.a(input, fieldType);
                    } else {
                        result = input.c();
                        resultSet[0] = true;
                    }
                    input.g();
                }
            }
        }

        @Override
        public final boolean refreshComplete(HashMap<String, String> properties) throws py.g_2 {
            qy.h_2 message = new qy.h_2("refreshComplete", (byte) 1, ++this.seqId);
            qy.i_2 output = this.outputProtocol;
            output.F(message);
            output.I();
            if (properties != null) {
                output.w(RefreshCompleteArgs.propertiesField);
                output.D(new qy.g_2((byte) 11, (byte) 11, properties.size()));
                Iterator<Map.Entry<String, String>> it = properties.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> next = it.next();
                    output.H(next.getKey());
                    output.H(next.getValue());
                }
                output.E();
                output.x();
            }
            codec.MessageWriter.endMessage(output);
            output.a.c();
            qy.i_2 input = this.inputProtocol;
            qy.h_2 reply = input.o();
            if (reply.b == 3) {
                py.c_2 error = py.c_2.a(input);
                input.p();
                throw error;
            } else if (reply.c != this.seqId) {
                throw new py.c_2(4, "refreshComplete failed: out of sequence response");
            } else {
                boolean[] resultSet = new boolean[1];
                input.t();
                boolean result = false;
                while (true) {
                    qy.d_2 field = input.f();
                    byte fieldType = field.a;
                    if (fieldType == 0) {
                        input.u();
                        input.p();
                        if (resultSet[0]) {
                            return result;
                        }
                        // Code 5 is used when the reply struct ended without a return value.
                        throw new py.c_2(5, "refreshComplete failed: unknown result");
                    }
                    if (field.b != 0 || fieldType != 2) {
                        qy.k_2.a(input, fieldType);
                    } else {
                        result = input.c();
                        resultSet[0] = true;
                    }
                    input.g();
                }
            }
        }
    }

    public static final class ServicesUpdateArgs implements Serializable {
        /**
         * Field 1 is a map (type 13) and field 2 is a list (type 15); these ids must match the
         * server's reader.
         */
        public static final qy.d_2 propertiesField = new qy.d_2((byte) 13, (short) 1);
        public static final qy.d_2 endpointsField = new qy.d_2((byte) 15, (short) 2);
    }

    public static final class RefreshCompleteArgs implements Serializable {
        public static final qy.d_2 propertiesField = new qy.d_2((byte) 13, (short) 1);
    }
}
