/*
 * Maps an Android NsdServiceInfo record to an instance of an SsdpInstance2 subtype.
 */
package tv.belsario.repackaged;

import android.net.nsd.NsdServiceInfo;

public interface NsdServiceInfoMapper<T extends SsdpInstance2> {

    T createInstance(NsdServiceInfo nsdServiceInfo);

}
