/*
 * Single-method callback receiving a SourceConfig and a list of strings.
 */
package unnamed;

import java.util.List;

public interface ResultCallback2 {

    void onResult(SourceConfig sourceConfig, List<String> stringList);
}
