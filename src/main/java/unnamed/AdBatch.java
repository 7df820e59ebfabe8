package unnamed;

/**
 * AdHandlerBase.setAdBatch 收下的一批内容：没有成员
 */
public interface AdBatch<T> {
}
