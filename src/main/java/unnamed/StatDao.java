package unnamed;

import com.cyridor.yun.common.statistics.cache.repository.Stat;

import java.util.List;

/**
 * Access to the stats database's events (implemented by StatDaoImpl).
 */
public interface StatDao {
    void insertStat(Stat stat);

    void deleteAll();

    void deleteByIds(List<String> ids);

    void deleteByIdsQuietly(List<String> ids);

    void deleteExpired();

    int count();

    List<Stat> getAllStats();
}
