package unnamed;

/**
 * The outcome of a WeChat payment.
 */
public interface WeChatPayListener {
    void onPaySuccess();

    void onPayResult(int code, String message);
}
