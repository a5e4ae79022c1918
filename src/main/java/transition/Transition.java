package transition;

/**
 * Base of the transition kinds: fade, none and slide.
 */
public abstract class Transition {
}
