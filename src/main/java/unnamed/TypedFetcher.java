/*
 * Generic interface that is a kotlinx Flow of T and adds no members.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface TypedFetcher<T> extends Flow<T> {
}
