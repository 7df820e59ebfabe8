/*
 * Abstract MemberScope that answers each method it overrides by calling the same method, with the
 * same arguments, on the scope from getDelegate. Methods that take a name, location or filter
 * first pass each argument to Preconditions2.checkParameterIsNotNull and only then forward it. The
 * methods that return name sets forward with no checks. unwrap walks a chain of these scopes to
 * the innermost scope that is not a DelegatingMemberScope.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DelegatingMemberScope implements MemberScope {
   
   /**
    * Nothing here caches the result, so each forwarded call asks for it again; unwrap calls it up
    * to three times per level, so it should keep returning the same scope.
    */
   @NotNull
   public abstract MemberScope getDelegate();
   
   /** Follows nested delegating scopes down to the innermost scope. */
   public final @NotNull MemberScope unwrap() {
      // Recurses while the delegate is itself delegating. For example, if A delegates to B and B
      // delegates to a plain scope C, A.unwrap() calls B.unwrap(), which returns C.
      return this.getDelegate() instanceof DelegatingMemberScope
            ? ((DelegatingMemberScope)this.getDelegate()).unwrap()
            : this.getDelegate();
   }
   
   @Override public @NotNull Set<AdViewType> 媱虗渆堇夘炮嘒竿攑霳觰() {
      return getDelegate().媱虗渆堇夘炮嘒竿攑霳觰();
   }
   
   @Override public @NotNull Collection<ContainerScope> getContributedDescriptors(
      @NotNull u59b9u7b53u7005u759du6b22 kindFilter,
      @NotNull Predicate<? super AdViewType, Boolean> nameFilter) {
      // Both checks run before the delegate is touched, so the delegate is never called with an
      // argument that failed a check.
      Preconditions2.checkParameterIsNotNull(kindFilter, "kindFilter");
      Preconditions2.checkParameterIsNotNull(nameFilter, "nameFilter");
      return getDelegate().getContributedDescriptors(kindFilter, nameFilter);
   }
   
   @Override
   public @Nullable ScopeProvider getContributedClassifier(@NotNull AdViewType name, @NotNull u4e50u5081u71c6u9ac4u96c0u647fu7f21 location) {
      Preconditions2.checkParameterIsNotNull(name, "name");
      Preconditions2.checkParameterIsNotNull(location, "location");
      return getDelegate().getContributedClassifier(name, location);
   }
   
   @Override
   public @NotNull Collection<u7b71u886bu6ddbu5aa6u86a6u5847u744cu9165u8b01> 薠嵛崌幄飖(@NotNull AdViewType name, @NotNull u4e50u5081u71c6u9ac4u96c0u647fu7f21 location) {
      Preconditions2.checkParameterIsNotNull(name, "name");
      Preconditions2.checkParameterIsNotNull(location, "location");
      return getDelegate().薠嵛崌幄飖(name, location);
   }
   
   /**
    * The delegate's result is returned as is, including null, which the Nullable annotation
    * allows.
    */
   @Override public @Nullable Set<AdViewType> getClassifierNames() {
      return getDelegate().getClassifierNames();
   }
   
   @Override public @NotNull Collection<u7757u5f5eu8ee9u530cu65e0u8977u7305u50ddu56e3u9e47u9319u69d2> 魴戩箫瑔詟氋槗佘牟殢孳(@NotNull AdViewType name, @NotNull u4e50u5081u71c6u9ac4u96c0u647fu7f21 location) {
      Preconditions2.checkParameterIsNotNull(name, "name");
      Preconditions2.checkParameterIsNotNull(location, "location");
      return getDelegate().魴戩箫瑔詟氋槗佘牟殢孳(name, location);
   }
   
   @Override public @NotNull Set<AdViewType> 鶩汞鬪屦蜣() {
      return getDelegate().鶩汞鬪屦蜣();
   }

}
