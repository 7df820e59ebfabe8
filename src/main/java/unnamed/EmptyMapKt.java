package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapKt {

  public static Map emptyMap(MediaDataSource _this) {
    return Collections.emptyMap();
  }
}
