/*
 * Pairs a CoinBean with a BigDecimal balance. Both references start null and are stored as passed,
 * so callers must check each one before reading it.
 */
package com.cyridor.yun.common.base.common.account;

import java.math.BigDecimal;

/**
 * 服务端返回的用户信息：金币和余额
 */
public class UserInfoBean {
    private CoinBean userCoin;
    private BigDecimal balance;

    public CoinBean getUserCoin() {
        return userCoin;
    }

    public void setUserCoin(CoinBean userCoin) {
        this.userCoin = userCoin;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
