package app.gamification4

/**
 * The one-off events of the congratulations sheet's view model (its side effects); its one event,
 * [GamificationDefaults], asks the sheet to open the badges screen.
 */
abstract class GamificationSheetState
