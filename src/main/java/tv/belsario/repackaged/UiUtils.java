/*
 * Static Android UI helpers with no instance state: screen class and orientation from the
 * context's Configuration, theme attribute lookups, alpha-adjusted colors, per-device selector and
 * icon resources, screenshots, bitmap conversion and tinting, and remote image loading. The two
 * image loaders share one path: they look up the url in the BitmapCache singleton, and on a miss
 * they request it through AsyncHttp with an image Accept header. The bytes are then decoded down
 * to IMAGE_SIZE and stored under the url before the result is handed on. The tint helpers take
 * theme attribute ids and resolve them through the theme lookups.
 */
package tv.belsario.repackaged;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;

import androidx.core.content.ContextCompat;

import tv.belsario.R;
import tv.belsario.utils.Async.AsyncHttp;
import tv.belsario.utils.Async.AsyncHttpResponseHandler;
import tv.belsario.utils.Async.Header;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class UiUtils {

	
	private static final String LOG_TAG = "se";
	


    public static String getLogTag() {
		return LOG_TAG;
	}

	/**
	 * Target width and height given to decodeByteArray by both image loaders, so the bitmaps they
	 * cache share this bound.
	 */
	public final static int IMAGE_SIZE = 300;

	
	public static boolean isTablet(Context context) {
		boolean isTablet = false;
		if (context != null) {
			Configuration configuration = context.getResources().getConfiguration();
			// smallestScreenWidthDp does not change with rotation, so a device at 600dp or more
			// stays a tablet in either orientation; a null context gives false.
			isTablet = configuration.smallestScreenWidthDp >= 600;
		}
		return isTablet;
	}
	
	public static boolean isPhone(Context context) {
		boolean isPhone = false;
		if (context != null) {
			Configuration configuration = context.getResources().getConfiguration();
			// Same 600dp split as isTablet, so for a non-null context exactly one of the two is
			// true, and for null both are false.
			isPhone = configuration.smallestScreenWidthDp < 600;
		}
		return isPhone;
	}
	
	public static boolean isPortrait(Context context) {
		boolean isPortrait = false;
		if (context != null) {
			Configuration configuration = context
					.getResources().getConfiguration();
			// A null context or any orientation other than these two constants gives false, so
			// isPortrait and isLandscape can both be false.
			isPortrait = (configuration.orientation == Configuration.ORIENTATION_PORTRAIT);
		}
		return isPortrait;
	}
	
public static boolean isLandscape(Context context) {
		
		boolean isLandscape = false;
		if (context != null) {
			Configuration configuration = context
					.getResources().getConfiguration();
			isLandscape = (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE);
		}
		return isLandscape;
	}
	
	public static int resolveThemeValue(Context context, int resId) {
		TypedValue outValue = new TypedValue();
		Resources.Theme theme = context.getTheme();
		// With resolveRefs true, references are followed to the final value, so a color attribute
		// yields its ARGB int; an attribute the theme lacks leaves the new TypedValue at data 0.
		theme.resolveAttribute(
				resId, outValue, true);
		return outValue.data;
	}

	/**
	 * The TypedArray is recycled before returning. The drawable is null when the theme does not set the
	 * attribute.
	 */
	public static Drawable getThemeDrawable(Context context, int attribute) {
		int[] attrs = new int[]{attribute};
		TypedArray ta = context.getTheme().obtainStyledAttributes(attrs);
		Drawable drawable = ta.getDrawable(0);
		ta.recycle();
		return drawable;
	}
	
	public static int getThemeInteger(Context context, int attr) {
		
		int[] attrs = new int[] { attr };
		TypedArray ta = context.getTheme().obtainStyledAttributes(attrs);
		// An unset attribute reads as 0 here, just as getThemeBoolean below falls back to false.
		int value = ta.getInteger(0, 0);
		ta.recycle();
		return value;

	}
	
	public static boolean getThemeBoolean(Context context, int attr) {
		
		int[] attrs = new int[] { attr };
		TypedArray ta = context.getTheme().obtainStyledAttributes(attrs);
		boolean value = ta.getBoolean(0, false);
		ta.recycle();
		return value;
	}

	public static int withAlpha(double alpha, int source) {
		// alpha is a fraction scaled to 0-255 and truncated, so 0.5 gives 127 from 127.5; the
		// source's own alpha is dropped and its RGB kept.
		return Color.argb((int) (255 * alpha), Color.red(source), Color.green(source), Color.blue(source));
	}

	public static int getDeviceColorSelector(Device device) {
		// Samsung and LG each share one selector across their two types, and every type not
		// listed, including ANDROID, gets the phone selector.
		switch (device.getType()){
			case ROKU:
				return R.color.vzb_device_roku_selector;
			case CHROMECAST:
				return R.color.vzb_device_chromecast_selector;
			case FIRETV:
				return R.color.vzb_device_firetv_selector;
			case SAMSUNGTV_SMART:
			case SAMSUNGTV_TIZEN:
				return R.color.vzb_device_samsung_selector;
			case LG_NETCAST:
			case LG_WEBOS:
				return R.color.vzb_device_lg_selector;
			case SONY_BDP:
				return R.color.vzb_device_sony_bdp_selector;
			default:
				return R.color.vzb_device_phone_selector;
		}
	}

	public static int getDeviceIcon(Device pDevice) {
        // Most branches pick an active or inactive icon from isOn(); ANDROID and the default logo
        // ignore power state.
        switch (pDevice.getType()) {
            case ANDROID:
                return R.drawable.vzb_ic_phone;
            case TEST_DEVICE:
			// TEST_DEVICE falls through to the Roku rules; modelName is matched in lower case, and
			// stick is tested before tcl, so a model name containing both gets the stick icon.
			case ROKU:
				if (pDevice.modelName.toLowerCase().contains("stick")) {
                    if (pDevice.isOn()) {
                        return R.drawable.vzb_ic_roku_stick_active;
                    } else {
                        return R.drawable.vzb_ic_roku_stick_inactive;
                    }
                } else if (pDevice.modelName.toLowerCase().contains("tcl")) {
                    if (pDevice.isOn()) {
                        return R.drawable.vzb_ic_tcl_active;
                    } else {
                        return R.drawable.vzb_ic_tcl_inactive;
                    }
                } else {
                    if (pDevice.isOn()) {
                        return R.drawable.vzb_ic_roku_active;
                    } else {
                        return R.drawable.vzb_ic_roku_inactive;
                    }
                }
			case CHROMECAST:
				if (pDevice.modelName.toLowerCase().contains("nexus")) {
                    if (pDevice.isOn()) {
                        return R.drawable.vzb_ic_nexus_active;
                    } else {
                        return R.drawable.vzb_ic_nexus_inactive;
                    }
                } else {
                    if (pDevice.isOn()) {
                        return R.drawable.vzb_ic_googlecast_active;
                    } else {
                        return R.drawable.vzb_ic_googlecast_inactive;
                    }
                }
			case FIRETV:
				if (pDevice.modelName.toLowerCase().contains("stick")) {
                    if (pDevice.isOn()) {
                        return R.drawable.vzb_ic_firetv_stick_active;
                    } else {
                        return R.drawable.vzb_ic_firetv_stick_inactive;
                    }
                } else {
                    if (pDevice.isOn()) {
                        return R.drawable.vzb_ic_firetv_active;
                    } else {
                        return R.drawable.vzb_ic_firetv_inactive;
                    }
                }
            case SONY_ANDROID_TV:
            case SONYTV_2014:
                if (pDevice.isOn()) {
                    return R.drawable.vzb_ic_sony_active;
                } else {
                    return R.drawable.vzb_ic_sony_inactive;
                }
			case VIZIO:
			case VIZIO_SMARTCAST:
				if (pDevice.isOn()) {
					return R.drawable.vzb_ic_vizio_active;
				} else {
					return R.drawable.vzb_ic_vizio_inactive;
				}
			case LG_WEBOS:
            case LG_NETCAST:
				if (pDevice.isOn()) {
					return R.drawable.vzb_ic_lg_active;
				} else {
					return R.drawable.vzb_ic_lg_inactive;
				}
			// SAMSUNGTV_SMART and SAMSUNGTV_TIZEN have separate cases but return the same pair of
			// icons.
			case SAMSUNGTV_SMART:
				if (pDevice.isOn()) {
					return R.drawable.vzb_ic_samsung_active;
				} else {
					return R.drawable.vzb_ic_samsung_inactive;
				}
			case SAMSUNGTV_TIZEN:
				if (pDevice.isOn()) {
					return R.drawable.vzb_ic_samsung_active;
				} else {
					return R.drawable.vzb_ic_samsung_inactive;
				}
            case SONY_BDP:
				if (pDevice.isOn()) {
					return R.drawable.vzb_ic_sony_bdp_active;
				} else {
					return R.drawable.vzb_ic_sony_bdp_inactive;
				}
            case VERIZON_STREAM_TV:
                if (pDevice.isOn()) {
                    return R.drawable.vzb_ic_verizon_stream_tv_active;
                } else {
                    return R.drawable.vzb_ic_sony_inactive;
                }


            case XBOX_ONE:
                if (pDevice.isOn()) {
                    return R.drawable.vzb_ic_xbox_one_active;
                } else {
                    return R.drawable.vzb_ic_xbox_one_inactive;
                }

			// Types not listed get the Belsario logo, and the logo does not depend on power state.
			default:
				return R.drawable.vzb_belsario_logo;
		}
	}
	
	/**
	 * Captures a screenshot of the activity's content view
	 */
	public static Bitmap captureScreenshot(Activity activity) {
		
		Bitmap bitmap = null;
		
		// A null activity returns null without touching any view.
		if (activity != null) {
			
			// get the root view
			View rootView = activity.getWindow().getDecorView().getRootView();
				
			// get the content view
			View view = rootView.findViewById(android.R.id.content);
			// The drawing cache has to be enabled before getDrawingCache is read, and the bitmap
			// is copied with createBitmap before the cache is disabled again.
			view.setDrawingCacheEnabled(true);
			view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			bitmap = Bitmap.createBitmap(view.getDrawingCache());
			view.setDrawingCacheEnabled(false);
		}
		
		return bitmap;
	}

	public static Bitmap drawableToBitmap(Context context, int drawableId) {
		Bitmap bitmap = null;
		try {
			Drawable drawable = ContextCompat.getDrawable(context, drawableId);
			// A BitmapDrawable hands back its own bitmap, shared with the drawable; any other kind
			// is decoded again from the resource, and BitmapFactory returns null for resources it
			// cannot decode, such as vectors.
			if (drawable instanceof BitmapDrawable) {
				bitmap = ((BitmapDrawable) drawable).getBitmap();
			} else {
				bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
			}
		} catch (Exception e) {
			// Any exception, including a missing resource, is logged and null is returned.
			Logger.e(LOG_TAG, "Error converting drawable to bitmap", e);
		}
		return bitmap;
	}

	public static void tintDrawable(Context context, Drawable drawable,
			int color) {

		// color is a theme attribute id, not a color int; mutate keeps the filter off other
		// drawables that share this resource's state, and SRC_ATOP keeps the drawable's own alpha
		// shape.
		drawable.mutate().setColorFilter(resolveThemeValue(context, color),
				android.graphics.PorterDuff.Mode.SRC_ATOP);

	}
	
	public static void tintDrawableWithAlpha(Context context, Drawable drawable,
			                                 int color, int alpha) {
	
		int colorInt = resolveThemeValue(context, color);
		// alpha is also an attribute id, read as an integer for setAlpha's 0-255 range; an unset
		// attribute reads as 0, which makes the drawable fully transparent.
		int alphaInt = getThemeInteger(context, alpha);
		drawable.mutate().setColorFilter(colorInt,
				android.graphics.PorterDuff.Mode.SRC_ATOP);
		drawable.mutate().setAlpha(alphaInt);
		
		Logger.v(LOG_TAG, "TINTING DRAWABLE - COLOR =" + colorInt + " ALPHA = " + alphaInt);
	}
	
	public static void loadImageInto(final ImageView imageView, final String url) {
		// A cache hit sets the bitmap at once and returns without any network request.
		Bitmap bitmap = BitmapCache.getInstance().get(url);

		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}

		// singletonMap is immutable and not a HashMap, so it is copied into one for the request.
		HashMap<String, String> headers = new HashMap<>(java.util.Collections.singletonMap("Accept", "image/*"));
		AsyncHttp.getInstance().get(url, headers, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				try {
				    Logger.d(getLogTag(), "Setting image view");
					// Decoding, caching and setting run inside one try, so a failure is only
					// printed and the view keeps its previous image.
					Bitmap bitmap = ClipViewModel.decodeByteArray(responseBody, IMAGE_SIZE, IMAGE_SIZE);
					BitmapCache.getInstance().put(url, bitmap);
					imageView.setImageBitmap(bitmap);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				// On a failed request the view is left unchanged and only a debug line is logged.
				Logger.d(getLogTag(), "failed to fetch image: " + error);
			}


		});
	}
	
	public static void fetchBitmap(final String url,
			final ICommandCallback<Bitmap> diagnosticsCallback) {

		// The cache-hit path calls diagnosticsCallback without a null check, unlike the network
		// callbacks, so a url that is already cached needs a non-null callback.
		Bitmap bitmap = BitmapCache.getInstance().get(url);

		if (bitmap != null) {
			diagnosticsCallback.onSuccess(bitmap);
			return;
		}

		HashMap<String, String> headers = new HashMap<>(java.util.Collections.singletonMap("Accept", "image/*"));
		AsyncHttp.getInstance().get(url, headers, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				try {
					Logger.d(getLogTag(), "fetched image!");
					// An exception from decoding, from caching or from the callback's own
					// onSuccess lands in the catch and is reported as a GENERIC_ERROR failure.
					Bitmap bitmap = ClipViewModel.decodeByteArray(responseBody, IMAGE_SIZE, IMAGE_SIZE);
					BitmapCache.getInstance().put(url, bitmap);

					if (diagnosticsCallback != null) {
						diagnosticsCallback.onSuccess(bitmap);
					}
				} catch (Exception e) {
					if (diagnosticsCallback != null) {
						diagnosticsCallback.onFailure(BelsarioError.newError("GENERIC_ERROR", e.getLocalizedMessage()));
					}
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				Logger.d(getLogTag(), "failed to fetch image: " + error);
				if (diagnosticsCallback != null) {
					// A null Throwable still produces a failure, with a fixed message.
					diagnosticsCallback.onFailure(BelsarioError.newError("GENERIC_ERROR", error != null ? error.getLocalizedMessage() : "Unknown error getting Image Async"));
				}
			}
		});
	}

}
