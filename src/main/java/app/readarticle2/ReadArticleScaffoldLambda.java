package app.readarticle2;

import Yw.p_2;
import Yw.q_2;
import Iw.G_2;
import e0.j_2;
import e0.o_2;
import m0.c_2;
import a0.v2_2;
import a0.y2_2;

public final class ReadArticleScaffoldLambda implements p_2 {
    public final y2_2 $scaffoldState;
   
   public ReadArticleScaffoldLambda(y2_2 $scaffoldState) {
      this.$scaffoldState = $scaffoldState;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      j_2 $composer = (j_2)p1;
      int $changed = ((Number)p2).intValue();
      if (($changed & 3) == 2 && $composer.i()) {
         $composer.D();
      } else {
         if (o_2.h()) {
            o_2.l(-1558308864, $changed, -1, "com.example.content.features.readarticle.view.ReadArticleScreen.<anonymous> (ReadArticleScreen.kt:57)");
         }

         // Uses the shared snackbar lambda instance so the same object is passed on each
         // recomposition.
         c_2 snackbarLambda = ComposableSingletons.snackbarLambda;
         // 384 flags the snackbar lambda argument as static; the trailing 2 defaults the null
         // argument.
         int i2 = 384;
        v2_2.b(this.$scaffoldState, null, (q_2) snackbarLambda, $composer,
                 i2, 2);
         if (o_2.h()) {
            o_2.k();
         }
      }

      return G_2.a;
   }
}
