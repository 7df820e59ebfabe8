/*
 * Walks java.lang.reflect Type values, sending each to a visit method chosen by its runtime kind:
 * type variable, wildcard, parameterized type, class or generic array. Subclasses implement the
 * callbacks and can call visit again on component types. The visited set, kept per instance across
 * calls, makes each type be handled once, which stops endless recursion on self-referencing types
 * such as T extends Comparable<T>.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Set;

public abstract class TypeVisitor {

    /**
     * Holds every type handled so far by this instance, plus any type whose callback is still
     * running.
     */
    public final Set<Type> visited = Sets.newHashSet();

    public final void visit(Type... types) {
        for (final Type type : types) {
            if (type == null) {
                continue;
            }
            // 如果已经访问过，不必重新访问
            if (!visited.add(type)) {
                continue;
            }
            // 如果有异常，把类型从访问集合中移除
            boolean succeeded = false;
            // If a callback throws, the type is taken out of the set so that a later visit can try
            // it again; the exception still propagates, and the remaining types in this call are
            // not visited.
            try {
                if (type instanceof TypeVariable<?>) {
                    visitTypeVariable((TypeVariable<?>) type);
                } else if (type instanceof WildcardType) {
                    visitWildcardType((WildcardType) type);
                } else if (type instanceof ParameterizedType) {
                    visitParameterizedType((ParameterizedType) type);
                } else if (type instanceof Class<?>) {
                    visitClass((Class<?>) type);
                } else if (type instanceof GenericArrayType) {
                    visitGenericArrayType((GenericArrayType) type);
                } else {
                    // Any other Type implementation fails with AssertionError, and the finally
                    // block then removes it from the set.
                    throw new AssertionError("Unknown type: " + type);
                }
                succeeded = true;
            } finally {
                if (!succeeded) {
                    visited.remove(type);
                }
            }
        }
    }

    /**
     * Class, ParameterizedType and GenericArrayType default to no-ops; only type variables and
     * wildcards must be handled by every subclass.
     */
    public void visitClass(Class<?> t) {
    }

    public abstract void visitTypeVariable(TypeVariable<?> t);

    public void visitParameterizedType(ParameterizedType t) {
    }

    public void visitGenericArrayType(GenericArrayType t) {
    }

    public abstract void visitWildcardType(WildcardType t);

}
