package app.device.rpc;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Arguments of remoteServicesFound: field 1 is the device, field 2 the list of service
 * descriptions and field 3 the channel id.
 */
public final class RemoteServicesFoundArgs implements Serializable {
    public Device device;
    public String channelId;
    public ArrayList services;

    static {
        new qy.d_2((byte) 12, (short) 1);
        new qy.d_2((byte) 15, (short) 2);
        new qy.d_2((byte) 11, (short) 3);
    }

    /**
     * Reads fields until the stop field; any field whose id or type does not match is skipped, and
     * its member stays null.
     */
    public final void read(qy.i_2 protocol) throws py.g_2 {
        protocol.t();
        while (true) {
            qy.d_2 field = protocol.f();
            byte fieldType = field.a;
            if (fieldType == 0) {
                protocol.u();
                return;
            }
            switch (field.b) {
                case 1:
                    if (fieldType != 12) {
                        qy.k_2.a(protocol, fieldType);
                        break;
                    } else {
                        this.device = new Device();
                        this.device.read(protocol);
                        break;
                    }
                case 2:
                    if (fieldType != 15) {
                        qy.k_2.a(protocol, fieldType);
                        break;
                    } else {
                        // The list header gives the element count; each element is read as a
                        // description struct, and a count of 0 gives an empty list.
                        qy.f_2 list = protocol.k();
                        this.services = new ArrayList();
                        for (int i = 0; i < list.b; i++) {
                            Description description = new Description();
                            description.read(protocol);
                            this.services.add(description);
                        }
                        protocol.l();
                        break;
                    }
                case 3:
                    if (fieldType != 11) {
                        qy.k_2.a(protocol, fieldType);
                        break;
                    } else {
                        this.channelId = protocol.s();
                        break;
                    }
                default:
                    qy.k_2.a(protocol, fieldType);
                    break;
            }
            protocol.g();
        }
    }
}
