package garretix.view;

import androidx.compose.ui.Modifier;
import app.models.ArticleInfoModel;

/**
 * Recomposition entry for publisherNameChip, forwarding the article, handler and modifier.
 */
public final class ActionLambda implements Yw.p_2 {
    public final ArticleInfoModel $argument;
    public final Yw.l_2 $onClick;
    public final Modifier $publisherModifier;

    public ActionLambda(ArticleInfoModel articleInfoModel, Yw.l_2 function1, Modifier modifier, int i) {
        this.$argument = articleInfoModel;
        this.$onClick = function1;
        this.$publisherModifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e0.j_2 composer = (e0.j_2) obj;
        ((Integer) obj2).intValue();
        ArticleInfoModel articleInfoModel = this.$argument;
        Yw.l_2 function1 = this.$onClick;
        Modifier modifier = this.$publisherModifier;
        // The changed mask is fixed here; the value given to the constructor is not used.
        GarretixComponents.publisherNameChip(articleInfoModel, function1, modifier, composer, Q9.c_2.c(1));
        return Iw.G_2.a;
    }
}
