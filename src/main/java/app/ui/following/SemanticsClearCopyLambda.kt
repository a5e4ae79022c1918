/*
 * Holds one shared semantics block that sets no properties.
 */
package app.ui.following

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object SemanticsClearCopyLambda {

    val instance: SemanticsPropertyReceiver.() -> Unit = {}
}
