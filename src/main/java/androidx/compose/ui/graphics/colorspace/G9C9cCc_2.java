/*
 * A Consumer for an Rx error stream: it casts its item to Throwable and logs only the message, so
 * a non-Throwable input fails the cast.
 */
package androidx.compose.ui.graphics.colorspace;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.functions.Consumer;

/** App lambda: logs the error of the attribution report. */
public final class G9C9cCc_2 implements Consumer {

    @Override
    public final void accept(Object obj) {
        LogUtils.e("afInfo report failed: " + ((Throwable) obj).getMessage());
    }
}
