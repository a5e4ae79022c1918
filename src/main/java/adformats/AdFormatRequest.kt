package adformats

/** A request for an ad format that needs an Activity to load or show, as AdSlotLoader.loadWithActivity takes it. */
interface AdFormatRequest
