package app.search.picture

/**
 * Looks up the item at the specified index and gives no content type for it.
 */
class ListItemGetter(private val items: List<Any?>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = getItem(index)

    private fun getItem(index: Int): Any? {
        // Indexing makes an out-of-range index throw; the null result means no content type.
        items[index]
        return null
    }
}
