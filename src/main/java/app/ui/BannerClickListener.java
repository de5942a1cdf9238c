/*
 * Handles a click on a banner advertisement and picks the action from the position field. A value
 * of 1 opens PaintActivity for the advertised picture as a Gallery, Normal item. A value of 2
 * opens WebActivity on the advertisement's URL, and any other value ignores the click.
 */
package app.ui;

import app.ui.adapter.FlowerBannerAdapter;
import JalraFen.GC9Gc9G9.entity.Advertisement;
import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.main.PaintActivity;
import app.main.WebActivity;
import trackparams.MaterialKind;
import trackparams.PageSource;
import com.blankj.utilcode.util.DebouncingUtils;

public final class BannerClickListener implements View.OnClickListener {

    public final FlowerBannerAdapter adapter;
    public final int position;
    public final Advertisement advertisement;

    @Override
    public final void onClick(View view) {
        FlowerBannerAdapter adapter = this.adapter;
        int position = this.position;
        Advertisement advertisement = this.advertisement;
        adapter.getClass();
        // position acts as an action selector here: only 1 and 2 do anything.
        switch (position) {
            case 1:
                // DebouncingUtils rejects rapid repeat clicks on the same view; only this branch
                // applies that check before launching.
                if (DebouncingUtils.isValid(view)) {
                    // Copies uniqueTid, thumb, appellation, internalPathway and md5 into a list
                    // bean so PaintActivity can take the advertisement like a gallery entry.
                    FirstListInfoBean imgInfowBean = new FirstListInfoBean();
                    imgInfowBean.setUniqueTid(advertisement.uniqueTid);
                    imgInfowBean.setThumb(advertisement.thumb);
                    imgInfowBean.setAppellation(advertisement.appellation);
                    imgInfowBean.setInternalPathway(advertisement.internalPathway);
                    imgInfowBean.setMd5(advertisement.md5);
                    PaintActivity.launch(
                            view.getContext(),
                            imgInfowBean,
                            PageSource.Gallery,
                            MaterialKind.Normal);
                }
                break;
            case 2:
                String url = advertisement.getNetworkConnection();
                // WebActivity receives url and title inside a Bundle stored under the extra key
                // "info", not as top-level extras.
                Intent webIntent = new Intent(view.getContext(), WebActivity.class);
                Bundle webArgs = new Bundle();
                webArgs.putString("url", url);
                webArgs.putString("title", advertisement.getSoubriquet());
                webIntent.putExtra("info", webArgs);
                view.getContext().startActivity(webIntent);
                break;
            default:
                break;
        }
    }

    public BannerClickListener(FlowerBannerAdapter adapter, int position, Advertisement advertisement) {
        this.adapter = adapter;
        this.position = position;
        this.advertisement = advertisement;
    }
}
