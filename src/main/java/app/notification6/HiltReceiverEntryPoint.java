package app.notification6;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Application;
import android.content.Context;

import java.util.LinkedHashMap;

import com.google.gson.internal.ObjectConstructor;
import androidx.compose.ui.graphics.Shape;

/**
 * Serves as the entry-point lookup for receivers and as a constructor of empty maps.
 */
public class HiltReceiverEntryPoint implements ObjectConstructor {

   public HiltReceiverEntryPoint() {
   }

   public HiltReceiverEntryPoint(int variant) {
   }

   /**
    * Throws IllegalArgumentException when the application does not implement GeneratedComponentManager (an @HiltAndroidApp application does).
    */
   public static Object getEntryPoint(Context context) {
      Application application = Contexts.getApplication(context.getApplicationContext());
      if (application instanceof GeneratedComponentManager) {
         return ((GeneratedComponentManager<?>)application).generatedComponent();
      } else {
         throw new IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " + application.getClass());
      }
   }

   @Override
   public Object construct() {
      // A LinkedHashMap keeps insertion order for whoever fills it.
      return new LinkedHashMap();
   }

   // Not supported by this class; always fails.
   public void transform(Shape shape, float dx, float dy) {
      throw null;
   }
}
