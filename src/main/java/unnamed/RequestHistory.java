package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The permission requests asked and not yet answered, by the text that explained them.
 */
public class RequestHistory {
    private final List<String> pending = new ArrayList<>();

    public synchronized void record(String reason) {
        pending.add(reason);
    }

    public synchronized void clear() {
        pending.clear();
    }
}
