package navigation4;

/**
 * Base class of the destinations.
 */
public abstract class Destination {}
