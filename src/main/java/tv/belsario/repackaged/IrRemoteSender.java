/*
 * Sends TV power-on and power-off codes through Android's ConsumerIrManager, choosing a fixed
 * pattern array and carrier frequency by DeviceType. The pattern arrays and the list of supported
 * types are built once in the static initializer and shared by all instances. Each instance holds
 * only the application context and the IR manager looked up from it. A send goes sendOn or
 * sendOff, which check for an emitter, then doTransmit, then transmitKeyPattern, which makes the
 * single transmit call; isSupported answers beforehand whether a type can be sent to.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;

import logging.LogHelper;
import text.DelimitedJoiner;
import tv.belsario.utils.Logger;

public class IrRemoteSender {

    /**
     * Log tag for the Logger.v calls in doTransmit and isSupported.
     */
    public static final String TAG = "s6";

    /**
     * Application context kept by the constructor; it stays null when the constructor gets null,
     * and isSupported then throws NullPointerException.
     */
    private Context context;

    /**
     * Stays null for a null constructor context; sendOn, sendOff and doTransmit call it without a
     * null check.
     */
    private ConsumerIrManager irManager;

    /**
     * Carriers are in hertz, as ConsumerIrManager.transmit expects; A and B hold the same value,
     * so on and off codes for Vizio, LG and Samsung share one carrier, while Sony uses C for both.
     */
    private static final int carrierFreqA = 38028;
    /**
     * Assigned in the static initializer; transmit reads each array it is given as alternating on
     * and off durations in microseconds, starting with on.
     */
    private static final int[] vizioOnPattern;
    private static final int[] vizioAltOnPattern;
    private static final int samsungHeaderPattern[];
    private static final int[] samsungSmartOnPattern;
    private static final int[] samsungSmartAltOnPattern;

    private static final int carrierFreqB = 38028;
    private static final int[] vizioOffPattern;
    private static final int[] vizioAltOffPattern;
    private static final int[] samsungSmartOffPattern;
    private static final int[] samsungSmartAltOffPattern;

    private static final int[] lgHeaderPattern;

    private static final int carrierFreqC = 40638;
    private static final int[] sonyOnPattern;
    private static final int[] sonyAltOnPattern;

    private static final int carrierFreqD = 38028;
    private static final int[] sonyOffPattern;
    private static final int[] sonyAltOffPattern;

    private static final int[] lgOnPattern;
    private static final int[] lgAltOnPattern;

    private static final int[] lgOffPattern;
    private static final int[] lgAltOffPattern;

    /**
     * Turns a frequency in hertz into a period in microseconds, e.g. 1000000 / 38028 = 26 with
     * integer division.
     */
    private static final int MICROSECONDS_PER_SECOND = 1000*1000;

    /**
     * Static and filled once in the static initializer; isSupported tests membership in it.
     */
    private static ArrayList<DeviceType> supportedModels;

    /**
     * Converts a comma-separated frequency-and-counts string into durations by multiplying each
     * count by one carrier period in whole microseconds. For "38028,10,20" the period is 1000000 /
     * 38028 = 26, so the result holds 260 and 520; the frequency itself is left out. A non-numeric
     * field throws NumberFormatException and a frequency of 0 throws ArithmeticException.
     */
    private String toDurationPattern(String freqAndCountString) {
        ArrayList<String> patternList = new ArrayList<String>(Arrays.asList(freqAndCountString.split(",")));
        // First value is the carrier frequency, the rest are cycle counts

        int freq = Integer.parseInt(patternList.get(0));

        // Integer division truncates, so any frequency above 1000000 gives a period of 0 and every
        // duration becomes 0.
        int pulseDuration = MICROSECONDS_PER_SECOND / freq;
        // Dropping the frequency first leaves only counts, so the loop can rewrite each index in
        // place.
        patternList.remove(0);
        for (int i=0;i < patternList.size();i++)  {
            String lightBeatDuration = Integer.toString(Integer.parseInt(patternList.get(i)) * pulseDuration);
            patternList.set(i, lightBeatDuration);
        }

        String result = "";
        for(String data : patternList){
            // Each pass joins one more value onto the running string with a comma delimiter,
            // keeping the counts in their order.
            result = DelimitedJoiner.join(result, data, ",");
        }
        Logger.d("TAG", "Frequency: " + freq);
        Logger.d("TAG", "Duration Pattern: " + result);
        return result;
    }

    /**
     * Discards the first, third and fourth words, parses the second as hex, converts every
     * remaining hex word to decimal and puts a value computed from the second word in front. For
     * "0000 006D 0001 0002 0010 0020", 0x6D = 109, 109 * 0.241246 = 26.295814, 1000000 / 26.295814
     * truncates to 38028, and the rest become 16 and 32. Fewer than four words throws
     * IndexOutOfBoundsException; repeated spaces make empty words that throw
     * NumberFormatException.
     */
    private String toCountPattern(String freqAndCountString) {
        // Space separated hex words; the second one is the frequency code


        ArrayList<String> patternList = new ArrayList<String>(Arrays.asList(freqAndCountString.split(" ")));

        patternList.remove(0);

        int freq = Integer.parseInt(patternList.remove(0), 16);
        patternList.remove(0);
        patternList.remove(0);

        for (int i=0;i < patternList.size();i++)  {
            String lightBeatDuration = Integer.toString(Integer.parseInt(patternList.get(i), 16));
            patternList.set(i, lightBeatDuration);
        }


        // Prepend the carrier frequency derived from the frequency code
        int pulseDuration = (int)(MICROSECONDS_PER_SECOND / (freq * 0.241246));

        // Inserted after the loop so this decimal value is not run through the hex conversion.
        patternList.add(0, Integer.toString(pulseDuration));

        String result = "";
        for(String data : patternList){
            result = DelimitedJoiner.join(result, data, ",");
        }
        LogHelper.log("Count Pattern: ", result, "TAG");
        return result;
    }

    static {
        // Vizio
        vizioOnPattern = new int[] { 8918, 4472, 546, 572, 546, 572, 546, 1690, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546,
                1690, 546, 1690, 546, 572, 546, 1690, 546, 1690, 546, 1690, 546, 1690, 546, 1690, 546, 572, 546, 1690,
                546, 572, 546, 1690, 546, 572, 546, 1690, 546, 572, 546, 572, 546, 1690, 546, 572, 546, 1690, 546, 572,
                546, 1690, 546, 572, 546, 1690, 546, 1690, 546, 43498, 8918, 2236, 546, 97032
        };

        // The off array keeps the on array's leading and trailing values and differs only in part
        // of the middle; the Samsung and LG on/off pairs follow the same shape.
        vizioOffPattern = new int[] { 8918, 4472, 546, 572, 546, 572, 546, 1690, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546,
                1690, 546, 1690, 546, 572, 546, 1690, 546, 1690, 546, 1690, 546, 1690, 546, 1690, 546, 1690, 546, 572,
                546, 1690, 546, 572, 546, 572, 546, 1690, 546, 572, 546, 572, 546, 572, 546, 1690, 546, 572, 546, 1690,
                546, 1690, 546, 572, 546, 1690, 546, 1690, 546, 43498, 8918, 2236, 546, 97032
        };

        // Alt arrays keep the on/off shape of their counterparts with much smaller values;
        // transmitAltPattern reads them.
        vizioAltOnPattern = new int[] { 343, 172, 21, 22, 21, 22, 21, 65, 21, 22, 21, 22, 21, 22, 21, 22, 21, 22, 21, 65, 21, 65, 21, 22,
                21, 65, 21, 65, 21, 65, 21, 65, 21, 65, 21, 22, 21, 65, 21, 22, 21, 65, 21, 22, 21, 65, 21, 22, 21, 22,
                21, 65, 21, 22, 21, 65, 21, 22, 21, 65, 21, 22, 21, 65, 21, 65, 21, 1673, 343, 86, 21, 3732
        };

        vizioAltOffPattern = new int[] { 343, 172, 21, 22, 21, 22, 21, 65, 21, 22, 21, 22, 21, 22, 21, 22, 21, 22, 21, 65, 21, 65, 21, 22,
                21, 65, 21, 65, 21, 65, 21, 65, 21, 65, 21, 65, 21, 22, 21, 65, 21, 22, 21, 22, 21, 65, 21, 22, 21, 22,
                21, 22, 21, 65, 21, 22, 21, 65, 21, 65, 21, 22, 21, 65, 21, 65, 21, 1673, 343, 86, 21, 3732
        };

        // Sony
        sonyOnPattern = new int[] { 2280, 576, 600, 576, 1152, 576, 1152, 576, 1152, 576, 600, 576, 1152, 576, 600, 576, 1152, 576, 600, 576,
                600, 576, 600, 576, 600, 24336, 2280, 576, 600, 576, 1152, 576, 1152, 576, 1152, 576, 600, 576, 1152, 576,
                600, 576, 1152, 576, 600, 576, 600, 576, 600, 576, 600, 24336, 2280, 576, 600, 576, 1152, 576, 1152, 576,
                1152, 576, 600, 576, 1152, 576, 600, 576, 1152, 576, 600, 576, 600, 576, 600, 576, 600, 576
        };

        sonyAltOnPattern = new int[] { 95, 24, 25, 24, 48, 24, 48, 24, 48, 24, 25, 24, 48, 24, 25, 24, 48, 24, 25, 24, 25, 24, 25, 24,
                25, 1014, 95, 24, 25, 24, 48, 24, 48, 24, 48, 24, 25, 24, 48, 24, 25, 24, 48, 24, 25, 24, 25, 24, 25,
                24, 25, 1014, 95, 24, 25, 24, 48, 24, 48, 24, 48, 24, 25, 24, 48, 24, 25, 24, 48, 24, 25, 24, 25, 24,
                25, 24, 25, 24
        };

        // Like the on array, this holds three frames split by long gaps, here 23760 rather than
        // 24336.
        sonyOffPattern = new int[] { 2280, 576, 1152, 576, 1152, 576, 1152, 576, 1152, 576, 600, 576, 1152, 576, 600, 576, 1152, 576, 600, 576,
                600, 576, 600, 576, 600, 23760, 2280, 576, 1152, 576, 1152, 576, 1152, 576, 1152, 576, 600, 576, 1152, 576,
                600, 576, 1152, 576, 600, 576, 600, 576, 600, 576, 600, 23760, 2280, 576, 1152, 576, 1128, 576, 1152, 576,
                1152, 576, 600, 576, 1152, 576, 600, 576, 1152, 576, 600, 576, 600, 576, 600, 576, 600, 576
        };

        sonyAltOffPattern = new int[] { 95, 24, 48, 24, 48, 24, 48, 24, 48, 24, 25, 24, 48, 24, 25, 24, 48, 24, 25, 24, 25, 24, 25, 24,
                25, 990, 95, 24, 48, 24, 48, 24, 48, 24, 48, 24, 25, 24, 48, 24, 25, 24, 48, 24, 25, 24, 25, 24, 25, 24,
                25, 990, 95, 24, 48, 24, 47, 24, 48, 24, 48, 24, 25, 24, 48, 24, 25, 24, 48, 24, 25, 24, 25, 24, 25, 24,
                25, 24
        };

        // Samsung
        samsungSmartOnPattern = new int[] { 4472, 4472, 546, 1664, 546, 1664, 546, 1664, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546,
                546, 1664, 546, 1664, 546, 1664, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 1664, 546, 546,
                546, 546, 546, 1664, 546, 1664, 546, 546, 546, 546, 546, 1664, 546, 546, 546, 1664, 546, 1664, 546, 546,
                546, 546, 546, 1664, 546, 1664, 546, 546, 546, 43498
        };

        samsungSmartAltOnPattern = new int[] { 172, 172, 21, 64, 21, 64, 21, 64, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 64, 21, 64, 21, 64,
                21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 64, 21, 21, 21, 21, 21, 64, 21, 64, 21, 21, 21, 21, 21, 64,
                21, 21, 21, 64, 21, 64, 21, 21, 21, 21, 21, 64, 21, 64, 21, 21, 21, 1673
        };


        samsungSmartOffPattern = new int[] { 4472, 4472, 546, 1664, 546, 1664, 546, 1664, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546,
                546, 1664, 546, 1664, 546, 1664, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546,
                546, 546, 546, 1664, 546, 1664, 546, 546, 546, 546, 546, 1664, 546, 1664, 546, 1664, 546, 1664, 546, 546,
                546, 546, 546, 1664, 546, 1664, 546, 546, 546, 43498
        };

        samsungSmartAltOffPattern = new int[] { 172, 172, 21, 64, 21, 64, 21, 64, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 64, 21, 64, 21, 64,
                21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 64, 21, 64, 21, 21, 21, 21, 21, 64,
                21, 64, 21, 64, 21, 64, 21, 21, 21, 21, 21, 64, 21, 64, 21, 21, 21, 1673};

        // LG
        lgOnPattern = new int[] { 8866, 4420, 572, 546, 572, 546, 572, 1664, 572, 546, 572, 546, 572, 546, 572, 520, 572, 546, 572,
                1664, 572, 1664, 572, 546, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 546, 572, 546,
                572, 1664, 572, 546, 572, 546, 572, 546, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 546, 572,
                1664, 572, 1664, 572, 1664, 572, 520, 572, 546, 572, 40222, 8866, 2210, 572, 95472, 8866, 2210, 572,
                4420
        };

        // transmitKeyPattern sends the LG arrays for both LG_NETCAST and LG_WEBOS.
        lgOffPattern = new int[] { 8866, 4420, 572, 546, 572, 546, 572, 1664, 572, 546, 572, 546, 572, 520, 572, 546, 572, 546, 572,
                1664, 572, 1664, 572, 546, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 520,
                572, 1664, 572, 546, 572, 546, 572, 520, 572, 1664, 572, 1664, 572, 520, 572, 1664, 572, 546, 572, 1664,
                572, 1664, 572, 1664, 572, 520, 572, 546, 572, 40222, 8866, 2210, 572, 95472, 8866, 2210, 572,
                4420
        };

        lgAltOnPattern = new int[] { 341, 170, 22, 21, 22, 21, 22, 64, 22, 21, 22, 21, 22, 21, 22, 20, 22, 21, 22, 64, 22, 64, 22, 21,
                22, 64, 22, 64, 22, 64, 22, 64, 22, 64, 22, 21, 22, 21, 22, 64, 22, 21, 22, 21, 22, 21, 22, 64, 22, 64,
                22, 64, 22, 64, 22, 21, 22, 64, 22, 64, 22, 64, 22, 20, 22, 21, 22, 1547, 341, 85, 22, 3672, 341, 85, 22,
                170
        };

        lgAltOffPattern = new int[] { 341, 170, 22, 21, 22, 21, 22, 64, 22, 21, 22, 21, 22, 20, 22, 21, 22, 21, 22, 64, 22, 64, 22, 21,
                22, 64, 22, 64, 22, 64, 22, 64, 22, 64, 22, 64, 22, 20, 22, 64, 22, 21, 22, 21, 22, 20, 22, 64, 22, 64,
                22, 20, 22, 64, 22, 21, 22, 64, 22, 64, 22, 64, 22, 20, 22, 21, 22, 1547, 341, 85, 22, 3672, 341, 85, 22,
                170
        };

        // Unused patterns
        samsungHeaderPattern = new int[] { 96, 24, 48, 24, 24, 24, 48, 24, 24, 24,
                48, 24, 24, 24, 24, 24, 48, 24, 24, 24, 24, 24, 24, 24, 24, 1035 };

        lgHeaderPattern = new int[] { 4420, 4420, 520, 1638, 520, 1638, 520, 1638, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520,
                520, 1638, 520, 1638, 520, 1638, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1638,
                520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1638, 520, 520, 520, 1638, 520, 1638,
                520, 1638, 520, 1638, 520, 1638, 520, 1638, 520, 46748
        };

        // Order is irrelevant; contains compares with equals, which for enum constants is
        // identity.
        supportedModels = new ArrayList<>();
        supportedModels.add(DeviceType.SAMSUNGTV_SMART);
        supportedModels.add(DeviceType.SAMSUNGTV_TIZEN);
        supportedModels.add(DeviceType.VIZIO);
        supportedModels.add(DeviceType.SONYTV_2014);
        supportedModels.add(DeviceType.LG_NETCAST);
        supportedModels.add(DeviceType.LG_WEBOS);
    }

    /**
     * Chooses the array and carrier for the type and hands both to transmit in one call. A
     * DeviceType with no case here sends nothing, a null deviceType throws NullPointerException at
     * the switch, and a null isPatternOn throws when unboxed; doTransmit passes Boolean.valueOf,
     * never null.
     */
    private void transmitKeyPattern(DeviceType deviceType, Boolean isPatternOn) {
        switch(deviceType) {
            case VIZIO:
                if (isPatternOn) {
                    irManager.transmit(carrierFreqA, vizioOnPattern);
                } else {
                    irManager.transmit(carrierFreqB, vizioOffPattern);
                }
                break;
            case SONYTV_2014:
                if (isPatternOn) {
                    irManager.transmit(carrierFreqC, sonyOnPattern);
                } else {
                    irManager.transmit(carrierFreqC, sonyOffPattern);
                }
                break;
            case LG_NETCAST:
                if (isPatternOn) {
                    irManager.transmit(carrierFreqA, lgOnPattern);
                } else {
                    irManager.transmit(carrierFreqB, lgOffPattern);
                }
                break;
            case LG_WEBOS:
                if (isPatternOn) {
                    irManager.transmit(carrierFreqA, lgOnPattern);
                } else {
                    irManager.transmit(carrierFreqB, lgOffPattern);
                }
                break;
            case SAMSUNGTV_SMART:
                if (isPatternOn) {
                    irManager.transmit(carrierFreqA, samsungSmartOnPattern);
                } else {
                    irManager.transmit(carrierFreqB, samsungSmartOffPattern);
                }
                break;
        }
    }

    // Alternate on/off patterns per device type
    private void transmitAltPattern(DeviceType deviceType, Boolean isPatternOn) {
        // Mirrors transmitKeyPattern with the Alt arrays, and SAMSUNGTV_TIZEN falls through to the
        // SAMSUNGTV_SMART case.
        switch(deviceType) {
            case VIZIO:
                if (isPatternOn) {
                    irManager.transmit(carrierFreqA, vizioAltOnPattern);
                } else {
                    irManager.transmit(carrierFreqB, vizioAltOffPattern);
                }
                break;
            case SONYTV_2014:
                if (isPatternOn) {
                    irManager.transmit(carrierFreqC, sonyAltOnPattern);
                } else {
                    irManager.transmit(carrierFreqC, sonyAltOffPattern);
                }
                break;
            case LG_NETCAST:
                if (isPatternOn) {
                    irManager.transmit(carrierFreqA, lgAltOnPattern);
                } else {
                    irManager.transmit(carrierFreqB, lgAltOffPattern);
                }
                break;
            case LG_WEBOS:
                if (isPatternOn) {
                    irManager.transmit(carrierFreqA, lgAltOnPattern);
                } else {
                    irManager.transmit(carrierFreqB, lgAltOffPattern);
                }
                break;
            case SAMSUNGTV_SMART:
            case SAMSUNGTV_TIZEN:
                if (isPatternOn) {
                    irManager.transmit(carrierFreqA, samsungSmartAltOnPattern);
                } else {
                    irManager.transmit(carrierFreqB, samsungSmartAltOffPattern);
                }
                break;
        }
    }

    /**
     * Keeps the application context rather than the one passed in, so the object does not hold on
     * to a shorter-lived context such as an Activity. With a null context both fields stay null.
     */
    public IrRemoteSender(Context context) {
        if( context != null ) {
            this.context = context.getApplicationContext();
            this.irManager = (ConsumerIrManager)this.context.getSystemService(Context.CONSUMER_IR_SERVICE);
        }
    }

    /**
     * Repeats the emitter check that sendOn and sendOff already made; the release-string parse
     * below affects only logging, never whether transmit runs.
     */
    private void doTransmit(DeviceType deviceType, boolean isOn) {
        Logger.v(TAG, "doTransmit : " + isOn);

        if (!irManager.hasIrEmitter()){
            return;
        } else {
            String androidVersionString = Build.VERSION.RELEASE;
            // Parses the last dot-separated part of the release string. A non-numeric part such as
            // "0-beta" is ignored and does not stop the transmit.
            String androidVersion = androidVersionString.substring(androidVersionString.lastIndexOf(".") + 1);
            // For release "13" there is no dot, lastIndexOf returns -1, the substring starts at 0
            // and the whole string is parsed; for "8.1.0" only "0" is parsed.
            try {
                Integer.valueOf(androidVersion).intValue();
            } catch (NumberFormatException e) {
                Logger.v(TAG, "Unparsed release: " + androidVersionString);
            }
            transmitKeyPattern(deviceType, Boolean.valueOf(isOn));
        }

    }

    /**
     * Returns false without sending when there is no emitter; otherwise returns true after
     * doTransmit, whether or not the type has a pattern case.
     */
    public boolean sendOn(DeviceType deviceType) {
        if (!irManager.hasIrEmitter()){
            return false;
        } else {
            doTransmit(deviceType, true);
            return true;
        }
    }

    /**
     * Same flow as sendOn, selecting the off patterns.
     */
    public boolean sendOff(DeviceType deviceType) {
        if (!irManager.hasIrEmitter()){
            return false;
        } else {
            doTransmit(deviceType, false);
            return true;
        }
    }
    /**
     * Looks the IR service up again and null-checks it, so a missing service gives false instead
     * of an exception; a null context still throws. True only when an emitter exists and the type
     * is in supportedModels.
     */
    public boolean isSupported(DeviceType deviceType) {
        ConsumerIrManager irManager = (ConsumerIrManager)this.context.getSystemService(Context.CONSUMER_IR_SERVICE);

        // check to see if ir emitter exists
        if (irManager != null && irManager.hasIrEmitter()) {
            return (supportedModels.contains(deviceType));
        } else {
            Logger.v(TAG, "IMPORTANT: DO NOT SUPPORT IR");
            return false;
        }
    }
}
