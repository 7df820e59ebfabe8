/*
 * Declaration descriptor that exposes a member scope, a qualified name, a container node, an
 * emptiness flag and its package fragment descriptors; every getter except isEmpty is declared
 * non-null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public interface ScopeHolder extends DeclarationDescriptor {

    @NotNull
    public MemberScope getMemberScope();

    @NotNull
    public FqName getSource();

    @NotNull
    public Node getContainer();

    public boolean isEmpty();

    @NotNull
    List<PackageFragmentDescriptor> getDescriptors();
}
