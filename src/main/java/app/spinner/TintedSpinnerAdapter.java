/*
 * Spinner adapter that inflates ms_layout_list_item rows, styles their text view with textColor
 * and textSize, and renders each display string as HTML.
 */
package app.spinner;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flowerscapes.color.by.number.android.R;

import kotlin.collections.CollectionsKt;

public final class TintedSpinnerAdapter<T> extends BaseListAdapter<T> {
    public int textColor;
    public float textSize;
    public String highlightColor = "#F15C58";
    public boolean showAnimation = false;



    public static final class ViewHolder2 {
        public TextView label;

        /**
         * Colour and size are applied once, when the row is inflated, so changing textColor or
         * textSize later affects only newly created rows; the size is in pixels (unit 0).
         */
        public ViewHolder2(View view, int color, float size) {
            TextView textView = (TextView) view.findViewById(R.id.tv_tinted_spinner);
            this.label = textView;
            textView.setTextColor(color);
            this.label.setTextSize(0, size);
            // A right-to-left layout direction (1) also forces right-to-left text direction (4).
            if (view.getResources().getConfiguration().getLayoutDirection() == 1) {
                this.label.setTextDirection(4);
            }
        }
    }

    public TintedSpinnerAdapter(T[] objects) {
        super(objects);
    }

    @Override // app.spinner.BaseListAdapter
    public final TintedSpinnerAdapter asAdapter() {
        return this;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder2 viewHolder2;
        // A recycled row reuses the holder stored in its tag and skips another inflate and
        // findViewById.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ms_layout_list_item, viewGroup, false);
            viewHolder2 = new ViewHolder2(view, this.textColor, this.textSize);
            view.setTag(viewHolder2);
        } else {
            viewHolder2 = (ViewHolder2) view.getTag();
        }
        viewHolder2.label.setText(Html.fromHtml((String) CollectionsKt.getOrNull(this.displayItems, i)));
        return view;
    }
}
