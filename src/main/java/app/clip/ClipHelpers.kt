/*
 * Gathers the clip feed's shared helpers in a companion object, beside an abstract image listener
 * base that builds paths. Compose helpers lay out children through a FlowMeasurePolicy and draw a
 * round play button. Mapping helpers turn a ClipEntity into a ClipModel and drop clips with
 * repeated ids. getFrameworkClientPackage checks known client packages by the digest of their
 * signing certificates and keeps a preloaded match in sFrameworkClientPackage, so later calls skip
 * PackageManager. clearPagerAdapters releases a ViewPager2's adapters, and normalizeUserAttributes
 * rewrites an attribute map.
 */
package app.clip

import timber.log.Timber
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.graphics.Path
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.syvetia.FlowMeasurePolicy
import app.branetra.CategoryDestination
import app.branetra.ClipModel
import app.framework.client.KnownServicePackages
import app.R
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.collections.immutable.toImmutableList
import coil.request.ImageRequest

/**
 * Subclasses supply createPath, which builds a Path from a start point to an end point; no
 * ImageRequest.Listener callback is overridden here.
 */
abstract class ClipHelpers() : ImageRequest.Listener {

    /**
     * The variant argument is neither stored nor used; this constructor only delegates to the
     * no-argument one.
     */
    constructor(variant: Int) : this()

    abstract fun createPath(startX: Float, startY: Float, endX: Float, endY: Float): Path

