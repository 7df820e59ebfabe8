/*
 * Abstract per-item binder: subclasses implement convert, onClick does nothing by default, and
 * onLongClick returns false, leaving long clicks unconsumed.
 */
package unnamed;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class ItemProvider<T, V extends BaseViewHolder> {
    public Context context;

    public abstract void convert(V v, T t, int i);

    public void onClick(V v, T t, int i) {
    }

    public boolean onLongClick(V v, T t, int i) {
        return false;
    }
}
