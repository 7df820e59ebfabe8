package unnamed;

/**
 * 收益回调：累计 ARPU 有变化时给出新的值
 */
public interface RevenueCallback {

    void onRevenue(String value);
}
