/*
 * A task status fixed at construction, with a failure message that may be set later.
 */
package unnamed;

/**
 * 广告位任务的状态：状态码（0 进行中，1 成功，2 失败，-1 取消）和失败原因
 */
public class AdRequest2 {

    public final int status;
    public String message;

    public AdRequest2(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
