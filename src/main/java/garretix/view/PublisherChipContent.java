/*
 * Composable content of the publisher chip for one article. Unless Compose lets it skip, it lays
 * out three things in order. First comes the publisher image, loaded asynchronously, cropped and
 * clipped to a small rounded square. Next comes the publisher name in the theme's text style and
 * color. Last comes a vector link icon whose description is also the publisher name. All sizes,
 * paddings and colors are read from AppTheme while composing.
 */
package garretix.view;

import androidx.compose.ui.Modifier;
import app.models.ArticleInfoModel;
import app.models.PublisherModel;
import app.theme3.AppTheme;
import app.theme3.ShapeDimens;

// Content of the publisher name chip: logo, name and external-link icon.
public final class PublisherChipContent implements kotlin.jvm.functions.Function2 {
    public final ArticleInfoModel articleInfo;

    public PublisherChipContent(ArticleInfoModel articleInfo) {
        this.articleInfo = articleInfo;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changedFlags = ((Number) changedFlagsObj).intValue();
        // Skips only when the low two bits equal 2 and the composer allows it. For example, flags
        // 2 may skip and 0 always draws.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1125408577, changedFlags, -1,
                        "com.lanvora.content.features.garretix.view.PublisherNameChip.<anonymous> (GarretixComponents.kt:183)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The end padding of tiny spacing comes before the size, so it adds space outside the
            // image instead of shrinking it.
            Modifier modifier = app.compose.modifiers.LayoutModifierBridge.padding(companion, 0.0F, 0.0F, AppTheme.getSpacing(composer).tinySpacing, 0.0F);
            // The size comes before the clip, so the rounded clip applies to the medium-spacing
            // square itself.
            modifier = app.compose.modifiers.SquareSizeBridge.size(modifier, AppTheme.getSpacing(composer).mediumSpacing);
            modifier = androidx.compose.ui.draw.ClipKt.clip(modifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(ShapeDimens.smallRadius));
            ArticleInfoModel articleInfo = this.articleInfo;
            // The publisher is dereferenced directly, so a null publisher would throw here; both
            // imageUrl and name are read from it.
            PublisherModel publisher = articleInfo.publisher;
            String contentDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132017390, composer, 0);
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
            // Crop fills the square and trims any overflow; 1572864 and 4024 are passed through
            // unchanged.
            app.ui.compose.AsyncImageBridge.asyncImage(publisher.imageUrl, contentDescription, modifier, null, null, null, contentScale, composer, 1572864, 4024);
            PublisherModel publisher2 = articleInfo.publisher;
            androidx.compose.ui.text.TextStyle textStyle = AppTheme.getTypography(composer).textStyle;
            long color = AppTheme.getColors(composer).color;
            // Uses the bare Modifier.Companion, so the name has no padding or size of its own. The
            // long run of zeros and nulls, ending with 65528, is passed unchanged.
            app.theme3.ThemeBridge.text(publisher2.name, companion, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
            androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.ui.res.VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, 2131231726, composer, 6);
            // The link icon gets a fixed size plus end padding; only the end padding is set.
            Modifier iconModifier = app.compose.modifiers.LayoutModifierBridge.padding(app.compose.modifiers.SquareSizeBridge.size(companion, AppTheme.getSpacing(composer).extraMediumSpacing), 0.0F, 0.0F, AppTheme.getSpacing(composer).extraTinySpacing, 0.0F);
            long linkColor = AppTheme.getColors(composer).color;
            // The content description is the publisher name, so the icon is announced with the
            // same text as the label.
            app.theme3.ThemeBridge.icon(icon, publisher2.name, iconModifier, linkColor, composer, 0, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
