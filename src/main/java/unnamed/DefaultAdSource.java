/*
 * Ad source that is always registered and needs no access id; its source type comes from the
 * string decoder.
 */
package unnamed;

/**
 * 默认广告源：无需接入 id，始终注册
 */
public class DefaultAdSource extends AdParams {

    @Override
    public String getSourceType() {
        return StringDecoder.decode("");
    }
}
