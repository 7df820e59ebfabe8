/*
 * Single-method predicate deciding whether a possibly null object matches.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * 提供自定义匹配功能
 */
public interface Matcher2 {
    boolean matches(@Nullable Object obj);
}
