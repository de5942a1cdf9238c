/*
 * Shows a thumbnail in an ImageView, using a locally cached file when one decodes and otherwise
 * loading the URL with Glide. A null context or view does nothing.
 */
package app.preview

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.flowerscapes.color.by.number.android.R

object ImageBinder {

    @JvmStatic
    fun loadThumbnail(context: Context?, view: ImageView?, imageUrl: String?, cachePath: String?, contentType: Int) {
        if (context == null || view == null) {
            return
        }

        if (TextUtils.isEmpty(cachePath)) {
            // contentType 5 gets a fixed icon only when no cache path is given; when a cache path
            // is present the type is ignored.
            if (contentType == 5) {
                view.setImageResource(R.mipmap.ic_secret_icon)
            } else {
                Glide.with(context)
                    .load(imageUrl)
                    .centerCrop()
                    .placeholder(R.mipmap.icon_default)
                    .into(view)
            }
        } else {
            // Decodes the file on the calling thread; a missing or undecodable file returns null
            // and falls back to the URL load.
            val bitmap = BitmapFactory.decodeFile(cachePath)
            if (bitmap != null) {
                view.setImageBitmap(bitmap)
            } else {
                Glide.with(context)
                    .load(imageUrl)
                    .centerCrop()
                    .placeholder(R.mipmap.icon_default)
                    .into(view)
            }
        }
    }
}
