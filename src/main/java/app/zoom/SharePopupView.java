/*
 * Bottom sheet offering two share choices from a FinishActivity. onCreate finds the video and
 * picture rows in the share_view layout and gives each a click listener that holds this popup. The
 * ResultCallback passed in stays in a public field, where code holding the popup can reach it.
 */
package app.zoom;

import app.coloring.ButtonClickListener;
import app.coloring.ResultCallback;
import app.listener.SecondClickListener;
import app.main.FinishActivity;

import android.annotation.SuppressLint;
import android.widget.LinearLayout;

import com.flowerscapes.color.by.number.android.R;
import com.lxj.xpopup.core.BottomPopupView;

@SuppressLint("ViewConstructor")
public class SharePopupView extends BottomPopupView {
    public final ResultCallback listener;

    public SharePopupView(FinishActivity context, ResultCallback finishCallback) {
        super(context);
        listener = finishCallback;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate() {
        // findViewById searches this popup's views, so both ids must exist in share_view, or the
        // setOnClickListener calls below throw NullPointerException.
        LinearLayout llVideo = findViewById(R.id.video_ll);
        LinearLayout llImage = findViewById(R.id.picture_ll);
        llVideo.setOnClickListener(new SecondClickListener(this, 1));
        llImage.setOnClickListener(new ButtonClickListener(this, 0));

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.share_view;
    }
}
