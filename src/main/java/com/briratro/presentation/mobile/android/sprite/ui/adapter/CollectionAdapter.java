/*
 * Adapts a Collection to an Android list: counts and items come straight from it, and getView
 * inflates a row once, keeps its view holder in the view's tag and reuses both for recycled rows,
 * handing the holder a Presentable for the item. Subclasses pick the layout, the Presentable and
 * the holder.
 */
package com.briratro.presentation.mobile.android.sprite.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.briratro.manager.core.collection.Collection;
import com.briratro.presentation.mobile.android.sprite.ui.presentation.Presentable;
import com.briratro.presentation.mobile.android.sprite.ui.viewholder.BaseViewHolder;

public abstract class CollectionAdapter<T> extends BaseAdapter {
    /**
     * Never null: it starts empty and setData swaps null for an empty collection, so getCount
     * gives 0 before any data arrives.
     */
    private Collection<T> data = new Collection.Empty<T>();
    private LayoutInflater layoutInflater;

    public CollectionAdapter(final Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View itemView, final ViewGroup parent) {
        final T obj = getItem(position);
        BaseViewHolder viewHolder;

        // A null itemView means there is no recycled row, so the holder is created and tagged
        // here; recycled rows must carry that tag for the cast below.
        if (itemView == null) {
            itemView = inflateLayout(getItemLayout(obj, position), parent);
            viewHolder = createViewHolder(itemView, position);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (BaseViewHolder) itemView.getTag();
        }

        viewHolder.display(getPresentable(obj, position));

        return itemView;
    }


    protected abstract int getItemLayout(T obj, int position);

    protected abstract Presentable getPresentable(T obj, int position);

    protected abstract BaseViewHolder createViewHolder(View itemView, int position);

    private View inflateLayout(int layoutResId, ViewGroup parent) {
        return layoutInflater.inflate(layoutResId, parent, false);
    }

    @Override
    public T getItem(int position) {
        return data.getItemAt(position);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    public void setData(Collection<T> newCollection) {
        // Passing the same instance returns early, so the collection is not closed while it is
        // still in use.
        if (this.data == newCollection) {
            return;
        }

        closeData();

        this.data = newCollection == null ? new Collection.Empty<T>() : newCollection;
        notifyDataSetChanged();
    }

    private void closeData() {
        this.data.close();
    }
}
