/*
 * Builds a Google Mobile Ads native ad view from a layout resource and returns it wrapped in a
 * full-size FrameLayout. It inflates the layout, applies the optional container, content, body and
 * button styles, and fills the headline, media, icon, star-rated body and call-to-action from the
 * NativeAd. Each asset view is registered on the NativeAdView as it is filled. Views fetched with
 * !! must exist in the layout, and optional views are skipped when absent, so the layout decides
 * which assets appear. Binding with setNativeAd comes last, after every asset view has been
 * assigned.
 */
package app.nativeads

import ad.style.AdBodyTextStyle
import ad.style.AdButtonStyle
import ad.style.AdContainerStyle
import ad.style.AdContentStyle
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import app.compose.modifiers.squareSize
import coil.Coil
import coil.compose.LocalImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.lanvora.sharedlibs.ads.google.view.ClippableFrameLayout
import androidx.core.content.ContextCompat
import dimens.AdDimens
import com.lanvora.content.R
import java.util.Locale

object NativeAdViewBinder {

    /**
     * The inflated layout must contain ad_headline, ad_content_background,
     * ad_background_image_view, ad_container_row_root_id and ad_media_view, and ad_content when
     * adContentStyle is given; a missing one throws NullPointerException.
     */
    @SuppressLint("InflateParams")
    fun createNativeAdView(
        context: Context,
        nativeAd: NativeAd,
        @LayoutRes layoutId: Int,
        adColorsStyle: AdContainerStyle,
        adButtonStyle: AdButtonStyle? = null,
        adBodyTextStyle: AdBodyTextStyle? = null,
        adContentStyle: AdContentStyle? = null,
    ): FrameLayout {
        // Outer container that is returned to the caller; the inflated ad tree is added to it at
        // the end.
        val wrapperLayoutNativeAdView = FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // Inflated without a parent, so the layout root's own layout_ attributes are not applied
        // here.
        val adViewInflated = LayoutInflater.from(context).inflate(layoutId, null, false)
        //AD TITLE
        val adTitle = adViewInflated.findViewById<TextView>(R.id.ad_headline)!!

        //AD CONTAINER COLOR
        adViewInflated.findViewById<FrameLayout>(R.id.ad_content_background)!!.backgroundTintList =
            ColorStateList.valueOf(adColorsStyle.backgroundColor)

        //AD CONTAINER MARGINS
        val adContainerAd = adViewInflated.findViewById<View>(R.id.ad_container_row_plane)
        // Margins come from the container style as floats and are truncated by toInt(), so 12.7
        // becomes 12 pixels.
        val bottomMargin = adColorsStyle.marginBottom
        val topMargin = adColorsStyle.marginTop
        val rightMargin = adColorsStyle.marginRight
        val leftMargin = adColorsStyle.marginLeft
        // Margins are applied only when the row container is a ClippableFrameLayout or a CardView;
        // for any other type, or when the view is absent, the style margins are ignored. The cast
        // requires the container's parent to be a FrameLayout, otherwise a ClassCastException is
        // thrown.
        if (adContainerAd is ClippableFrameLayout) {
            val params = adContainerAd.layoutParams as FrameLayout.LayoutParams
            params.setMargins(
                leftMargin.toInt(), topMargin.toInt(), rightMargin.toInt(), bottomMargin.toInt()
            )
            adContainerAd.layoutParams = params
        }else if (adContainerAd is CardView) {
            val params = adContainerAd.layoutParams as FrameLayout.LayoutParams
            params.setMargins(
                leftMargin.toInt(), topMargin.toInt(), rightMargin.toInt(), bottomMargin.toInt()
            )
            adContainerAd.layoutParams = params
        }

        //AD CONTENT LAYOUT
        if (adContentStyle != null){
            // Only the left and right margins are changed, both set to the same value;
            // updateLayoutParams requires the content's parent to be a ConstraintLayout.
            val adContent = adViewInflated.findViewById<ConstraintLayout>(R.id.ad_content)!!
            val horizontalMargin = adContentStyle.horizontalMargin.toInt()
            adContent.updateLayoutParams<ConstraintLayout.LayoutParams> {
                updateMargins(
                    left = horizontalMargin,
                    right = horizontalMargin
                )
            }
        }

        //AD BACKGROUND
        val adBackgroundImageView = adViewInflated.findViewById<ComposeView>(R.id.ad_background_image_view)!!
        // The composition is disposed when the view detaches from the window or is released from a
        // pooling container.
        adBackgroundImageView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        //Using just the first image
        val adBackgroundImage: Drawable? = nativeAd.images.firstOrNull()?.drawable
        adBackgroundImageView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        // When the ad has no images, the ComposeView gets no content and stays empty.
        if (adBackgroundImage != null) {
            // The clip corner radius comes from AdDimens.
            val density = AdDimens.cornerRadius
            adBackgroundImageView.setContent {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(density))
                ) {
                    // Uses the image loader supplied through the composition, which lets Coil's
                    // painter render the Drawable directly.
                    val imageLoader = LocalImageLoader.current
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = adBackgroundImage,
                            imageLoader = imageLoader
                        ),
                        contentDescription = "Ad Background",
                        modifier = Modifier
                            .fillMaxSize()
                            .squareSize(10),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }

