/*
 * Implements TextProvider with an empty companion object and a private resolve helper.
 */
package unnamed

@SinceKotlin("1.4")
class LocalizedText : TextProvider {
    companion object
    
    /**
     * Always throws a [NullPointerException].
     */
    private fun resolve(key: TextKey): String {
        throw NullPointerException()
    }
}
