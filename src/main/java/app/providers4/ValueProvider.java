package app.providers4;

import qx.H0_2;

/**
 * Has exactly one abstract method, so a lambda can implement it.
 */
public interface ValueProvider {
    H0_2 get();
}
