package rpc;

import app.device.rpc.DeviceCallback;
import discovery.EndpointDiscoveryService;
import filter.DiscoveryFilter;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.util.HashMap;

/**
 * The endpoint discovery service's processor: subscribe, refresh and unsubscribe, each with the
 * subscriber's filter properties (field 1) and its callback (field 2); refresh answers whether the
 * callback was subscribed (result field 0).
 */
public final class ServiceHandle implements org.apache.thrift.TProcessor {
    public EndpointDiscoveryService service;

    @Override
    public boolean process(final TProtocol in, final TProtocol out) throws TException {
        final TMessage msg = in.readMessageBegin();
        HashMap<String, String> filter = null;
        DeviceCallback callback = null;
        in.readStructBegin();
        while (true) {
            final TField field = in.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 13) {
                final TMap header = in.readMapBegin();
                filter = new HashMap<String, String>(2 * header.size);
                for (int i = 0; i < header.size; i++) {
                    final String key = in.readString();
                    filter.put(key, in.readString());
                }
                in.readMapEnd();
            } else if (field.id == 2 && field.type == 12) {
                callback = new DeviceCallback();
                callback.readFields(in);
            } else {
                TProtocolUtil.skip(in, field.type);
            }
            in.readFieldEnd();
        }
        in.readStructEnd();
        in.readMessageEnd();

        Boolean result = null;
        try {
            if ("subscribe".equals(msg.name)) {
                this.service.subscribe(filter, callback);
            } else if ("refresh".equals(msg.name)) {
                result = this.service.refresh(filter, callback);
            } else if ("unsubscribe".equals(msg.name)) {
                this.service.unsubscribe(new DiscoveryFilter(filter), callback);
            } else {
                final TApplicationException x = new TApplicationException(1, "Invalid method name: '" + msg.name + "'");
                out.writeMessageBegin(new TMessage(msg.name, (byte) 3, msg.seqid));
                x.write(out);
                out.writeMessageEnd();
                out.getTransport().flush();
                return true;
            }
        } catch (IllegalArgumentException e) {
            final TApplicationException x = new TApplicationException(6, e.getMessage());
            out.writeMessageBegin(new TMessage(msg.name, (byte) 3, msg.seqid));
            x.write(out);
            out.writeMessageEnd();
            out.getTransport().flush();
            return true;
        }
        out.writeMessageBegin(new TMessage(msg.name, (byte) 2, msg.seqid));
        out.writeStructBegin(new TStruct());
        if (result != null) {
            out.writeFieldBegin(new TField("", (byte) 2, (short) 0));
            out.writeBool(result);
            out.writeFieldEnd();
        }
        out.writeFieldStop();
        out.writeStructEnd();
        out.writeMessageEnd();
        out.getTransport().flush();
        return true;
    }
}
