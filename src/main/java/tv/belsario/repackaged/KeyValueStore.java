/*
 * Declares a string-keyed store with one boxed setter and getter per value type, a remove that
 * returns an Object, and getAll returning everything as a map. The boxed types let callers pass or
 * receive null.
 */
package tv.belsario.repackaged;

import java.util.Map;

public interface KeyValueStore {
  public static final String KEY_SEPARATOR = "_";

  /*
   * Setter methods
   */
  public void putString(String key, String value);

  public void putInteger(String key, Integer value);

  public void putBoolean(String key, Boolean value);

  public void putLong(String key, Long value);

  public void putDouble(String key, Double value);

  public Object remove(String key);

  /*
   * Getter methods
   */
  public String getString(String key);

  public Integer getInteger(String key);

  public Boolean getBoolean(String key);

  public Long getLong(String key);

  public Double getDouble(String key);

  public Map<String, Object> getAll();
}
