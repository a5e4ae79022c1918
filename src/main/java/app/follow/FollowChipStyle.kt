package app.follow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.R
import com.lanvora.lib.designsystem.theme.AppTheme

// The follow chip's look for a follow state: a followed category shows a filled chip with a check
// and "Following", any other an outlined chip with a plus and "Follow".

/**
 * The state's own text colour (getTextColor): the background colour when following, else onSurface.
 */
val FollowContentViewState.textColor: Color
    @Composable get() = Color(getTextColor(currentComposer).toULong())

/**
 * The counterpart of the text colour, so the text stays readable on the chip.
 */
val FollowContentViewState.backgroundColor: Color
    @Composable get() = if (isFollowing) AppTheme.colors.onSurface else AppTheme.colors.background

val FollowContentViewState.icon: Int
    get() = if (isFollowing) R.drawable.ic_follow_check else R.drawable.ic_follow_plus

val FollowContentViewState.buttonCta: String
    @Composable get() = stringResource(if (isFollowing) R.string.follow_cta_following else R.string.follow_cta_follow)
