/*
 * Serves as two callbacks on one target. As a popup confirm listener it handles a ReviewActivity.
 * As an RxJava consumer it takes an Integer and refreshes a CheckActivity adapter. Each entry
 * point casts the target to its own activity type, so an instance should be used through only one
 * of them.
 */
package app.gallery;

import app.animation.PopupHelper;
import app.listener.SecondRefreshListener;
import app.main.CheckActivity;
import app.main.ReviewActivity;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import app.ui.adapter.CheckAdapter;

import io.reactivex.rxjava3.functions.Consumer;

public final class EditConfirmHandler implements OnConfirmListener, Consumer {

    public final Object target;

    public EditConfirmHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onConfirm() {
        ReviewActivity reviewActivity = (ReviewActivity) this.target;
        // With more than one earlier modification, for example 2, a second confirm popup appears,
        // and SecondRefreshListener takes over on confirm. With 0 or 1 the upload starts at once.
        if (reviewActivity.structure.modifiedTimes > 1) {
            PopupHelper.showConfirm(reviewActivity, "覆盖上一次修改", null, new SecondRefreshListener(reviewActivity));
        } else {
            reviewActivity.uploadDaudList();
        }
    }

    @Override
    public final void accept(Object obj) {
        CheckActivity checkActivity = (CheckActivity) this.target;
        Integer num = (Integer) obj;
        int i = CheckActivity.REQUEST_CODE;
        // A value of 1 redraws only the row at selectedPosition. Any other value, such as 0 or 2,
        // redraws the whole list. A null value would throw on intValue().
        if (num.intValue() != 1) {
            checkActivity.adapter.notifyDataSetChanged();
        } else {
            CheckAdapter checkAdapter = checkActivity.adapter;
            checkAdapter.notifyItemChanged(checkAdapter.selectedPosition);
        }
    }
}
