package app.briefings6

/**
 * Action that closes the briefings screen: the navigation effect finishes the hosting activity.
 */
class InteractionActivityReporter : BriefingsAction()
