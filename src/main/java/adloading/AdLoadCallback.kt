package adloading

/** Where AdSlotLoader reports the outcome of a load. */
interface AdLoadCallback
