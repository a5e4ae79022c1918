/*
 * Config listener that can also receive an integer home-page status.
 */
package app.taboola.config;

import app.taboola.common.ConfigListener;

public interface HomePageConfigListener extends ConfigListener {
    void onStatusChanged(int status);
}
