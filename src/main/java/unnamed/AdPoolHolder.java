package unnamed;

import java.util.List;

/**
 * The ad pools' show records: the pools' own items and the show counts kept per key.
 */
public class AdPoolHolder {
    private List<AdPoolShowCounts> poolItems;
    private List<AdPoolShowCounts> showItems;

    public List<AdPoolShowCounts> getPoolItems() {
        return poolItems;
    }

    public void setPoolItems(List<AdPoolShowCounts> poolItems) {
        this.poolItems = poolItems;
    }

    public List<AdPoolShowCounts> getShowItems() {
        return showItems;
    }

    public void setItems(List<AdPoolShowCounts> items) {
        this.showItems = items;
    }

    /** The show times recorded under one key. */
    public static class AdPoolShowCounts {
        private String key;
        private List<Long> records;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public List<Long> getRecords() {
            return records;
        }

        public void setRecords(List<Long> records) {
            this.records = records;
        }
    }
}
