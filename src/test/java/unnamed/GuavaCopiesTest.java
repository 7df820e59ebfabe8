/*
 * Plain JVM tests, with no Robolectric, for small utilities. They cover bounded smallest-k
 * selection, a stopwatch's running and stopped time with unit formatting, a type visitor's memo of
 * types it has seen, an iterator driven by computeNext, the fallback of a composite Kotlin type
 * substitution, and an immutable cons list's indexing and removal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** TopKSelector, Stopwatch, TypeVisitor and SingletonIterator, copied from Guava; the persistent (cons) list. */
public class GuavaCopiesTest {

    @Test
    public void topKSelectorKeepsTheKSmallestInOrder() {
        TopKSelector<Integer> selector = TopKSelector.of(3, Comparator.<Integer>naturalOrder());
        List<Integer> input = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            // 37 and 50 share no factor, so this is 0 to 49 in scrambled order (0, 37, 24, 11, 48,
            // …). The three smallest are 0, 1 and 2.
            input.add((i * 37) % 50);
        }
        selector.addAll(input.iterator());
        assertEquals(Arrays.asList(0, 1, 2), selector.getSorted());
        // With k = 0 the selector keeps nothing at all.
        assertTrue(TopKSelector.of(0, Comparator.<Integer>naturalOrder()).getSorted().isEmpty());
    }

    @Test
    public void stopwatchAccumulatesOnlyWhileRunning() throws Exception {
        Stopwatch watch = Stopwatch.createStarted();
        Thread.sleep(5);
        watch.stop();
        long stopped = watch.elapsedNanos();
        assertTrue(watch.elapsed(TimeUnit.MILLISECONDS) >= 5);
        Thread.sleep(5);
        // Time stops accumulating once the watch is stopped.
        assertEquals(stopped, watch.elapsedNanos());
        try {
            // Stopping a watch that is already stopped throws.
            watch.stop();
            fail("stopping twice");
        } catch (IllegalStateException expected) {
        }
        // 1_500_000 ns is 1.5 ms, so milliseconds is the unit chosen.
        assertEquals(TimeUnit.MILLISECONDS, Stopwatch.chooseUnit(1_500_000L));
        // format gives 1.5 as "1.500", and milliseconds are abbreviated "ms".
        assertEquals("1.500 ms", NumberFormatter.format(1.5) + " " + Stopwatch.abbreviate(TimeUnit.MILLISECONDS));
    }

    @Test
    public void typeVisitorVisitsEachTypeOnceAndForgetsFailures() {
        List<Type> seen = new ArrayList<>();
        TypeVisitor visitor = new TypeVisitor() {
            @Override public void visitClass(Class<?> t) {
                seen.add(t);
                // Throws for Long so the test can check that a failed visit is not remembered.
                if (t == Long.class) throw new IllegalStateException();
            }
            @Override public void visitTypeVariable(TypeVariable<?> t) { }
            @Override public void visitWildcardType(WildcardType t) { }
        };
        // String is passed twice and null once, yet visitClass sees String only once.
        visitor.visit(String.class, String.class, null);
        assertEquals(Arrays.<Type>asList(String.class), seen);
        try {
            visitor.visit(Long.class);
        } catch (IllegalStateException expected) {
        }
        // After the throw Long is not in visited, so a later visit would try it again.
        assertFalse(visitor.visited.contains(Long.class));
    }

    @Test
    public void singletonIteratorFollowsComputeNextUntilNull() {
        // Starts at 1; computeNext adds 1 up to 3, then returns null, which ends the iteration.
        SingletonIterator<Integer> it = new SingletonIterator<Integer>(1) {
            @Override public Integer computeNext(Integer previous) {
                return previous < 3 ? previous + 1 : null;
            }
        };
        List<Integer> out = new ArrayList<>();
        while (it.hasNext()) out.add(it.next());
        assertEquals(Arrays.asList(1, 2, 3), out);
        try {
            // The iterator does not support removal.
            it.remove();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void compositeSubstitutionFallsBackToTheSecond() {
        kotlin.reflect.jvm.internal.impl.types.TypeSubstitution empty =
                kotlin.reflect.jvm.internal.impl.types.TypeSubstitution.EMPTY;
        // none answers null for every key; some answers a star projection.
        kotlin.reflect.jvm.internal.impl.types.TypeSubstitution none = new Fixed(null);
        Fixed some = new Fixed(new kotlin.reflect.jvm.internal.impl.types.StarProjectionForAbsentTypeParameter(
                kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns.Companion.getInstance()));
        // Combining EMPTY with some gives back some itself rather than a new composite.
        assertSame(some, CompositeSubstitution.combine(empty, some));
        // none's null answer falls through to the second substitution. get(null) is allowed
        // because Fixed ignores the key.
        assertSame(some.projection, CompositeSubstitution.combine(none, some).get(null));
    }

    /**
     * A substitution that returns the same projection for every key.
     */
    static final class Fixed extends kotlin.reflect.jvm.internal.impl.types.TypeSubstitution {
        final kotlin.reflect.jvm.internal.impl.types.TypeProjection projection;
        Fixed(kotlin.reflect.jvm.internal.impl.types.TypeProjection projection) { this.projection = projection; }
        @Override public kotlin.reflect.jvm.internal.impl.types.TypeProjection get(
                kotlin.reflect.jvm.internal.impl.types.KotlinType key) { return projection; }
    }

    @Test
    public void persistentListReachesAndRemovesOnlyIndexesWithinItsSize() {
        // Each prepend puts a value in front, so the list reads a, b, c.
        PersistentList<String> list = PersistentList.<String>empty().prepend("c").prepend("b").prepend("a");
        assertEquals("c", list.get(2));
        List<String> rest = new ArrayList<>();
        for (String value : list.removeAt(1)) rest.add(value);
        assertEquals(Arrays.asList("a", "c"), rest);
        rest.clear();
        // Prepending "c" gives c, a, b, c. removeAt(3) drops the last "c" and keeps the first, so
        // removal goes by index, not by value.
        for (String value : list.prepend("c").removeAt(3)) rest.add(value); // the later of two equal values
        assertEquals(Arrays.asList("c", "a", "b"), rest);
        try {
            // The list has three elements, so index 3 is past the end and must throw.
            list.removeAt(3); // get(3), one past the end
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }
}