        //MAIN VIEW
        val nativeAdView = adViewInflated.findViewById<NativeAdView>(R.id.ad_container_row_root_id)!!

        //MEDIA VIEW
        val mediaView = nativeAdView.findViewById<MediaView>(R.id.ad_media_view)!!
        // The media view is registered on the NativeAdView before its media content is set.
        nativeAdView.mediaView = mediaView
        mediaView.mediaContent = nativeAd.mediaContent

        //SET HEADLINE
        nativeAdView.headlineView = adTitle
        adTitle.text = nativeAd.headline

        //ICON
        val adIcon = nativeAdView.findViewById<ImageView?>(R.id.ad_app_icon)
        if (adIcon != null) {
            nativeAdView.iconView = adIcon
            // The icon is shown when either a drawable or a URI is present.
            adIcon.isVisible = nativeAd.icon?.drawable != null || nativeAd.icon?.uri != null
            val iconDrawable = nativeAd.icon?.drawable
            val iconUrl = nativeAd.icon?.uri

            // A ready drawable is preferred; otherwise the icon URI is loaded asynchronously by
            // Coil directly into the ImageView.
            if (iconDrawable != null) {
                adIcon.setImageDrawable(iconDrawable)
            } else {
                val loader = Coil.imageLoader(adIcon.context)
                val request = ImageRequest.Builder(adIcon.context)
                    .data(iconUrl)
                    .target(adIcon)
                    .build()
                loader.enqueue(request)
            }
        }

        val adBody = nativeAdView.findViewById<TextView?>(R.id.ad_body)
        if (adBody != null){
            // The rating prefix is drawn in the star rating color from resources.
            val starColor = ContextCompat.getColor(adBody.context, R.color.star_rating_color)
            val star = SpannableStringBuilder()

            val starRating = nativeAd.starRating
            // A null or zero rating adds no prefix, so the body shows only the ad text.
            if (starRating != null && starRating > 0.0) {
                val colorSpan = ForegroundColorSpan(starColor)
                val start = star.length
                // The resource format string receives the rating under the default locale; a
                // trailing space separates it from the body. The span covers the formatted rating
                // and that space.
                star.append(String.format(Locale.getDefault(), ContextCompat.getString(adBody.context, R.string.ads_star_rating_value_format), starRating))
                star.append(" ")
                star.setSpan(colorSpan, start, star.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // append returns the same builder, so contentText is the colored rating prefix
            // followed by the body, or by an empty string when the body is null.
            val contentText =     star.append(
                nativeAd.body ?: ""
            )
            nativeAdView.bodyView = adBody
            adBody.text = contentText
            // With dynamic reduction, the body uses 10sp only when the headline has at least 20
            // characters and the full body text, rating prefix included, exceeds 60. For example,
            // a 25-character headline with an 80-character body gives 10sp, while a 15-character
            // headline gives 12sp. Without reduction, the layout's text size stays.
            if (adBodyTextStyle?.applyDynamicFontReduction == true){
                adBody.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (adTitle.length() >= 20 && adBody.text.length > 60) 10f else 12f
                )
            }
        }

        //ADCHOICES
        nativeAdView.adChoicesView  = nativeAdView.findViewById<AdChoicesView>(R.id.ad_adchoices_view)

        //BUTTON
        val adButton = nativeAdView.findViewById<AppCompatButton?>(R.id.ad_call_to_action)
        // Each style field is optional and applied only when set. The button stays registered and
        // gets its text even when hide makes it GONE.
        if (adButton != null) {
            nativeAdView.callToActionView = adButton
            adButtonStyle?.apply {
                textColor?.let {
                    adButton.setTextColor(it)
                }
                backgroundColor?.let {
                    adButton.backgroundTintList = ColorStateList.valueOf(it)
                }
                horizontalMargin?.let {
                    adButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        // The style's horizontal margin value is truncated to whole pixels and
                        // applied to both the left and right sides.
                        updateMargins(left = it.value.toInt(), right = it.value.toInt())
                    }
                }
                if (hide) adButton.visibility = View.GONE
            }
            adButton.text = nativeAd.callToAction
        }

        //TILE CLICKABLE VIEW
        val adTileClickableView = nativeAdView.findViewById<View?>(R.id.ad_clickable_container)

        // This reassigns callToActionView, so when the layout has both a button and a clickable
        // tile, the tile is the registered call-to-action.
        if (adTileClickableView != null) {
            nativeAdView.callToActionView = adTileClickableView
            val adTextCallToAction = nativeAdView.findViewById<TextView?>(R.id.ad_call_to_action_text)
            adTextCallToAction?.text = nativeAd.callToAction
        }


        // Called after all asset views are assigned, so the ad is bound to the registered views.
        nativeAdView.setNativeAd(nativeAd)
        wrapperLayoutNativeAdView.removeAllViews()
        wrapperLayoutNativeAdView.addView(adViewInflated)
        return wrapperLayoutNativeAdView
    }
}
