/*
 * Joins FinishListener and AppEventListener into one type, adding no members.
 */
package app.readarticle2;

import app.ui.launch.FinishListener;
import app.events.AppEventListener;

public interface ReadArticleDependencies extends FinishListener, AppEventListener {
}
