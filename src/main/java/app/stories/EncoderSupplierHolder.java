/*
 * Holds one shared EncoderSupplier, created when this class is initialized.
 */
package app.stories;

import app.di2.EncoderSupplier;

public abstract class EncoderSupplierHolder {
  public static final EncoderSupplier instance = new EncoderSupplier();
}
