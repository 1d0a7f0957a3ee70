/*
 * Wraps an integer pointer icon type as a Compose PointerIcon whose equality, hash code and string
 * form depend only on that type.
 */
package app.pointer

import androidx.compose.ui.input.pointer.PointerIcon

class AndroidPointerIconType(val type: Int) : PointerIcon {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AndroidPointerIconType
        return type == other.type
    }

    override fun hashCode(): Int = type

    override fun toString(): String = "AndroidPointerIcon(type=$type)"
}
