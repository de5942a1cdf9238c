/*
 * Holds typed references for a layout built from nested bindings: ten ItemSettingNormalBinding
 * rows, four ItemSettingSwitchBinding rows and one GcNavStyle1Binding bar, plus a title TextView
 * and a divider View. A subclass builds each nested binding and passes all seventeen references
 * once to the constructor, which stores them in final fields. Callers then configure each row
 * through its own binding rather than by id lookups on the root.
 */
package jalrafen.gc9gc9gg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final ItemSettingNormalBinding normalItemFirst;
    @NonNull
    public final ItemSettingNormalBinding normalItemSecond;
    @NonNull
    public final ItemSettingNormalBinding normalItemThird;
    @NonNull
    public final ItemSettingNormalBinding normalItemFourth;
    @NonNull
    public final ItemSettingNormalBinding normalItemFifth;
    @NonNull
    public final ItemSettingNormalBinding normalItemSixth;
    @NonNull
    public final ItemSettingSwitchBinding switchItemFirst;
    @NonNull
    public final ItemSettingSwitchBinding switchItemSecond;
    @NonNull
    public final ItemSettingSwitchBinding switchItemThird;
    @NonNull
    public final ItemSettingSwitchBinding switchItemFourth;
    @NonNull
    public final ItemSettingNormalBinding normalItemSeventh;
    @NonNull
    public final ItemSettingNormalBinding normalItemEighth;
    @NonNull
    public final ItemSettingNormalBinding normalItemNinth;
    @NonNull
    public final GcNavStyle1Binding navStyleBar;
    @NonNull
    public final ItemSettingNormalBinding normalItemTenth;
    @NonNull
    public final TextView settingTitleText;
    @NonNull
    public final View dividerView;

    /**
     * Parameter order does not follow the item numbering. normalItemSeventh through
     * normalItemNinth come after the four switch items, and normalItemTenth comes after
     * navStyleBar. Arguments are positional and many share a type, so a caller passing them in
     * numbered order still compiles but stores the wrong row in each field.
     */
    public ActivitySettingBinding(Object bindingComponent, View root, ItemSettingNormalBinding normalItemFirst,
                                  ItemSettingNormalBinding normalItemSecond, ItemSettingNormalBinding normalItemThird,
                                  ItemSettingNormalBinding normalItemFourth, ItemSettingNormalBinding normalItemFifth,
                                  ItemSettingNormalBinding normalItemSixth, ItemSettingSwitchBinding switchItemFirst,
                                  ItemSettingSwitchBinding switchItemSecond, ItemSettingSwitchBinding switchItemThird,
                                  ItemSettingSwitchBinding switchItemFourth, ItemSettingNormalBinding normalItemSeventh,
                                  ItemSettingNormalBinding normalItemEighth, ItemSettingNormalBinding normalItemNinth,
                                  GcNavStyle1Binding navStyleBar, ItemSettingNormalBinding normalItemTenth,
                                  TextView settingTitleText, View dividerView) {
        // The 15 equals the number of nested bindings held here: ten normal items, four switch
        // items and the nav bar. The title TextView and divider View are not counted.
        super(bindingComponent, root, 15);
        this.normalItemFirst = normalItemFirst;
        this.normalItemSecond = normalItemSecond;
        this.normalItemThird = normalItemThird;
        this.normalItemFourth = normalItemFourth;
        this.normalItemFifth = normalItemFifth;
        this.normalItemSixth = normalItemSixth;
        this.switchItemFirst = switchItemFirst;
        this.switchItemSecond = switchItemSecond;
        this.switchItemThird = switchItemThird;
        this.switchItemFourth = switchItemFourth;
        this.normalItemSeventh = normalItemSeventh;
        this.normalItemEighth = normalItemEighth;
        this.normalItemNinth = normalItemNinth;
        // navStyleBar sits between normalItemNinth and normalItemTenth in the parameter list, so
        // it must be passed in that position.
        this.navStyleBar = navStyleBar;
        this.normalItemTenth = normalItemTenth;
        this.settingTitleText = settingTitleText;
        this.dividerView = dividerView;
    }
}
