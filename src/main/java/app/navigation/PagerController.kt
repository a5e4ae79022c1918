package app.navigation

/**
 * The type PreviousPageActionSupplier's last branch casts its source to. No builder passes that
 * branch's mode and no caller reads a member of the result, so it declares none.
 */
interface PagerController
