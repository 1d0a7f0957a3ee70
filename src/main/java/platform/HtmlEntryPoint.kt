package platform

/** Name of the bundled asset holding the common HTML resources copied into every manual. */
object HtmlEntryPoint {
    val fileName: String = "html.zip"
}
