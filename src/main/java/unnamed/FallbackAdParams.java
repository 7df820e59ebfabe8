/*
 * Ad params for a source that has no registered entry; they carry only the source type given at
 * construction.
 */
package unnamed;

/**
 * 未登记的渠道：只带渠道名，用于上报
 */
public class FallbackAdParams extends AdParams {

    private final String sourceType;

    public FallbackAdParams(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String getSourceType() {
        return sourceType;
    }
}
