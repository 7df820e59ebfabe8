/* Stand-in for DSBridge's CompletionHandler (not served by Maven Central): the page's callback for one bridge call, taking progress values and then the final value. */
package wendu.dsbridge;

public interface CompletionHandler {

    /** Sends an intermediate value to the page; the call stays open. */
    void setProgressData(String value);

    /** Sends the final value to the page and ends the call. */
    void complete(String value);
}
