@file:JvmName("GarretixTopBarBridge")

package garretix.view

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

/*
 * The call GarretixTopBarContent (Java) makes and Java cannot write: setStatusBarColor takes a
 * Color (mangled JVM name, defaults in a synthetic method). The colour travels packed.
 */

/** SystemUiController.setStatusBarColor of the packed [color]; dark icons and the colour transform keep their defaults. */
fun setStatusBarColor(controller: SystemUiController, color: Long) = controller.setStatusBarColor(Color(color.toULong()))
