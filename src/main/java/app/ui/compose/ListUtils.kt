/*
 * Bounds-checked get: an index below 0 or at least itemCount returns null.
 */
package app.ui.compose

import androidx.paging.compose.LazyPagingItems

fun <T : Any> LazyPagingItems<T>.getOrNull(index: Int): T?{
    return if(index in 0 until itemCount){
        get(index)
    }else null
}
