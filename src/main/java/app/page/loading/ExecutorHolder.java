/*
 * Holds one static SwitchProvider, built with argument 1 at class load.
 */
package app.page.loading;

import app.factory.SwitchProvider;

public abstract class ExecutorHolder {
    public static final SwitchProvider executor = new SwitchProvider(1);
}
