package app.read.viewmodel

/**
 * One-off side effect posted by the read screen; the navigation and UI actions of this package
 * extend it.
 */
abstract class ReadAction
