package app.typecast

import kotlin.reflect.KClass

/** Casts [value] to this class, throwing [ClassCastException] if it is not an instance of it. */
fun <T : Any> KClass<T>.castTo(value: Any?): T {
    // Null always fails this check, so a null value throws.
    if (isInstance(value) == false) throw ClassCastException("Value cannot be cast to $qualifiedName")
    return value as T
}
