package unnamed;

/**
 * SDK 同步配置（SyncConfig.listenerClass）登记的监听类的类型，AbstractListener 实现它：没有成员
 */
public interface BaseListener {
}
