/*
 * Component interface that adds nothing beyond DelegatingViewModelFactory.Builder, which it
 * extends.
 */
package di.viewmodel;

public interface ViewModelComponent extends DelegatingViewModelFactory.Builder {}
