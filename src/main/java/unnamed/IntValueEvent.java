package unnamed;

/** Event the web page posts with a score. */
public class IntValueEvent {
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
