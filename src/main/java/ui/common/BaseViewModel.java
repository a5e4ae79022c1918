/*
 * An abstract ViewModel base that adds no members of its own.
 */
package ui.common;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
