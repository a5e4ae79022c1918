/*
 * Carries a category's title and id as a ReadAction.
 */
package app.read.viewmodel

data class MoveToCategoryScreen(val categoryTitle:String ,val categoryId:String ): ReadAction()
