/*
 * Parcelable share entry giving an optional label, a bounds rectangle and a URL.
 */
package app.share;

import android.graphics.Rect;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public interface ShareItem extends Parcelable {

    @Nullable
    String getLabel();

    Rect getBounds();

    String getUrl();

}
