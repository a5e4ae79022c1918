/*
 * Composable callback that calls ArticleWebView again with the fifteen values captured at
 * construction and fixed change flags.
 */
package app.readarticle2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ReadArticleContentLambda implements Function2 {
    public final String tag;
    public final Function1 onAction;
    public final Function2 bottomBar;
    public final Function0 onOpen;
    public final Function0 onClose;
    public final boolean isLoading;
    public final Function1 onPageError;
    public final Function0 onShare;
    public final Function0 onRetry;
    public final Modifier modifier;
    public final Function2 topBar;
    public final Function0 onBack;
    public final Function1 onLinkClick;
    public final String url;
    public final String title;
    
   /**
    * Several fields hold a differently named parameter. For example, onAction goes to onLinkClick,
    * onPageError to onRetry, onClose to onPageError, bottomBar to onOpen and changed to onAction,
    * while $changed is dropped.
    */
   public ReadArticleContentLambda(String title, String url, Function0 onBack, Function2 topBar, Function1 onAction, Function0 onPageError, boolean isLoading, String tag, Modifier modifier, Function1 onClose, Function0 onShare, Function0 onOpen, Function0 bottomBar, Function2 onAction2, Function1 changed, int $changed) {
      this.title = title;
      this.url = url;
      this.onBack = onBack;
      this.topBar = topBar;
      this.onLinkClick = onAction;
      this.onRetry = onPageError;
      this.isLoading = isLoading;
      this.tag = tag;
      this.modifier = modifier;
      this.onPageError = onClose;
      this.onClose = onShare;
      this.onShare = onOpen;
      this.onOpen = bottomBar;
      this.bottomBar = onAction2;
      this.onAction = changed;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer)p1;
      ((Number)p2).intValue();
      // The flags always derive from the constant 805306375; the int argument is unboxed and not
      // used.
      int $dirty = RecomposeScopeImplKt.updateChangedFlags(805306375);
       // Fields are passed in the constructor's parameter order, so ArticleWebView gets the
       // arguments in the positions they were given, whatever the field names say; change both
       // places together.
       ArticleWebViewKt.ArticleWebView(this.title, this.url, this.onBack, this.topBar, this.onLinkClick,
                this.onRetry, this.isLoading, this.tag, this.modifier,
                this.onPageError, this.onClose, this.onShare, this.onOpen,
                this.bottomBar, this.onAction, $composer, $dirty);
      return Unit.INSTANCE;
   }
}
