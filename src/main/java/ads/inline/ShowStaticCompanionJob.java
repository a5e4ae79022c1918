/*
 * Shows a preloaded static companion bitmap inside the container, reports the creativeView
 * tracking event, and makes the image open the click-through link. invoke creates a fresh job and
 * runs its body at once; the body has no suspension point. Because it adds views, it has to run
 * where Android allows view changes, that is, on the main thread.
 */
package ads.inline;

import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Map;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.adsbynimbus.render.CompanionController$showStaticCompanion$1", f = "CompanionController.kt", l = {}, m = "invokeSuspend")
public final class ShowStaticCompanionJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
	public final FeedActions container;
	public final Bitmap bitmap;
	public final CompanionController controller;
	public final Object trackingMap;
	public final ClipCallback listener;

	public ShowStaticCompanionJob(FeedActions feedActions, Bitmap bitmap, CompanionController companionController, Map map, ClipCallback clipCallback, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.container = feedActions;
		this.bitmap = bitmap;
		this.controller = companionController;
		this.trackingMap = map;
		this.listener = clipCallback;
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
		FeedActions feedActions = this.container;
		Bitmap bitmap = this.bitmap;
		CompanionController companionController = this.controller;
		Map map = (Map) this.trackingMap;
		ClipCallback clipCallback = this.listener;
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ShowStaticCompanionJob(feedActions, bitmap, companionController, map, clipCallback, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((ShowStaticCompanionJob) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

		kotlin.ResultKt.throwOnFailure(obj);
		FeedActions feedActions = this.container;
		// A new ImageView is created on every run, so running the job twice adds two images.
		ImageView imageView = new ImageView(feedActions.getContext());
		imageView.setImageBitmap(this.bitmap);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		CompanionController companionController = this.controller;
		VastDocument.CompanionAd companionAd = companionController.staticCompanion;
		// Minus one is MATCH_PARENT, used for a dimension when there is no static companion or its size is absent.
		int i2 = -1;
		// For a 300 by 250 companion the view is 300 by 250 pixels, centered by gravity 17
		// (Gravity.CENTER); a width of 0 gives MATCH_PARENT width and keeps the height of 250.
		imageView.setLayoutParams(new FrameLayout.LayoutParams(companionAd != null && companionAd.width != 0 ? companionAd.width : i2, companionAd != null && companionAd.height != 0 ? companionAd.height : i2, 17));
		feedActions.addView(imageView);
		VastDocument.VastEvent vastEvent = VastDocument.VastEvent.creativeView;
		// creativeView is reported once the image is in the container, using the tracking map
		// passed into the job.
		EventReporter.reportEvent(companionController.vast, vastEvent, (Map) this.trackingMap);
		// The listener is attached last, so taps are handled only after the view has been shown
		// and reported.
		imageView.setOnClickListener(new CompanionClickListener(companionController, feedActions, this.listener));
		return kotlin.Unit.INSTANCE;
	}
}
