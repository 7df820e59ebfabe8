/*
 * Declares a lookup that takes a class identifier and returns a list of function calls, or null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ItemSource2 {
    @Nullable
    List<FunctionCall> fetchItems(@NotNull ClassId info);
}
