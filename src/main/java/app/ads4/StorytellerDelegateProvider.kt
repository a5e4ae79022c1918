package app.ads4

/**
 * Hands the clip screens the Storyteller delegate; the clips repository and the clip view model that
 * take it call no members on it.
 */
class StorytellerDelegateProvider : AdTrackLambda
