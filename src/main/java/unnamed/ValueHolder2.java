/*
 * Exposes Settings2.memberScope as a static Config constant, read once at class initialization.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ValueHolder2 {
   
 @NotNull
   public static final Config config = Settings2.memberScope;
   
 @NotNull
   public static final Config getConfig() {
      return config;
   }
}
