/*
 * Holds one shared DecoderSupplier, created when this class is initialized.
 */
package app.stories;

import app.di2.DecoderSupplier;

public abstract class DecoderSupplierHolder {
  public static final DecoderSupplier instance = new DecoderSupplier();
}
