/*
 * Base adapter that copies the given objects into items and exposes their toString texts as the
 * rows; the count, item and id all come from displayItems by position, and subclasses supply the
 * concrete adapter through asAdapter.
 */
package app.spinner;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.collections.CollectionsKt;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    public final ArrayList items = new ArrayList();
    public ArrayList displayItems;
    public final int[] rowIds;

    public abstract TintedSpinnerAdapter asAdapter();

    public BaseListAdapter(T[] objects) {
        this.items.addAll(Arrays.asList(objects));
        this.displayItems = new ArrayList();
        // displayItems must exist before this call, which appends to it; an empty array leaves
        // both lists empty.
        addDisplayItems(this.items);
        this.rowIds = new int[this.items.size()];
    }

    public final void addDisplayItems(ArrayList list) {
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                this.displayItems.add(list.get(i).toString());
            }
        }
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        ArrayList arrayList = this.displayItems;
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        // An out-of-range position gives null instead of throwing.
        return (String) CollectionsKt.getOrNull(this.displayItems, i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

}
