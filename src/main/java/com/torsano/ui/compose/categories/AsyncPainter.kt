package com.torsano.ui.compose.categories

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import com.lanvora.content.R

/** The follow button's icon: the theme's image at [url], or the app's own follow / followed icon when none is set. */
@Composable
fun getAsyncPainter(url: String?, isFollowed: Boolean): Painter =
    if (url.isNullOrBlank()) {
        painterResource(if (isFollowed) R.drawable.ic_follow_check else R.drawable.ic_follow_plus)
    } else {
        rememberAsyncImagePainter(url)
    }
