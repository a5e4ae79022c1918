/*
 * Contract for plugin factories started by startPlugins.
 */
package app.cymeren;

public interface Startable
{
    void start();
}
