package app.image

/**
 * A vehicle image to load: its URL (null when there is none), the vehicle model it shows and
 * whether it is only a placeholder.
 */
interface ImageModel {
    val url: String?
    val model: String?
    val isPlaceholder: Boolean
}
