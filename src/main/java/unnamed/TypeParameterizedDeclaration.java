package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 描述声明或可以由类型参数修饰的任何其他结构。
 */
public interface TypeParameterizedDeclaration extends JavaElement {
    /**
     * 获取类型参数列表。
     */
    @NotNull
    List<JavaTypeParameter> getTypeParameters();
}
