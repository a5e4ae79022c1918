/*
 * Starts the Storyteller SDK once, from caller-supplied configuration. When the SDK is not yet
 * initialized and vertical-video data is present, a coroutine on the injected scope gives the
 * delegate its dismiss callback and builds a light and a dark theme from the config. It then
 * registers the delegate, calls Storyteller.initialize with the API key and the optional user id,
 * and finally sets up the GAM ad module and installs it as the only module. All of this runs
 * inside one launched coroutine, so initialize returns before any of it has happened.
 */
package app.storyteller3

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.torsano.Storyteller as ConfigHelper
import kotlinx.coroutines.CoroutineScope
import app.lambda.StorytellerDelegateImpl
import app.theme2.ThemeMode
import app.verticalvideo2.StorytellerInitializer
import app.verticalvideo2.VerticalVideoInitializerData
import com.torsano.Storyteller
import com.torsano.domain.entities.StorytellerUserInput
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import com.torsano.domain.entities.theme.builders.*
import com.torsano.modules.ads.StorytellerGamModule
import kotlinx.coroutines.launch

/**
 * The context is used only to obtain the ad module, the scope runs the whole setup, and the
 * delegate is both handed the player back callback and registered as the SDK's delegate.
 */
class VerticalVideoInitializer(
    private val context: Context,
    private val scope: CoroutineScope,
    private val delegate: StorytellerDelegateImpl,
) : StorytellerInitializer {
    /**
     * Does nothing when the SDK already reports itself initialized or when
     * storytellerVerticalVideoInitializerData is null; neither case raises an error or invokes any
     * callback.
     */
    override fun initialize(data: VerticalVideoInitializerData) {
        if (!Storyteller.isInitialized) {
            val storytellerData = data.storytellerVerticalVideoInitializerData

            if (storytellerData != null) {
                // The isInitialized check above is made at call time, before this coroutine
                // starts; everything below runs later, on the scope's dispatcher.
                scope.launch {
                    // Set first in the coroutine, so the delegate already carries the back-event
                    // handler when it is registered with the SDK further down.
                    delegate.onDismissCallback = storytellerData.onPlayerBackEvent

                    val config = storytellerData.theme

                    // LIGHT_AND_DARK is passed to build() below, and the dark block mirrors the
                    // light block's values.
                    val themeMode = ThemeMode.LIGHT_AND_DARK

                    // ConfigHelper is an import alias of Storyteller, so this assigns
                    // Storyteller.theme, and it does so before Storyteller.initialize is called.
                    ConfigHelper.theme =
                        UiThemeBuilder().apply {
                            light {
                                colors {
                                    // A null primaryColorHex leaves primary at the builder's
                                    // default. Color.parseColor throws IllegalArgumentException
                                    // for a string it cannot parse, and that exception would end
                                    // this coroutine before the SDK is initialized.
                                    if (config.primaryColorHex != null) {
                                        primary = (Color.parseColor(config.primaryColorHex))
                                    }
                                }
                                primitives {
                                    // Set to null here; the dark primitives copy this same null
                                    // through lightTheme.
                                    cornerRadius = null
                                }
                                lists {
                                    enablePlayerOpen = config.useStorytellerCardClickBehaviour
                                    row {
                                        startInset = config.componentHorizontalPadding
                                        // Reuses the value just written to startInset, so the row
                                        // padding is symmetric. For example, a
                                        // componentHorizontalPadding of 16 gives a startInset of
                                        // 16 and an endInset of 16.
                                        endInset = startInset
                                        tileSpacing = config.cardItemsSpacing
                                    }
                                }
                                tiles {
                                    title {
                                        alignment = Gravity.START
                                        textSize = config.cardTitleTextSize
                                        lineHeight = config.cardTitleTextLineHeight
                                    }

                                    rectangularTile {
                                        chip {
                                            alignment = Gravity.START
                                        }
                                        unreadIndicator {
                                            // Uses the same null check and parse as the primary
                                            // color, so the unread indicator on rectangular tiles
                                            // takes the primary color whenever one is given.
                                            if (config.primaryColorHex != null) {
                                                backgroundColor = (Color.parseColor(config.primaryColorHex))
                                            }
                                        }
                                    }

                                    chip {
                                        // showNewTag controls the tile-level chip, separately from
                                        // the rectangular-tile chip alignment set above.
                                        show = config.showNewTag
                                    }
                                }
                                player {
                                    showShareButton = config.showPlayerShareButton
                                }
                                buttons {
                                    cornerRadius = null
                                }
                            }

                            // Runs after light {} in this apply block and reads every value back
                            // from lightTheme, so the dark variant takes over the customizations
                            // above as well as the light theme's own settings. Those
                            // customizations are the primary color, insets, spacing, title size,
                            // share button and the null corner radii.
                            dark {
                                // use the light theme colors
                                colors {
                                    // Besides primary, the success and alert colors and the three
                                    // white and black shades are copied across.
                                    primary = lightTheme.colors.primary
                                    success = lightTheme.colors.success
                                    alert = lightTheme.colors.alert
                                    white {
                                        primary = lightTheme.colors.white.primary
                                        secondary = lightTheme.colors.white.secondary
                                        tertiary = lightTheme.colors.white.tertiary
                                    }
                                    black {
                                        primary = lightTheme.colors.black.primary
                                        secondary = lightTheme.colors.black.secondary
                                        tertiary = lightTheme.colors.black.tertiary
                                    }
                                }
                                // inherit from lightTheme
                                font = lightTheme.font
                                // Carries the null cornerRadius from the light primitives into
                                // dark.
                                primitives { cornerRadius = lightTheme.primitives.cornerRadius }
                                lists {
                                    grid {
                                        // light {} never configures grid, so these fields copy
                                        // whatever grid values the light theme holds by default.
                                        tileSpacing = lightTheme.lists.grid.tileSpacing
                                        columns = lightTheme.lists.grid.columns
                                        topInset = lightTheme.lists.grid.topInset
                                        bottomInset = lightTheme.lists.grid.bottomInset
                                    }
                                    row {
                                        tileSpacing = lightTheme.lists.row.tileSpacing
                                        startInset = lightTheme.lists.row.startInset
                                        endInset = lightTheme.lists.row.endInset
                                    }
                                    title {
                                        font = lightTheme.lists.title.font
                                        lineHeight = lightTheme.lists.title.lineHeight
                                        textSize = lightTheme.lists.title.textSize
                                        textCase = lightTheme.lists.title.textCase
                                    }
                                    backgroundColor = lightTheme.lists.backgroundColor
                                    animateTilesOnReorder = lightTheme.lists.animateTilesOnReorder
                                    // enablePlayerOpen reaches dark from
                                    // config.useStorytellerCardClickBehaviour by way of the light
                                    // theme.
                                    enablePlayerOpen = lightTheme.lists.enablePlayerOpen
                                }
                                tiles {
                                    title {
                                        textSize = lightTheme.tiles.title.textSize
                                        lineHeight = lightTheme.tiles.title.lineHeight
                                        alignment = lightTheme.tiles.title.alignment
                                    }
                                    circularTile {
                                        title {
                                            unreadTextColor = lightTheme.tiles.circularTile.title.unreadTextColor
                                            readTextColor = lightTheme.tiles.circularTile.title.readTextColor
                                        }
                                        unreadIndicatorColor = lightTheme.tiles.circularTile.unreadIndicatorColor
                                        readIndicatorColor = lightTheme.tiles.circularTile.readIndicatorColor
                                        unreadBorderWidth = lightTheme.tiles.circularTile.unreadBorderWidth
                                        readBorderWidth = lightTheme.tiles.circularTile.readBorderWidth
                                        // The live chip is copied in one step with copyFrom rather
                                        // than field by field, unlike the surrounding fields.
                                        liveChip.copyFrom(lightTheme.tiles.circularTile.liveChip)
                                        unreadIndicatorGradient = lightTheme.tiles.circularTile.unreadIndicatorGradient
                                    }
                                    rectangularTile {
                                        title {
                                            textColor = lightTheme.tiles.rectangularTile.title.textColor
                                        }
                                        unreadIndicator {
                                            image = lightTheme.tiles.rectangularTile.unreadIndicator.image
                                            backgroundColor = lightTheme.tiles.rectangularTile.unreadIndicator.backgroundColor
                                            textColor = lightTheme.tiles.rectangularTile.unreadIndicator.textColor
                                            textSize = lightTheme.tiles.rectangularTile.unreadIndicator.textSize
                                        }
                                        chip {
                                            alignment = lightTheme.tiles.rectangularTile.chip.alignment
                                        }
                                        liveChip.copyFrom(lightTheme.tiles.rectangularTile.liveChip)
                                    }
                                    chip {
                                        textSize = lightTheme.tiles.chip.textSize
                                        // show carries config.showNewTag into the dark tiles.
                                        show = lightTheme.tiles.chip.show
                                    }
                                }
                                player {
                                    showStoryIcon = lightTheme.player.showStoryIcon
                                    showTimestamp = lightTheme.player.showTimestamp
                                    // This carries config.showPlayerShareButton, which was set on
                                    // the light player.
                                    showShareButton = lightTheme.player.showShareButton
                                    showLikeButton = lightTheme.player.showLikeButton
                                    selected = lightTheme.player.selected
                                    icons {
                                        share = lightTheme.player.icons.share
                                        refresh = lightTheme.player.icons.refresh
                                        close = lightTheme.player.icons.close
                                        more = lightTheme.player.icons.more
                                        like {
                                            initial = lightTheme.player.icons.like.initial
                                            liked = lightTheme.player.icons.like.liked
                                        }
                                    }
                                    liveChip {
                                        textColor = lightTheme.player.liveChip.textColor
                                        image = lightTheme.player.liveChip.image
                                        backgroundGradient = lightTheme.player.liveChip.backgroundGradient
                                        backgroundColor = lightTheme.player.liveChip.backgroundColor
                                        borderColor = lightTheme.player.liveChip.borderColor
                                    }
                                }
                                buttons {
                                    backgroundColor = lightTheme.buttons.backgroundColor
                                    // This copies the null corner radius set on the light buttons.
                                    cornerRadius = lightTheme.buttons.cornerRadius
                                    textColor = lightTheme.buttons.textColor
                                    textCase = lightTheme.buttons.textCase
                                }
                                instructions {
                                    show = lightTheme.instructions.show
                                    headingColor = lightTheme.instructions.headingColor
                                    headingTextCase = lightTheme.instructions.headingTextCase
                                    headingFont = lightTheme.instructions.headingFont
                                    subheadingColor = lightTheme.instructions.subheadingColor
                                    backgroundColor = lightTheme.instructions.backgroundColor
                                    icons {
                                        forward = lightTheme.instructions.icons.forward
                                        pause = lightTheme.instructions.icons.pause
                                        back = lightTheme.instructions.icons.back
                                        move = lightTheme.instructions.icons.move
                                    }
                                    button {
                                        backgroundColor = lightTheme.instructions.button.backgroundColor
                                        textColor = lightTheme.instructions.button.textColor
                                    }
                                }
                                search {
                                    backIcon = lightTheme.search.backIcon
                                    heading {
                                        font = lightTheme.search.heading.font
                                        textSize = lightTheme.search.heading.textSize
                                        lineHeight = lightTheme.search.heading.lineHeight
                                        textCase = lightTheme.search.heading.textCase
                                    }
                                }
                            }
                        }.build(themeMode)

                    // Registered before initialize is called, so the delegate is in place for any
                    // callbacks made during initialization.
                    Storyteller.storytellerDelegate = delegate
                    // userInput is null when data.userId is null; otherwise it wraps that id.
                    // ActionsCallback and ActivityTracker are each built from the same
                    // storytellerData.
                    Storyteller.initialize(
                        apiKey = storytellerData.apiKey,
                        userInput = data.userId?.let { StorytellerUserInput(it) },
                        onSuccess = ActionsCallback(storytellerData),
                        onFailure = ActivityTracker(storytellerData),
                    )

                    // Ad setup runs once Storyteller.initialize has returned in this coroutine;
                    // nothing here waits for onSuccess or onFailure to decide whether it runs.
                    val gamModule = StorytellerGamModule.getInstance(context)
                    // adUnit and bottomBannerAdUnit each get their own object built from
                    // storytellerData, and keyValuePairs is passed straight through from it.
                    gamModule.init(
                        adUnit = FeedRequestHandler(storytellerData),
                        keyValuePairs = storytellerData.onKeyValuePairs,
                        bottomBannerAdUnit = AccountAnalytics(storytellerData),
                    )
                    // Replaces Storyteller.modules with a list holding only this module, and only
                    // after gamModule.init has been called on it.
                    Storyteller.modules = listOf(gamModule)
                }
            }
        }
    }
}
