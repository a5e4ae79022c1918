/*
 * Defines a module-internal lambda with no arguments whose call does nothing.
 */
package app.pager

internal val DefaultCloseAction = {}
