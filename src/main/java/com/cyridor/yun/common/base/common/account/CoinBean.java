/*
 * Keeps the user's coin count as a plain int, 0 until set.
 */
package com.cyridor.yun.common.base.common.account;

/**
 * 用户的金币
 */
public class CoinBean {
    private int coin;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
