/*
 * Contract for showing or hiding the ribbon, with a flag that selects animation.
 */
package app.logging;

public interface RibbonView {

    void setVisible(boolean visible, boolean animated);
}
