/*
 * Immutable holder of the parameters for a payment order, all strings set once in the constructor
 * and read through getters.
 */
package unnamed;

/**
 * 支付下单请求的参数
 */
public class PayParams {

    private final String orderId;
    private final String subject;
    private final String amount;
    private final String channel;
    private final String returnUrl;
    private final String extra;

    /**
     * The order is orderId, subject, amount, channel, returnUrl, extra; because all are strings,
     * swapped arguments still compile.
     */
    public PayParams(String orderId, String subject, String amount, String channel, String returnUrl, String extra) {
        this.orderId = orderId;
        this.subject = subject;
        // The amount is kept as text, and nothing here parses or checks it.
        this.amount = amount;
        this.channel = channel;
        this.returnUrl = returnUrl;
        this.extra = extra;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSubject() {
        return subject;
    }

    public String getAmount() {
        return amount;
    }

    public String getChannel() {
        return channel;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getExtra() {
        return extra;
    }
}
