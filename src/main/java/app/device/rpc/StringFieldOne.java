package app.device.rpc;

import java.io.Serializable;
import qy.d_2;

public final class StringFieldOne implements Serializable {
    /**
     * Field id 1 of string type 11, used for a string argument.
     */
    public static final d_2
        FIELD_DESC = new d_2((byte) 11, (short)1);
}
