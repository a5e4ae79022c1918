/*
 * Groups the types for a device picker: a controller that shows and hides the picker, tracks the
 * selected Device, reports device lists through ListCallback, and can be dismissed. A holder type
 * also extends ResultCallback2 for that controller.
 */
package tv.belsario.repackaged;

import java.util.List;

public interface PlayerContracts {

    interface ListCallback {
        void onResult(List<Device> devices);
    }

    interface ItemController extends DismissListener {

        void setListener(ListCallback listener);

        void select(Device device);

        Device getSelected();

        void show();

        void hide();

    }

    interface ItemControllerHolder extends ResultCallback2<ItemController> {
    }

}