    companion object {
        private const val TAG = "1112"
        /**
         * Stays null until an enabled, system-flagged client matches; once it is set,
         * getFrameworkClientPackage returns it at once, and nothing in this class resets it.
         */
        var sFrameworkClientPackage: String? = null

        @Composable
        fun CustomFlowRow(
            modifier: Modifier, 
            horizontalSpacing: Dp, 
            verticalSpacing: Dp, 
            content: @Composable () -> Unit
        ) {
            val density = LocalDensity.current
            // Keyed on density and both spacings, so the policy is rebuilt only when one of them
            // changes.
            val measurePolicy = remember(density, horizontalSpacing, verticalSpacing) {
                FlowMeasurePolicy(density, horizontalSpacing, verticalSpacing)
            }
            Layout(
                content = content,
                modifier = modifier,
                measurePolicy = measurePolicy
            )
        }

        fun ClipEntity.toFeedState(): ClipModel {
            // A category becomes a destination only if it allows navigation and has a non-empty
            // title and an external id; return@mapNotNull null drops just that category. For
            // example, three categories with one lacking an externalId give two destinations.
            val catDests = this.followableCategories.mapNotNull {
                val cat = it.toStorytellerCategory()
                if (cat.availableForNavigation && !cat.displayTitle.isNullOrEmpty()) {
                    CategoryDestination(
                        categoryId = cat.externalId ?: return@mapNotNull null,
                        categoryName = cat.displayTitle ?: return@mapNotNull null
                    )
                } else null
            }.toImmutableList()

            // categories keeps every followable category, unfiltered, unlike categoryDestinations;
            // metadata is cast without a type check.
            return ClipModel(
                id = this.id,
                externalId = this.externalId,
                title = this.title,
                playcardUrl = this.playcardUrl,
                url = this.url,
                isAd = false, 
                isLive = this.isLive,
                customLiveChipText = this.customLiveChipText,
                supportsNavigation = this.supportsNavigation,
                sortOrder = this.sortOrder,
                categoryDestinations = catDests,
                isViewed = this.isViewed,
                categories = this.followableCategories.map { it.toStorytellerCategory() },
                thumbnails = this.thumbnails,
                likeCount = this.likeCount,
                shareCount = this.shareCount,
                shareDeepLink = this.shareDeepLink,
                subtitleUrl = this.subtitleUrl,
                primaryAction = this.primaryAction,
                secondaryActions = this.secondaryActions.toImmutableList(),
                duration = this.duration,
                navigableCategories = this.navigableCategories,
                collectionId = this.collectionId,
                metadata = this.metadata as Map<String, String>?,
                eyebrow = this.eyebrow
            )
        }

        /**
         * Returns the first known client package that is installed (and enabled, unless
         * [includeDisabled] is set) and whose signing certificates all match the expected
         * SHA-256 fingerprint. Preloaded system clients are cached.
         */
        fun getFrameworkClientPackage(context: Context, includeDisabled: Boolean): String? {
            // Only enabled packages are cached, so a cached result suits either includeDisabled
            // value.
            val cached = sFrameworkClientPackage
            if (cached != null) {
                return cached
            }
            val packageManager = context.packageManager
            val digest: MessageDigest
            try {
                // If no provider offers the algorithm, null is returned before any package is
                // checked.
                digest = MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                Timber.e(e, "getFrameworkClientPackage(): Error: %s Failed to get SHA-1 MD", TAG)
                return null
            }
            val packageNames = KnownServicePackages.packageNames
            // Only the first two known packages are checked.
            for (index in 0 until 2) {
                val packageName = packageNames[index]
                try {
                    val packageInfo: PackageInfo? =
                        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                    if (packageInfo != null) {
                        val applicationInfo: ApplicationInfo? = packageInfo.applicationInfo
                        // A package with a null applicationInfo is skipped; a disabled one counts
                        // only when includeDisabled is true.
                        if (applicationInfo != null && (includeDisabled || applicationInfo.enabled)) {
                            val logger = Timber.Forest
                            logger.d("getFrameworkClientPackage(): Found potential client match (%s), checking signature", packageName)
                            val signingInfo: SigningInfo? = packageInfo.signingInfo
                            // A null SigningInfo or signer array leaves this package unmatched,
                            // and the loop moves on to the next package.
                            val signers: Array<Signature>? = signingInfo?.apkContentsSigners
                            if (signers == null) {
                                logger.w("getFrameworkClientPackage(): No signatures found?")
                            } else {
                                var allMatch = true
                                // digest() resets the MessageDigest after hashing, so the one
                                // instance serves every signer and package. The non-short-circuit
                                // and keeps checking after a mismatch, so each signer's
                                // fingerprint is still computed and logged.
                                for (signer in signers) {
                                    val fingerprint = ClipHelper.bytesToHex(digest.digest(signer.toByteArray()))
                                    Timber.d("Evaluating fingerprint: %s", fingerprint)
                                    allMatch = allMatch and ("27f96dbab77b31f6953e4cd2c2defe15f5d7c78f073dd7162018ef476b097c34" == fingerprint)
                                }
                                if (allMatch) {
                                    val matchLogger = Timber.Forest
                                    matchLogger.d("getFrameworkClientPackage(): Found a client with a matching signature=%s", packageName)
                                    val matchedInfo: ApplicationInfo? = packageInfo.applicationInfo
                                    // Only enabled system-flagged packages are cached. A user-installed
                                    // match is still returned, but the lookup runs again on the
                                    // next call, so an uninstall or a disable is noticed.
                                    if (matchedInfo != null && matchedInfo.enabled && (matchedInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) {
                                        matchLogger.d("getFrameworkClientPackage(): client is preloaded")
                                        sFrameworkClientPackage = packageName
                                    }
                                    // The first matching package in list order wins, and later
                                    // packages are not checked.
                                    return packageName
                                }
                            }
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    Timber.d("getFrameworkClientPackage(): Package did not exist: %s", packageName)
                } catch (e: Exception) {
                    Timber.w(e, packageName)
                }
            }
            // Nothing is cached here, so the next call repeats the whole lookup.
            Timber.d("getFrameworkClientPackage(): SMF does not exist on the device")
            return null
        }

        /**
         * Keeps the first clip for each id and preserves order: ids a, b, a, c give a, b, c.
         * HashSet.add returns false for an id already seen, which skips the later copy.
         */
        fun List<ClipEntity>.distinctById(): ArrayList<ClipEntity> {
            val seenIds = HashSet<String>()
            val result = ArrayList<ClipEntity>()
            for (clip in this) {
                if (seenIds.add(clip.id)) {
                    result.add(clip)
                }
            }
            return result
        }

        fun clearPagerAdapters(viewPager: ViewPager2) {
            // The pager's adapter is detached first. Its pages live in an inner RecyclerView
            // child, which then loses its adapter, its layout manager and its pooled view holders.
            viewPager.adapter = null
            for (index in 0 until viewPager.childCount) {
                val child = viewPager.getChildAt(index)
                if (child is RecyclerView) {
                    child.adapter = null
                    child.layoutManager = null
                    child.recycledViewPool.clear()
                }
            }
        }

        @Composable
        fun ClipPlayButton() {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // An 80dp circle with a 70%-opaque dark fill; clip comes before background, so the
                // fill takes the circle's shape.
                var modifier = Modifier.size(80.dp)
                modifier = modifier.clip(CircleShape)
                modifier = modifier.background(Color(0xFF1A1A1A).copy(alpha = 0.7f))
                
                val buttonBase = modifier
                Box(
                    modifier = buttonBase,
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_play),
                        contentDescription = stringResource(id = R.string.play_button_description),
                        modifier = Modifier.padding(start = 6.dp).padding(14.dp)
                    )
                }
            }
        }

        fun normalizeUserAttributes(input: Map<String, String>): Map<String, String> {
            // Each key is wrapped, so "tags" becomes "userAttributes[tags]"; distinct input keys
            // stay distinct.
            val withPrefix = input.mapKeys { "userAttributes[${it.key}]" }
            // Values are filtered after renaming; a value of only spaces is kept, because
            // isNotEmpty does not trim.
            val nonEmpty = withPrefix.filterValues { it.isNotEmpty() }
            val joined = nonEmpty.mapValues {
                // Comma lists are split, trimmed and sorted, so "b, a" becomes "a,b" and the same
                // items always give one string; a value without a comma is kept untrimmed. An
                // empty item, as in "a,,b", stays in the list and sorts first, giving ",a,b".
                if (it.value.contains(",")) {
                    it.value.split(",").map { s -> s.trim() }.sorted().joinToString(",")
                } else it.value
            }
            return joined
        }
    }
}
