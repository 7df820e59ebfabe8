package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents a node in a tree.
 */
public interface Node extends DeclarationDescriptor {

  /**
   * Accepts the specified annotation type.
   *
   * @param type the type to accept
   * @return the scope holder
   */
  @NotNull
  ScopeHolder accept(@NotNull FqName type);

  /**
   * Gets the child nodes of this node.
   *
   * @return the list of child nodes
   */
  @NotNull
  List<Node> getChildren();

  /**
   * Checks if this node has the specified child node.
   *
   * @param child the child node to check
   * @return {@code true} if this node has the child node, {@code false} otherwise
   */
  boolean hasChild(@NotNull Node child);

  /**
   * Collects the annotation types that match the specified type and attribute selector.
   *
   * @param type the type to match
   * @param attributeSelector the attribute selector to apply
   * @return the collection of matching annotation types
   */
  @NotNull
  Collection<FqName> collectMatching(@NotNull FqName type,
      @NotNull Function1<? super Name, Boolean> attributeSelector);

  /**
   * Accepts the specified visitor.
   *
   * @param visitor the visitor to accept
   * @return the result of the visitor
   */
  @Nullable
  <T> T visit(@NotNull ModuleCapability<T> visitor);

  /**
   * Gets the element type of this node.
   *
   * @return the element type
   */
  @NotNull
  KotlinBuiltIns getElementType();


  final class Nodes {

    public static <R, D> R acceptVisitor(@NotNull Node node, @NotNull Visitor<R, D> visitor,
        D data) {
      Preconditions2.checkNotNull(node, "this");
      Preconditions2.checkNotNull(visitor, "visitor");
      return visitor.visitNode(node, data);
    }

    public static @Nullable DeclarationDescriptor getParent(@NotNull Node node) {
      Preconditions2.checkNotNull(node, "this");
      return null;
    }

  }

}
