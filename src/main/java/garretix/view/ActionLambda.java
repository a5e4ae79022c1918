/*
 * Holds an article, a one-argument click callback and a modifier so that publisherNameChip can be
 * composed again with the same inputs. When invoked with a Composer, it passes the three stored
 * values and that Composer to GarretixComponents.publisherNameChip and returns Unit.
 */
package garretix.view;

import androidx.compose.ui.Modifier;
import app.models.ArticleInfoModel;

public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    public final ArticleInfoModel $argument;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final Modifier $publisherModifier;

    public ActionLambda(ArticleInfoModel articleInfoModel, kotlin.jvm.functions.Function1 function1, Modifier modifier, int i) {
        this.$argument = articleInfoModel;
        this.$onClick = function1;
        this.$publisherModifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        ArticleInfoModel articleInfoModel = this.$argument;
        kotlin.jvm.functions.Function1 function1 = this.$onClick;
        Modifier modifier = this.$publisherModifier;
        // The changed mask is fixed here; the value given to the constructor is not used.
        GarretixComponents.publisherNameChip(articleInfoModel, function1, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
