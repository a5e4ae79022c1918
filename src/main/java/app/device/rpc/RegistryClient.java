package app.device.rpc;

import java.util.ArrayList;
import java.util.List;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Client side of RegistryService: each call is sent under its wire name (the names ServiceProcessor
 * dispatches on), with its arguments as fields 1..n, and its reply is read from result field 0.
 */
public final class RegistryClient implements org.apache.thrift.TServiceClient, RegistryService {

    public TProtocol inputProtocol;
    public TProtocol outputProtocol;
    public int sequenceId;

    public static final class ClientFactory implements org.apache.thrift.TServiceClientFactory {
        @Override
        public org.apache.thrift.TServiceClient getClient(final TProtocol prot) {
            return getClient(prot, prot);
        }

        @Override
        public org.apache.thrift.TServiceClient getClient(final TProtocol input, final TProtocol output) {
            final RegistryClient client = new RegistryClient();
            client.inputProtocol = input;
            client.outputProtocol = output;
            return client;
        }
    }

    @Override
    public TProtocol getInputProtocol() {
        return this.inputProtocol;
    }

    @Override
    public TProtocol getOutputProtocol() {
        return this.outputProtocol;
    }

    /** Reads one value of a reply. */
    interface Reader<R> {
        R read(TProtocol in) throws TException;
    }

    static final Reader<ActivityTracker> DESCRIPTION = in -> { ActivityTracker d = new ActivityTracker(); d.read(in); return d; };
    static final Reader<Device> DEVICE = in -> { Device d = new Device(); d.read(in); return d; };
    static final Reader<DeviceServices> DEVICE_SERVICES = in -> { DeviceServices d = new DeviceServices(); d.read(in); return d; };
    static final Reader<DeviceCallback> CALLBACK = in -> { DeviceCallback c = new DeviceCallback(); c.readFields(in); return c; };
    static final Reader<String> STRING = TProtocol::readString;
    static final Reader<ConnectionInfo> CONNECTION_INFO = RegistryClient::readConnectionInfo;

    static <E> Reader<List<E>> listOf(final Reader<E> element) {
        return in -> {
            TList header = in.readListBegin();
            List<E> list = new ArrayList<E>(header.size);
            for (int i = 0; i < header.size; i++) {
                list.add(element.read(in));
            }
            in.readListEnd();
            return list;
        };
    }

