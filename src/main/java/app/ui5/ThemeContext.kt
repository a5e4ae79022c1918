/*
 * Holds a Context with a DisplayConfigurer; declares no behaviour of its own.
 */
package app.ui5

import android.content.Context
import app.device2.DisplayConfigurer

class ThemeContext(val context: Context, val themeUtil: DisplayConfigurer) {


}
