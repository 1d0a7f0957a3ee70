package app.garage

import backstack.TopLevelBackStack

// Kotlin names GarageNavigationFlow uses for members of the Java GarageViewModel and TopLevelBackStack.

/** The Java view model's editing flag: set while a VIN picked in the garage is being handled. */
var GarageViewModel.isEditingVin: Boolean
    get() = editing
    set(value) {
        editing = value
    }

/** Pushes a screen key onto the back stack. */
fun TopLevelBackStack.navigate(key: Any) = push(key)
