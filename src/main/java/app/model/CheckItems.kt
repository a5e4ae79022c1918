/*
 * Holds one check item's label plus light-theme and dark-theme image URLs.
 */
package app.model

data class CheckItems(val label: String,val checkImageUrl:String, val checkImageDarkUrl: String)
