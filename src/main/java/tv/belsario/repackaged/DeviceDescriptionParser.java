package tv.belsario.repackaged;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import tv.belsario.utils.Logger;

/**
 * SAX handler that copies UPnP device description fields into the given SsdpInstance. Fields are
 * only captured between a device start tag and its end tag.
 */
public class DeviceDescriptionParser extends DefaultHandler {

    public static String TAG = "ib";

    boolean inDevice = false;

    public String currentElement = null;

    private SsdpInstance deviceInfo;
    public String deviceId;
    public String deviceType;
    public String productCap;

    private final StringBuilder textBuffer = new StringBuilder();

    public String getCurrentElement() {
        return currentElement;
    }

    public void setCurrentElement(String newValue) {
        this.currentElement = newValue;
    }

    public void setProductCap(String productCap) {
        this.productCap = productCap;
    }

    public void setDeviceId(String id) {
        this.deviceId = id;
    }

    public void setDeviceType(String type) {
        this.deviceType = type;
    }

    public DeviceDescriptionParser(SsdpInstance dev) {
        super();
        this.deviceInfo = dev;
        this.deviceId = "UNKNOWN";
        this.deviceType = "UNKNOWN";
        this.productCap = "UNKNOWN";
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        // Text outside a device element, or after an end tag has cleared currentElement, is
        // ignored. That keeps whitespace between tags from overwriting fields.
        if (!inDevice || currentElement == null) {
            return;
        }

        // SAX may deliver one element's text in several chunks. The chunks are collected, so each
        // assignment below stores all of the element's text received so far.
        textBuffer.append(ch, start, length);
        String value = textBuffer.toString();

        if (currentElement.equalsIgnoreCase("deviceType")) {
            deviceInfo.deviceServiceType = value;
        } else if (currentElement.equalsIgnoreCase("manufacturer")) {
            deviceInfo.manufacturer = value;
        } else if (currentElement.equalsIgnoreCase("modelName")) {
            deviceInfo.modelName = value;
        } else if (currentElement.equalsIgnoreCase("modelNumber")) {
            deviceInfo.modelNumber = value;
        } else if (currentElement.equalsIgnoreCase("modelDescription")) {
            deviceInfo.modelDescription = value;
        } else if (currentElement.equalsIgnoreCase("friendlyName")) {
            deviceInfo.friendlyName = value;
        } else if (currentElement.equalsIgnoreCase("UDN")) {
            deviceInfo.serviceUuid = value;
        } else if (currentElement.equalsIgnoreCase("serialNumber")) {
            deviceInfo.serialNumber = value;
        } else if (currentElement.equalsIgnoreCase("ProductCap")) {
            // ProductCap and the X_DIALEX values stay on the parser rather than on the
            // SsdpInstance. The Samsung and Sony steps read them when the device ends.
            this.productCap = value;
        } else if (currentElement.equalsIgnoreCase("X_DIALEX_DeviceID")) {
            this.deviceId = value;
        } else if (currentElement.equalsIgnoreCase("X_DIALEX_DeviceType")) {
            this.deviceType = value;
        }

    }

    public String getProductCap() {
        return productCap;
    }

    @Override
    public void endDocument() throws SAXException {
    }

    @Override
    public void endElement(String uri, String localName, String name)
            throws SAXException {

        // A nested device element also ends here. The vendor adjustments then run for each closing
        // device tag and read whatever fields are set at that point.
        if (localName.equalsIgnoreCase("device")) {
            inDevice = false;

            // Modify the UUID for a Vizio or Amazon device if necessary
            applyVizioOrAmazonUniqueId();

            // Update Samsung Devices to use readable model names and distinguish
            // between Orsay and Tizen
            applySamsungModel();

            logAndApplySonyBluray();

        }

        // Clearing this after every end tag stops text between elements from being attributed to
        // the element that just closed.
        this.currentElement = null;
    }

    /**
     * For Vizio/Amazon devices, use the device's own UUID as USN and unique ID
     * when one is known.
     */
    public void applyVizioOrAmazonUniqueId() {

        // Throws if manufacturer is null, so a description with no manufacturer element fails on
        // the first closing device tag.
        if (deviceInfo.manufacturer.toLowerCase().contains("vizio")
                || deviceInfo.manufacturer.toLowerCase().contains("amazon")) {

            String uuid = deviceInfo.getUuid();

            // A uuid of "NONE" keeps the existing usn and device id.
            if (!uuid.equalsIgnoreCase("NONE")) {
                deviceInfo.usn = uuid;
                deviceInfo.deviceId = uuid;
            }
        }
    }

    /**
     * Samsung devices get a readable display name, Tizen or Orsay depending on
     * the ProductCap value.
     */
    public void applySamsungModel() {

        if (deviceInfo.manufacturer.toLowerCase().contains("samsung")) {

            // Any ProductCap without "tizen", including the "UNKNOWN" default, is treated as
            // Orsay.
            if (productCap.toLowerCase().contains("tizen")) {
                deviceInfo.modelDetails = "Samsung Tizen TV";
            } else {
                deviceInfo.modelDetails = "Samsung Orsay TV";
            }
        }
    }

    /**
     * In the case of Sony Blu-ray (DialEX) devices, we need to log and apply
     * information from the X_DIALEX tags.
     */
    public void logAndApplySonyBluray() {
        // log X_DIALEX info for troubleshooting
        Logger.i(TAG, "FN=" + deviceInfo.friendlyName + " manufacturer="
                + deviceInfo.manufacturer + " serviceURL=" + deviceInfo.xmlUrl
                + " SonyDialEX_DIAL=" + deviceId + " SonyDialEX_DeviceType="
                + deviceType);

        // apply updated values for Sony Blu-ray (DialEX) devices
        if (deviceInfo.manufacturer.toLowerCase().contains("sony")
                && deviceType.equalsIgnoreCase("BDP_DIAL")
                && !deviceId.equalsIgnoreCase("UNKNOWN")) {

            Logger.i(
                    TAG,
                    "Updating belsarioUniqueID for Sony BDP device to "
                            + deviceId);

            // For BDP_DIAL, the unique ID comes from X_DIALEX_DeviceID.
            deviceInfo.deviceId = deviceId;
            // Runs only when the device reported deviceType BDP_DIAL and a real DeviceID. The
            // "UNKNOWN" default blocks an empty override.
            deviceInfo.modelDetails = "Sony Blu-ray Player";
        }
    }

    public SsdpInstance getDeviceInfo() {
        return deviceInfo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    @Override
    public void startDocument() throws SAXException {
    }

    @Override
    public void startElement(String uri, String localName, String name,
            Attributes attributes) throws SAXException {

        // Uses localName. If the parser is not namespace aware, localName may be empty and no
        // element will match.
        this.currentElement = localName;
        textBuffer.setLength(0);

        if (localName.equalsIgnoreCase("device")) {
            inDevice = true;
        }
    }
}
