/*
 * Wraps a device in a key sender and, for one device type, adds a key-code layer on top; a null
 * device gives null.
 */
package tv.belsario.repackaged;

public class DeviceInstanceFactory {

  public static DeviceKeySender create(Device d) {

    if(d==null) {
      return null;
    }

    DeviceKeySender k;
    KeyCodeSender ks;

    k = new DeviceKeySender();
    k.device=d;
    DeviceType t=d.getType();

    switch (t) {

      case ROKU: {
        ks = new KeyCodeSender();
        ks.sender=k;
        return ks;
      }

      default:
        return k;
    }

  }

}
