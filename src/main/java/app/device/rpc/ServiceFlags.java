package app.device.rpc;

import java.io.Serializable;
import org.apache.thrift.TEnum;

/**
 * The bits of a service description's flags (ActivityTracker.flags), tested with
 * FlagUtils.hasFlag: a bridge service, an extended (local-only) service, a service discovered both
 * ways, and a service that takes app connections directly.
 */
public final class ServiceFlags implements TEnum, Serializable {

  public static final ServiceFlags SYMMETRIC_DISCOVERY = new ServiceFlags(0x1);
  public static final ServiceFlags DIRECT_APP_CONNECTION = new ServiceFlags(0x2);
  public static final ServiceFlags SERVICE_TRAIT_BRIDGE = new ServiceFlags(0x4);
  public static final ServiceFlags FLAG_EXTENDED = new ServiceFlags(0x8);

  public final int value;

  public ServiceFlags(final int value) {
    this.value = value;
  }

  @Override
  public int getValue() { return value; }
}
