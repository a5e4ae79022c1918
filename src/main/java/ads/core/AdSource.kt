package ads.core

/**
 * A shared source of ads of one view type [T]; each kind of source is a single instance
 * (ads.compose.BaseAdViewSource for Google's banner views).
 */
abstract class AdSource<T>
