/*
 * Shared string constants: two decoded once when the interface is initialized, plus the platform's
 * File.separator.
 */
package unnamed;

import java.io.File;

public interface PathConstants {
    String EMPTY_STRING = StringDecoder.decode("");
    String EMPTY_STRING_2 = StringDecoder.decode("");
    String FILE_SEPARATOR = File.separator;
}
