package unnamed;

/** Event telling a status code. */
public class StatusEvent {
    private final int status;

    public StatusEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
