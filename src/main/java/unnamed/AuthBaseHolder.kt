/*
 * Adds no members to BaseHolder and exists only as an open type for subclasses to extend.
 */
package unnamed

open class AuthBaseHolder : BaseHolder() {

}
