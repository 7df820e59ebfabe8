package unnamed;

/**
 * AdHandlerBase 的基类：没有成员
 */
public abstract class AdBase {
}
