/*
 * Declares a single lookup that returns an SdkLogger for a given name.
 */
package tv.belsario.repackaged;

public interface ILoggerFactory {

    public SdkLogger getLogger(String name);
}
