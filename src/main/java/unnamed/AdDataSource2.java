package unnamed;

/**
 * 空持有者（EmptyAdHolder、EmptyListener）实现的类型：没有成员
 */
public interface AdDataSource2 {
}
