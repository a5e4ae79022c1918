package app.device.rpc;

import java.io.Serializable;

public final class GetDeviceServicesBySidResult implements Serializable {
    /**
     * Field id 0 holds the struct returned by a successful call.
     */
    public static final qy.d_2 successField = new qy.d_2((byte) 12, (short) 0);
}
