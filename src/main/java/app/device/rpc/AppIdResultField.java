package app.device.rpc;

import java.io.Serializable;
import qy.d_2;

public final class AppIdResultField implements Serializable {
    /**
     * Result field id 0 of string type 11.
     */
    public static final d_2
        FIELD_DESC = new d_2((byte) 11, (short)0);
}
