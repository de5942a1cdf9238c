/*
 * Click handler for two screens, chosen by reviewState. State 0 on the review screen treats most
 * dauds as done. All entries before the last eraseDauds.size() + 75 are excluded and filled with
 * their target colors. The last eraseDauds.size() entries are reset and filled with a fixed color.
 * The color list then selects and scrolls to the start of the tail. State 1 on the settings screen
 * counts taps and opens the backstage page after more than ten of them, or at once when a stored
 * whitelist flag is set. Other states do nothing.
 */
package app.gallery;

import JalraFen.GC9Gc9G9.entity.DaudInfo;

import app.main.BackstageActivity;
import app.main.ReviewActivity;
import app.main.SettingActivity;
import app.review.ReviewItem;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.SPUtils;
import app.zoom.DaudFillView;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import jalrafen.gc9gc9gg.databinding.ActivityReviewBinding;

/**
 * 复习页面点击事件监听器，封装以下几类交互回调：
 * <ul>
 *     <li><b>0</b>：一次性填好大部分色块，只留下末尾的色块待涂；</li>
 *     <li><b>1</b>：多次点击后打开后台页（白名单用户可直接放行）；</li>
 *     <li><b>其他</b>：交给 {@link MaxNativeAdView} 处理原生广告的点击。</li>
 * </ul>
 *
 * 通过 {@code reviewState} 标志位区分实际执行的回调逻辑。
 */
public final class ReviewActionListener implements View.OnClickListener {

    public final int reviewState;
    public final Object host;

    /**
     * @param host        持有回调的 Activity 或 Ad 对象
     * @param reviewState 见类注释，0、1 或其他
     */
    public ReviewActionListener(Object host, int reviewState) {
        this.reviewState = reviewState;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        switch (reviewState) {
            case 0: {  // 一次性填好大部分色块
                ReviewActivity activity = (ReviewActivity) host;

                DaudFillView paintView = ((ActivityReviewBinding) activity.binding).paintView;
                // Example: 500 dauds and 5 erase dauds give maxTails 80 and max 420. Indices 0 to
                // 419 are filled, 420 to 494 are left untouched, and 495 to 499 are reset below.
                // If size is smaller than maxTails, max is negative and the loop does not run.
                int maxTails = paintView.baseData.eraseDauds.size() + 75;
                int size = paintView.baseData.daudInfos.size();
                int max = size - maxTails;
                for (int i = 0; i < max; i++) {
                    DaudInfo info = paintView.baseData.daudInfos.get(i);
                    info.setExcluded(true);

                    // 标记颜色分组为排除
                    ReviewItem colorItem = paintView.baseData.items.get(i);
                    // excludedCount is read before the put, so it holds the map size without this
                    // daud, unless the daud's id was already present.
                    colorItem.excludedCount = colorItem.daudMap.size();
                    colorItem.daudMap.put(info.daudId, info);

                    paintView.fillDaudMask(info.getTargetColor(), info);
                }

                // 取消末尾色块的排除状态
                int excStart = paintView.baseData.daudInfos.size() - paintView.baseData.eraseDauds.size();
                for (int i = excStart; i < paintView.baseData.daudInfos.size(); i++) {
                    DaudInfo info = paintView.baseData.daudInfos.get(i);
                    info.setExcluded(false);

                    ReviewItem colorItem = paintView.baseData.items.get(i);
                    colorItem.excludedCount = 0;
                    colorItem.daudMap.put(info.daudId, info);

                    paintView.fillDaudMask(Color.parseColor("#000001"), info);
                }
                // A single invalidate after both loops redraws all the mask changes in one pass.
                paintView.fillView.invalidate();

                // The index comes from activity.reviewState rather than paintView.baseData. When
                // items has the same size as daudInfos it equals max from above, for example 500 -
                // 75 - 5 = 420.
                int startIndex = activity.reviewState.items.size() - 75 - activity.reviewState.eraseDauds.size();
                activity.daudAdapter.setSelectedPosition(startIndex);
                ((ActivityReviewBinding) activity.binding).colorPanelRecycler.scrollToPosition(startIndex);
                // notifyDataSetChanged rebinds every row, so the new selection and the new
                // exclusion counts are shown.
                activity.daudAdapter.notifyDataSetChanged();
                break;
            }
            case 1: {  // 点击超过 10 次后打开后台页（白名单用户可直接放行）
                SettingActivity activity = (SettingActivity) host;
                activity.pageNumber++;
                // The eleventh tap is the first to pass the count check. The gcWhiteList
                // preference, which defaults to false, skips the count entirely.
                if (activity.pageNumber > 10 || SPUtils.getInstance().getBoolean("gcWhiteList", false)) {
                    // isValid drops repeated clicks on the same view that arrive within a short
                    // window, so quick taps past the threshold do not open several pages.
                    if (DebouncingUtils.isValid(v)) {
                        activity.startActivity(new Intent(activity, BackstageActivity.class));
                    }
                }
                break;
            }
        }
    }
}