    /** ConnectionInfo's fields as its write() puts them: destination 1, source 2, hash 3, version 4. */
    static ConnectionInfo readConnectionInfo(TProtocol in) throws TException {
        ConnectionInfo info = new ConnectionInfo();
        in.readStructBegin();
        while (true) {
            TField field = in.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 12) {
                info.destination = DEVICE.read(in);
            } else if (field.id == 2 && field.type == 12) {
                info.source = DEVICE.read(in);
            } else if (field.id == 3 && field.type == 11) {
                info.sourceServicesHash = in.readString();
            } else if (field.id == 4 && field.type == 8) {
                info.connectionInfoVersion = in.readI32();
            } else {
                TProtocolUtil.skip(in, field.type);
            }
            in.readFieldEnd();
        }
        in.readStructEnd();
        return info;
    }

    /** Writes an argument value; null values are left off the wire. */
    static void writeValue(TProtocol out, Object value) throws TException {
        if (value instanceof String) {
            out.writeString((String) value);
        } else if (value instanceof Boolean) {
            out.writeBool((Boolean) value);
        } else if (value instanceof Short) {
            out.writeI16((Short) value);
        } else if (value instanceof Integer) {
            out.writeI32((Integer) value);
        } else if (value instanceof ActivityTracker) {
            ((ActivityTracker) value).write(out);
        } else if (value instanceof Device) {
            ((Device) value).write(out);
        } else if (value instanceof DeviceCallback) {
            ((DeviceCallback) value).writeFields(out);
        } else if (value instanceof DescriptionFilter) {
            ((DescriptionFilter) value).write(out);
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            out.writeListBegin(new TList(list.isEmpty() ? (byte) 11 : typeOf(list.get(0)), list.size()));
            for (Object item : list) {
                writeValue(out, item);
            }
            out.writeListEnd();
        } else {
            throw new TException("Unsupported argument type: " + value.getClass());
        }
    }

    static byte typeOf(Object value) {
        if (value instanceof String) return 11;
        if (value instanceof Boolean) return 2;
        if (value instanceof Short) return 6;
        if (value instanceof Integer) return 8;
        if (value instanceof List) return 15;
        return 12;
    }

    void send(String method, Object... args) throws TException {
        TProtocol out = this.outputProtocol;
        out.writeMessageBegin(new TMessage(method, (byte) 1, ++this.sequenceId));
        out.writeStructBegin(new TStruct());
        for (int i = 0; i < args.length; i++) {
            if (args[i] != null) {
                out.writeFieldBegin(new TField("", typeOf(args[i]), (short) (i + 1)));
                writeValue(out, args[i]);
                out.writeFieldEnd();
            }
        }
        out.writeFieldStop();
        out.writeStructEnd();
        out.writeMessageEnd();
        out.getTransport().flush();
    }

    /** Reads the reply of method; reader null for a void call. A reply without a result fails. */
    <R> R receive(String method, Reader<R> reader) throws TException {
        TProtocol in = this.inputProtocol;
        TMessage msg = in.readMessageBegin();
        if (msg.type == 3) {
            TApplicationException x = TApplicationException.read(in);
            in.readMessageEnd();
            throw x;
        }
        if (msg.seqid != this.sequenceId) {
            throw new TApplicationException(4, method + " failed: out of sequence response");
        }
        R result = null;
        boolean isSet = false;
        in.readStructBegin();
        while (true) {
            TField field = in.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 0 && reader != null) {
                result = reader.read(in);
                isSet = true;
            } else {
                TProtocolUtil.skip(in, field.type);
            }
            in.readFieldEnd();
        }
        in.readStructEnd();
        in.readMessageEnd();
        if (reader != null && !isSet) {
            throw new TApplicationException(5, method + " failed: unknown result");
        }
        return result;
    }

    <R> R call(String method, Reader<R> reader, Object... args) throws TException {
        send(method, args);
        return receive(method, reader);
    }

    @Override
    public ActivityTracker registerService(ActivityTracker description, ArrayList channels) throws TException {
        return call("registerService", DESCRIPTION, description, channels);
    }

    @Override
    public void deregisterService(ActivityTracker description) throws TException {
        call("deregisterService", null, description);
    }

    @Override
    public DeviceCallback registerCallback(String device, String channel, int accessLevel, short version, int security) throws TException {
        return call("registerCallback", CALLBACK, device, channel, accessLevel, version, security);
    }

    @Override
    public void deregisterCallback(DeviceCallback callback) throws TException {
        call("deregisterCallback", null, callback);
    }

    @Override
    public List<ActivityTracker> getLocalRegisteredServices() throws TException {
        return call("getLocalRegisteredServices", listOf(DESCRIPTION));
    }

    @Override
    public void searchDevices(ActivityTracker description, ArrayList explorerIds) throws TException {
        call("search", null, description, explorerIds);
    }

    @Override
    public void searchAll(ActivityTracker description, List<String> explorerIds, boolean discoverableOnly) throws TException {
        call("searchAll", null, description, explorerIds, discoverableOnly);
    }

    @Override
    public void cancelSearch(ArrayList explorerIds) throws TException {
        call("cancelSearch", null, explorerIds);
    }

    @Override
    public void addRegistrarListener(DeviceCallback listener) throws TException {
        call("addRegistrarListener", null, listener);
    }

    @Override
    public void removeListener(DeviceCallback listener) throws TException {
        call("removeRegistrarListener", null, listener);
    }

    @Override
    public List<Device> getKnownDevices(DescriptionFilter filter) throws TException {
        return call("getKnownDevices", listOf(DEVICE), filter);
    }

    @Override
    public void runConnectivityVerifier(ArrayList devices) throws TException {
        call("verifyConnectivity", null, devices);
    }

    @Override
    public List<ActivityTracker> getFilteredServices(DescriptionFilter filter) throws TException {
        return call("getFilteredServices", listOf(DESCRIPTION), filter);
    }

    @Override
    public List<DeviceServices> getAllDevices() throws TException {
        return call("getAllServices", listOf(DEVICE_SERVICES));
    }

    @Override
    public List<ActivityTracker> getServicesByDevice(Device device) throws TException {
        return call("getServicesByDevice", listOf(DESCRIPTION), device);
    }

    @Override
    public Device getDevice(String uuid) throws TException {
        return call("getDevice", DEVICE, uuid);
    }

    @Override
    public List<DeviceServices> getDevicesWithServices() throws TException {
        return call("getDevicesAndAllExplorerRoutes", listOf(DEVICE_SERVICES));
    }

    @Override
    public ConnectionInfo getConnectionInfo(String sid) throws TException {
        return call("getConnectionInfo", CONNECTION_INFO, sid);
    }

    @Override
    public ConnectionInfo getDeviceDetailsApi2(String sid) throws TException {
        return call("getConnectionInfo2", CONNECTION_INFO, sid);
    }

    @Override
    public void clearExternalDevices2() throws TException {
        call("clearDiscoveredCache", null);
    }

    @Override
    public List<String> getAvailableExplorers() throws TException {
        return call("getAvailableExplorers", listOf(STRING));
    }

    @Override
    public void setDiscoverable(boolean discoverable, int appId, ArrayList explorerIds) throws TException {
        call("setDiscoverable", null, discoverable, appId, explorerIds);
    }

    @Override
    public void associateDataExporter(ActivityTracker dataExporter, ArrayList dataProviders) throws TException {
        call("registerDataExporter", null, dataExporter, dataProviders);
    }

    @Override
    public void removeDataExporter(ActivityTracker dataExporter) throws TException {
        call("deregisterDataExporter", null, dataExporter);
    }

    @Override
    public void cleanupConsumerCallbacks(String appId) throws TException {
        call("cymerenConsumerInit", null, appId);
    }

    @Override
    public String getAppId(String sid) throws TException {
        return call("getAppId", STRING, sid);
    }
}
