package di.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.hilt.EntryPoints;

import java.util.Map;

import factory.ViewModelFactoryDelegate;

import dagger.hilt.internal.Preconditions;

/**
 * Wraps {@linkplain ViewModelProvider.Factory factories} into a {@link DelegatingViewModelFactory}
 * that uses the registered view model factories.
 */
public abstract class ViewModelFactories {
    /** Wraps the given factory with the registry looked up from the owner. */
    public static ViewModelProvider.Factory createFactory(ViewModelStoreOwner owner, ViewModelProvider.Factory defaultFactory) {
        // The owner must resolve through EntryPoints to supply the registry; the registry itself
        // ignores the owner.
        return ((FactoryEntryPoint) EntryPoints.get(owner, FactoryEntryPoint.class)).getFactoryRegistry().createFactory(owner, defaultFactory);
    }

    /** Entry point used to look up the {@link FactoryRegistry}. */
    public interface FactoryEntryPoint {
        FactoryRegistry getFactoryRegistry();
    }

    /** A registry for {@link ViewModelProvider.Factory}s. */
    public static final class FactoryRegistry {
        /**
         * The same raw map and delegate are passed to every factory this registry wraps.
         */
        private final Map factories;
        private final ViewModelFactoryDelegate delegate;

        FactoryRegistry(Map viewModelFactories, ViewModelFactoryDelegate delegate) {
            factories = viewModelFactories;
            this.delegate = delegate;
        }

        private ViewModelProvider.Factory wrap(ViewModelProvider.Factory factory) {
            // The default factory is checked for null before it is wrapped.
            return new DelegatingViewModelFactory(factories, (ViewModelProvider.Factory) Preconditions.checkNotNull(factory), delegate);
        }

        ViewModelProvider.Factory createFactory(ViewModelStoreOwner owner, ViewModelProvider.Factory defaultFactory) {
            // Each call returns a new wrapper around the same map and delegate.
            return wrap(defaultFactory);
        }
    }
}
