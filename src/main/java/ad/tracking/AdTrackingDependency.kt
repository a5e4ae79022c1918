package ad.tracking

/**
 * Extra dependency handed to AdTrackerFactory; the factory keeps no reference to it.
 */
class AdTrackingDependency
