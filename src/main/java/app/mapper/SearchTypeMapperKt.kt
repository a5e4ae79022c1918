/*
 * Maps each entity section one-to-one to the matching home content type.
 */
package app.mapper

import app.homeitems.ContentType2
import app.entity.Section

fun Section.toSearchType(): ContentType2 {
    // The when has no else branch, so adding a Section value stops compiling until a mapping is
    // added here.
    return when (this) {
        Section.APPS -> ContentType2.APPS
        Section.NEWS -> ContentType2.NEWS
        Section.WEATHER -> ContentType2.WEATHER
    }
}
