/*
 * Contract with one no-argument action, sanitizeUpdate, and a name constant.
 */
package tv.belsario.repackaged;

public interface IUpdateSanitizer {

    static final String sanitizerName = "IUpdateSanitizer";

    public void sanitizeUpdate();
    
}
