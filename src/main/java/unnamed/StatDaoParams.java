/*
 * Holds one configuration for a Stat DAO: the table and key names, five statement objects and a
 * lock, all final and set once in the constructor. Nothing here reads or checks the values.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class StatDaoParams {
    public final String tableName;

    public final DeleteAllStatement deleteAllStatement;

    public final DeleteExpiredStatement deleteExpiredStatement;

    public final SpareStatement spareStatement;

    public final CountStatement countStatement;

    public final LoadStatement loadStatement;


    /**
     * This lock is reentrant, so code that uses it must call unlock once for every lock taken by
     * the same thread.
     */
    public final ReentrantLock transactionLock;

    public final String keyName;

    /**
     * keyName is the fourth argument but is assigned last; callers must pass the arguments in this
     * order, not in field order.
     */
    public StatDaoParams(String tableName, DeleteAllStatement deleteAllStatement, DeleteExpiredStatement deleteExpiredStatement, String keyName, SpareStatement spareStatement, CountStatement countStatement, LoadStatement loadStatement, ReentrantLock transactionLock) {
        this.tableName = tableName;
        this.deleteAllStatement = deleteAllStatement;
        this.deleteExpiredStatement = deleteExpiredStatement;
        this.spareStatement = spareStatement;
        this.countStatement = countStatement;
        this.loadStatement = loadStatement;
        this.transactionLock = transactionLock;
        this.keyName = keyName;
    }
}
