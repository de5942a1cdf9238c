/*
 * Adds every zoomable page in the list to the container layout when run, one page at a time and in
 * list order. Each page gets layout params and a view size equal to the container's current width
 * and height, and the same image source. The size is read when run executes, so before Android has
 * laid out the container both values are 0.
 */
package app.coloring;

import app.review.ImageSource;
import app.zoom.ZoomContentLayout;
import app.zoom.ZoomImageView;

import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AddPageViewsTask implements Runnable {
    public final ZoomContentLayout pageView;
    public final List pages;
    public final ImageSource pictureData;

    @Override
    public final void run() {
        ZoomContentLayout pageView = this.pageView;
        List pages = this.pages;
        ImageSource imageSource = this.pictureData;
        // Throws NullPointerException here if the container is null, before any page is touched.
        pageView.getClass();
        Iterator it = pages.iterator();
        while (it.hasNext()) {
            // The list is raw, so an element that is not a ZoomImageView fails this cast with
            // ClassCastException.
            ZoomImageView paintView = (ZoomImageView) it.next();
            int width = pageView.getWidth();
            int height = pageView.getHeight();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            // The page is sized and bound to the image source before it is attached, so it already
            // has its dimensions when the container lays it out.
            paintView.setViewSize(width, height, imageSource);
            pageView.addView(paintView, params);
        }
    }

    public AddPageViewsTask(ZoomContentLayout pageView, ArrayList pages, ImageSource imageSource) {
        this.pageView = pageView;
        this.pages = pages;
        this.pictureData = imageSource;
    }
}
