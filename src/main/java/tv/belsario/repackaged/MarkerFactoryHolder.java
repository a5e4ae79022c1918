/*
 * Binds one marker factory when the class loads and hands it out statically; detachedMarker and
 * namedMarker delegate to it.
 */
package tv.belsario.repackaged;

import org.slf4j.impl.StaticMarkerBinder;

public class MarkerFactoryHolder {
	static IMarkerFactory markerFactory;
	static {
		try {
			markerFactory = bindMarkerFactory();
		} catch (NoClassDefFoundError ncde) {
			markerFactory = new ConcurrentMarkerFactory();
		} catch (Exception e) {
			ErrorReporter.report("Unexpected failure while binding MarkerFactory", e);
		}
	}

	private static IMarkerFactory bindMarkerFactory() throws NoClassDefFoundError {
		IMarkerFactory markerFactory;
		try {
			markerFactory = StaticMarkerBinder.getSingleton().getMarkerFactory();
		} catch (NoSuchMethodError nsme) {
			// Older binders expose only the SINGLETON field
			markerFactory = StaticMarkerBinder.SINGLETON.getMarkerFactory();
		}
		return markerFactory;
	}

	public static IMarkerFactory getMarkerFactory2() {
		return markerFactory;
	}

	private MarkerFactoryHolder() {
	}

	public static PathPattern detachedMarker(String name) {
		return markerFactory.d(name);
	}

	public static PathPattern namedMarker(String name) {
		return markerFactory.b(name);
	}
}
