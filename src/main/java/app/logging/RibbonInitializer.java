/*
 * Contract with one method, initialize, implemented by a default class and a no-op class.
 */
package app.logging;

public interface RibbonInitializer {

    void initialize();
}
