/*
 * Declares a provider that exposes non-null values for its scope, its PrimaryScope and its parent
 * ScopeProvider.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ScopeProvider extends u7943u8459u5744u7d33u7406u617fu8fadu5345u6be6u5fceu840bu5ff5 {
   @NotNull
   u6d6du83acu54cfu5ef0 getScope();
   
   @NotNull
   PrimaryScope getPrimaryScope();
   
   @NotNull
   ScopeProvider getParent();
}
