package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public interface ScopeHolder extends ContainerScope {

    @NotNull
    public MemberScope getMemberScope();

    @NotNull
    public AnnotationType getSource();

    @NotNull
    public Node getContainer();

    public boolean isEmpty();

    @NotNull
    List<Descriptor> getDescriptors();
}
