package unnamed;

/** Event the web page posts with a switch value. */
public class BooleanEvent {
    private boolean value;

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
