/*
 * Error type that passes its code and message straight to AdErrorBase.
 */
package unnamed;

public class AdErrorType extends AdErrorBase {

    public AdErrorType(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
