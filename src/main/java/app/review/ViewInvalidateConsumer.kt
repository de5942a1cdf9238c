/*
 * A completion callback that redraws the tiled image view on true. False or a null view does
 * nothing.
 */
package app.review

import android.view.View
import app.zoom.TiledImageView
import java.util.function.Consumer

class ViewInvalidateConsumer(tiledImageView: TiledImageView?) : Consumer<Boolean> {
    val view: View? = tiledImageView

    override fun accept(t: Boolean) {
        if (t) {
            view?.invalidate()
        }
    }

}
