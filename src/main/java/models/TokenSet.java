/*
 * ValueHolder that also keeps four named strings, all fixed at construction.
 */
package models;

public final class TokenSet extends ValueHolder {
    public final String fourthValue;
    public final String secondValue;
    public final String thirdValue;
    public final String firstValue;

    /**
     * The argument order differs from the field order: the third argument becomes value and the
     * fourth becomes thirdValue.
     */
    public TokenSet(String firstValue, String secondValue, String value, String thirdValue, String fourthValue) {
        super(value);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }
}
