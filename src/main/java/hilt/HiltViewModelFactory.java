/*
 * Creates view models tied to a retained component. It wraps the creation extras in a holder and
 * fetches the component holder through ServiceLoader.get on the wrapped application context. It
 * then builds a ViewModelComponent from that component and returns a RetainedComponentViewModel
 * carrying both; the requested class is not read.
 */
package hilt;

import app.bundle.BundleContextProvider;

import activity.ActivityHolder;

import app.di.ViewModelComponent;
import app.di.ViewModelComponentHolder;
import app.di.AppComponent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import entrypoints.ServiceLoader;

import viewmodelextras.MutableExtras;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    public final ActivityHolder activity;

    public HiltViewModelFactory(ActivityHolder activityHolder) {
        this.activity = activityHolder;
    }

    @Override
    public final ViewModel create(Class cls, MutableExtras extras) {
        ViewModelExtrasHolder holder = new ViewModelExtrasHolder();
        holder.extras = extras;
        ViewModelComponentHolder componentHolder = ((RetainedComponentManager.ResponseListener) ServiceLoader.get(
                RetainedComponentManager.ResponseListener.class,
                BundleContextProvider.wrap(
                        this.activity.getApplicationContext()))).componentHolder();
        // getClass() throws NullPointerException early if no component holder came back.
        componentHolder.getClass();
        // Throws ClassCastException unless the held component is an AppComponent.
        ViewModelComponent viewModelComponent = new ViewModelComponent((AppComponent) componentHolder.component);
        return new RetainedComponentManager.RetainedComponentViewModel(viewModelComponent, holder);
    }
}
