/*
 * An MDCAdapter that keeps no context: put, remove, clear and setContextMap do nothing, while get
 * and getCopyOfContextMap return null, so callers must handle null rather than an empty map.
 */
package tv.belsario.repackaged;

import java.util.Map;

public class NullMDCAdapter implements MDCAdapter {

	@Override
	public void put(String key, String val) {
		// NOP
	}

	@Override
	public String get(String key) {
		return null;
	}

	@Override
	public void remove(String key) {
		// NOP
	}

	@Override
	public void clear() {
		// NOP
	}

	@Override
	public Map<String, String> getCopyOfContextMap() {
		return null;
	}

	@Override
	public void setContextMap(Map<String, String> contextMap) {
		// NOP
	}

}
