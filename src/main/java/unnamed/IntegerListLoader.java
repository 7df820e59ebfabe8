/*
 * Integer list loader whose data source is a ListDataSource built over the inherited items list.
 */
package unnamed;

import java.util.List;

public class IntegerListLoader extends BaseListLoader<Integer, Integer> {


    public IntegerListLoader(List<ItemSource<Integer>> items) {
        super(items);
    }


    @Override
    public DataSource2<Integer, Integer> createDataSource() {
        return new ListDataSource(items);
    }
}
