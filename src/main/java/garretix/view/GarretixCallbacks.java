/*
 * Host callbacks that show a chip for one article's info or hide it, on top of the two parent
 * interfaces.
 */
package garretix.view;

import app.events.AppEventSource;
import app.models.ArticleInfoModel;
import app.ui.launch.FinishListener;
import org.jetbrains.annotations.NotNull;

public interface GarretixCallbacks extends FinishListener, AppEventSource {
    void showChip(@NotNull ArticleInfoModel articleInfo);

    void hideChip();
}
