package app.readarticle2;

import Yw.a_2;
import Yw.l_2;
import Yw.p_2;
import Q9.c_2;
import Iw.G_2;
import e0.j_2;
import androidx.compose.ui.Modifier;

public final class ReadArticleContentLambda implements p_2 {
    public final String tag;
    public final l_2 onAction;
    public final p_2 bottomBar;
    public final a_2 onOpen;
    public final a_2 onClose;
    public final boolean isLoading;
    public final l_2 onPageError;
    public final a_2 onShare;
    public final a_2 onRetry;
    public final Modifier modifier;
    public final p_2 topBar;
    public final a_2 onBack;
    public final l_2 onLinkClick;
    public final String url;
    public final String title;
    
   /**
    * Constructor parameter names do not match the fields they fill; follow the assignments, not
    * the names.
    */
   public ReadArticleContentLambda(String title, String url, a_2 onBack, p_2 topBar, l_2 onAction, a_2 onPageError, boolean isLoading, String tag, Modifier modifier, l_2 onClose, a_2 onShare, a_2 onOpen, a_2 bottomBar, p_2 onAction2, l_2 changed, int $changed) {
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
      // The field named onAction gets the parameter named changed, while the parameter named
      // onAction goes to onLinkClick.
      this.onAction = changed;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      j_2 $composer = (j_2)p1;
      ((Number)p2).intValue();
      // Fixed changed flags are used and the incoming int is ignored, so this always recomposes
      // ArticleWebView with the same mask.
      int $dirty = c_2.c(805306375);
       // The argument order must match ArticleWebView's parameter order exactly; several fields
       // here hold differently named callbacks.
       ArticleWebViewKt.ArticleWebView(this.title, this.url, this.onBack, this.topBar, this.onLinkClick,
                this.onRetry, this.isLoading, this.tag, this.modifier,
                this.onPageError, this.onClose, this.onShare, this.onOpen,
                this.bottomBar, this.onAction, $composer, $dirty);
      return G_2.a;
   }
}
