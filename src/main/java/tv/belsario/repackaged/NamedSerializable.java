/*
 * Serializable logger holder: on deserialization, readResolve replaces each instance with the
 * SLF4J logger named by getName(), which returns the name field.
 */
package tv.belsario.repackaged;

import java.io.ObjectStreamException;
import java.io.Serializable;

abstract class NamedSerializable
    implements
		SdkLogger, 
    	Serializable {

  private static final long serialVersionUID = 7535258609338176893L;

  protected String name;
  
  public Object readResolve() throws ObjectStreamException {
    return org.slf4j.LoggerFactory.getLogger(getName());
  }

  public NamedSerializable() {
  }

  @Override
  public String getName() {
    return name;
  }
}
