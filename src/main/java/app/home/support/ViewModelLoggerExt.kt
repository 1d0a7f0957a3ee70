@file:JvmName("ViewModelLoggerExt")

package app.home.support

/** Kotlin extension forms of [ViewModelLogger]: `logCreated()` / `logCleared()` on a view model. */
fun Any.logCreated(tag: String = "[Nav3VM]") = ViewModelLogger.logCreated(this, tag)

fun Any.logCleared(tag: String = "[Nav3VM]") = ViewModelLogger.logCleared(this, tag)
