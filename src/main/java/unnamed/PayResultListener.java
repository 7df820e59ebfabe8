package unnamed;

/**
 * The outcome of an Alipay payment.
 */
public interface PayResultListener {
    void onPayResult(int code, String message);

    void onPaySuccess();
}
