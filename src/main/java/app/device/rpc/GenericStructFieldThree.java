package app.device.rpc;

import java.io.Serializable;
import qy.d_2;

public final class GenericStructFieldThree implements Serializable {
    /**
     * Field id 1 of struct type 12, used for a struct argument.
     */
    public static final d_2
        STRUCT_FIELD_DESC = new d_2((byte) 12, (short)1);
}
