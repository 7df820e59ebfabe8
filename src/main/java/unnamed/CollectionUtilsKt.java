/*
 * Kotlin-style collection helpers for mapping elements to their positions, creating presized hash
 * containers, compacting lists and adding only non-null elements. Each extension-style method
 * takes its receiver as the first parameter and passes it to Preconditions2.checkNotNullParameter
 * before use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectionUtilsKt {
   @NotNull
   public static final <K> Map<K, Integer> indexMap(@NotNull Iterable<? extends K> $this$indexMap) {
      Preconditions2.checkNotNullParameter($this$indexMap, "<this>");
      Map<K, Integer> result = new LinkedHashMap<>();
      int index = 0;

      Iterator<? extends K> iterator = $this$indexMap.iterator();

      while(iterator.hasNext()) {
         K key = iterator.next();
         // A repeated element keeps its first insertion position in the LinkedHashMap but takes
         // its last index, so [a, b, a] yields {a=2, b=1}.
         result.put(key, index++);
      }

      return result;
   }

   @NotNull
   public static final <E> LinkedHashSet<E> newLinkedHashSet(int initialCapacity) {
      return new LinkedHashSet<>(calculateCapacity(initialCapacity));
   }

   @NotNull
   public static final <E> HashSet<E> newHashSet(int initialCapacity) {
      return new HashSet<>(calculateCapacity(initialCapacity));
   }

   public static final int calculateCapacity(int initialCapacity) {
      // Adding a third plus one lets n entries fit under the default 0.75 load factor without a
      // resize: 6 gives 6 + 2 + 1 = 9, and 9 × 0.75 = 6.75. Any value below 3, including zero or
      // negative, gives 3.
      return initialCapacity >= 3 ? initialCapacity + initialCapacity / 3 + 1 : 3;
   }

   @NotNull
   public static final <K, V> HashMap<K, V> newHashMap(int initialCapacity) {
      return new HashMap<>(calculateCapacity(initialCapacity));
   }

   @NotNull
   public static final <T> List<T> trimList(@NotNull ArrayList<T> $this$trimList) {
      Preconditions2.checkNotNullParameter($this$trimList, "<this>");
      // The three branches return lists of different kinds: a shared empty list, a new one-element
      // list, or the same ArrayList trimmed in place and still mutable.
      switch($this$trimList.size()) {
      case 0:
         return CollectionsKt.emptyList();
      case 1:
         return CollectionsKt.listOf(CollectionsKt.first($this$trimList));
      default:
         $this$trimList.trimToSize();
         return $this$trimList;
      }
   }

   public static final <T> void addIfNotNull(@NotNull Collection<T> $this$addIfNotNull, @Nullable T element) {
      Preconditions2.checkNotNullParameter($this$addIfNotNull, "<this>");
      // A null element is skipped silently, so the collection's size does not change.
      if (element != null) {
         $this$addIfNotNull.add(element);
      }

   }
}
