package app.action;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.ResultReceiver;

import androidx.core.os.BundleCompat;

import resources.BaseParcelable;
import resources.LogErrorListener;

/**
 * Passes the media loading listener, sent back as a result, on to the listener.
 */
public final class MediaLoadingResultReceiver extends ResultReceiver {
   public final LogErrorListener listener;


   public MediaLoadingResultReceiver(LogErrorListener listener, Handler handler) {
      super(handler);
      this.listener = listener;
   }

   @Override
   public final void onReceiveResult(int resultCode, Bundle resultData) {
      // 1002 is the result code that carries the media loading event listener.
      if (resultCode == 1002 && resultData != null) {
         // Other result codes and null bundles are ignored.
         Parcelable parcelable = BundleCompat.getParcelable(resultData, "media_loading_event_listener", BaseParcelable.class);
         // A 1002 result without the expected parcelable is treated as an error and throws rather
         // than being dropped silently.
         if (parcelable == null) {
            String message = "Missing parcelable type:" + BaseParcelable.class.getSimpleName() + " for key: media_loading_event_listener";
            throw new IllegalStateException(message.toString());
         }

         this.listener.onResult((BaseParcelable)parcelable);
      }

   }
}
