/*
 * Controls one magnifier: show it, update it, dismiss it, and read its packed size.
 */
package ui.components;

public interface MagnifierHandle {
    void dismiss();

    long getSize();

    void show(long sourceCenter, long magnifierCenter, float zoom);

    void update();
}
