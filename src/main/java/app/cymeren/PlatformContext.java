/*
 * Declares what a platform context offers: components looked up by class, with hasComponent to
 * test presence, and service and channel maps per platform reference. It also exposes the app
 * context, platform, settings, remote settings monitor and factory registry, and a shutdown call.
 */
package app.cymeren;

import core.AppContext2;
import settings.PlatformSettings;

import java.util.concurrent.ConcurrentHashMap;

public interface PlatformContext <T extends PlatformRef<?>> {

  <F extends PlatformComponent> F getComponent(Class<F> cls);

  ConcurrentHashMap getServiceMap(PlatformRef platformRef);

  void shutdown();

  AppContext2 getAppContext();

  AndroidPlatform getPlatform();

  PlatformSettings getSettings();

  app.settings.RemoteSettingsMonitorImpl getRemoteSettingsMonitor();

  FactoryRegistry getRegistry();

  <F extends PlatformComponent> boolean hasComponent(Class<F> cls);

  ConcurrentHashMap getChannelMap(PlatformRef platformRef);

}
