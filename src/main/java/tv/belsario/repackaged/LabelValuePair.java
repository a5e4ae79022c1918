/*
 * Holds a fixed label and a Long value, which may be null; neither field has a setter.
 */
package tv.belsario.repackaged;

public class LabelValuePair {
    private String label;
    private Long value;

    public LabelValuePair(String label, Long value) {
        this.label = label;
        this.value = value;
    }

    public Long getValue() {
        return this.value;
    }

    public String getLabel() { return this.label; }
}
