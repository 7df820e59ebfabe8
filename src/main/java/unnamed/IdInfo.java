package unnamed;

/**
 * The device ids the SDK has gathered this run (Shuzilm CDID, OAID, UDID).
 */
public class IdInfo {
    volatile String cdid;
    volatile String oaid;
    volatile String udid;

    public String getCdid() {
        return cdid;
    }

    public String getOaid() {
        return oaid;
    }

    public String getUdid() {
        return udid;
    }
}
