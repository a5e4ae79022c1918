package hilt;

import viewmodelextras.Extras;

public final class ViewModelExtrasHolder {
    public Extras extras;
}
