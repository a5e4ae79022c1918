/*
 * Exposes a fixed list of two package-name strings as one static array.
 */
package app.framework.client;

public final class KnownServicePackages {

    public static final String[] packageNames = new String[]{"com.valsaro.dm.ms.services", "com.evdaro.ms.smf.services"};

}
