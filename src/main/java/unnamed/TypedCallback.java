/*
 * Extends TypedFetcher with the same type T and adds no members.
 */
package unnamed;

public interface TypedCallback<T> extends TypedFetcher<T> {}
