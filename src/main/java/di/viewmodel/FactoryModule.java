/*
 * Supplies a ViewModelFactories.FactoryRegistry built from the given view model factory map and
 * delegate, which it passes through unchanged.
 */
package di.viewmodel;

import java.util.Map;

import factory.ViewModelFactoryDelegate;

import components.ComponentModule;

/** Provides the {@link ViewModelFactories.FactoryRegistry}. */
public abstract class FactoryModule implements ComponentModule {
    public static ViewModelFactories.FactoryRegistry createFactoryRegistry(Map viewModelFactories, ViewModelFactoryDelegate delegate) {
        return new ViewModelFactories.FactoryRegistry(viewModelFactories, delegate);
    }
}
