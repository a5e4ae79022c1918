package app.update2

/** Told when this package has been updated (AppUpdateHandler runs the post-update work). */
interface ActionsCallback {
    fun onUpdate()
}
