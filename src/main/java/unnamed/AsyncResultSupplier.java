package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;

/**
 * 提供一个计算结果的接口，结果以可在之后完成的对象返回。
 */
@Beta
@GwtCompatible
public interface AsyncResultSupplier<V> {

  /**
   * 返回要在之后完成的某种计算的结果。
   *
   * @throws Exception 尝试计算时引发异常
   */
  ListenableFuture<V> call() throws Exception;
}
