package adcore

/** A request for one ad slot, as AdSlotLoader.load takes it. */
interface AdSlotRequest
