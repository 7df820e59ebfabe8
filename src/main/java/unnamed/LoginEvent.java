package unnamed;

/** Login state change: its type (e.g. 4 = logged out) and data. */
public class LoginEvent {
    private final int type;
    private Object data;

    public LoginEvent() {
        this(0);
    }

    public LoginEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
