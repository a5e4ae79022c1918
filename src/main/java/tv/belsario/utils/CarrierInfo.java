package tv.belsario.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The mobile carriers of this device: the SIM's carrier (registered) and the carrier of the network
 * it is on now (current). Lists are empty on a device without telephony or without a SIM.
 */
public class CarrierInfo {

    private final TelephonyManager telephonyManager;

    public CarrierInfo(Context context) {
        telephonyManager = (context != null)
                ? (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)
                : null;
    }

    public List<String> getRegisteredCarriers() {
        List<String> carriers = new ArrayList<>();
        if (telephonyManager != null && !TextUtils.isEmpty(telephonyManager.getSimOperatorName())) {
            carriers.add(telephonyManager.getSimOperatorName());
        }
        return carriers;
    }

    public List<String> getCurrentCarriers() {
        List<String> carriers = new ArrayList<>();
        if (telephonyManager != null && !TextUtils.isEmpty(telephonyManager.getNetworkOperatorName())) {
            carriers.add(telephonyManager.getNetworkOperatorName());
        }
        return carriers;
    }
}
