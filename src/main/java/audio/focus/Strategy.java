/*
 * Interface with no methods; DefaultStrategy and AlternateStrategy implement it.
 */
package audio.focus;

public interface Strategy {}
