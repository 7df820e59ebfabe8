package unnamed;

/**
 * 加载链的广告源对（链中尚未给出）
 */
public class AdLoaderPair {
}
