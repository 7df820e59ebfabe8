package unnamed;

/** Event carrying a web page message: its type and data. */
public class MessageEvent {
    private String action;
    private Object payload;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Object getPayload() {
        return payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }
}
