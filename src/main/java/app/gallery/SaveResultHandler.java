/*
 * After a save completes, shows the gc_save_success string as a toast through ToastHelper.
 */
package app.gallery;

import android.content.Context;

import androidx.arch.core.util.Function;

import app.animation.ToastHelper;
import app.main.FinishActivity;

import com.flowerscapes.color.by.number.android.R;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;

/**
 * 保存结果处理器
 * 在保存成功后显示提示
 */
public final class SaveResultHandler implements Consumer {
    public final Object context;  // 可能是 b_2 或 FinishActivity

    public SaveResultHandler(Object context) {
        this.context = context;
    }

    @Override
    public void accept(Object obj) {
        // The cast requires context to be a FinishActivity, or it throws ClassCastException.
        Context activity = (FinishActivity) context;
        File path = (File) obj;
        int state = FinishActivity.DEFAULT_STATE;
        String msg = activity.getString(R.string.gc_save_success);
        ToastHelper.showToast(msg);
    }
}
