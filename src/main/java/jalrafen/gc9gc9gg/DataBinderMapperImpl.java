/*
 * Connects this app's data-binding layouts to their binding classes in both directions.
 * getDataBinder turns a layout resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the tag expected for that layout,
 * and builds the matching binding class. getLayoutId goes the other way, from a tag string to a
 * layout resource id, through InnerLayoutIdLookup. convertBrIdToString names binding variable ids
 * through InnerBrLookup, and collectDependencies supplies one more mapper from the base adapters
 * library. All tables are static, are filled when their class is initialised, and the methods here
 * only read them.
 */
package jalrafen.gc9gc9gg;

import util.StringConcat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.applovin.impl.CC99CCG_2;
import com.flowerscapes.color.by.number.android.R;

import jalrafen.gc9gc9gg.databinding.ActivityBackstageBindingImpl;
import jalrafen.gc9gc9gg.databinding.ActivityBetaBindingImpl;
import jalrafen.gc9gc9gg.databinding.ActivityCheckBindingImpl;
import jalrafen.gc9gc9gg.databinding.ActivityCloseBetaBindingImpl;
import jalrafen.gc9gc9gg.databinding.ActivityFinishBindingImpl;
import jalrafen.gc9gc9gg.databinding.ActivityPaintBindingImpl;
import jalrafen.gc9gc9gg.databinding.ActivityReviewBindingImpl;
import jalrafen.gc9gc9gg.databinding.ActivitySettingBindingImpl;
import jalrafen.gc9gc9gg.databinding.ActivitySplashBindingImpl;
import jalrafen.gc9gc9gg.databinding.ActivityTabBindingImpl;
import jalrafen.gc9gc9gg.databinding.ActivityWebBindingImpl;
import jalrafen.gc9gc9gg.databinding.EmptyButtonViewBindingImpl;
import jalrafen.gc9gc9gg.databinding.EnterViewBindingImpl;
import jalrafen.gc9gc9gg.databinding.FragmentCompleteBindingImpl;
import jalrafen.gc9gc9gg.databinding.FragmentFirstBindingImpl;
import jalrafen.gc9gc9gg.databinding.FragmentFourthBindingImpl;
import jalrafen.gc9gc9gg.databinding.FragmentSecondBindingImpl;
import jalrafen.gc9gc9gg.databinding.FragmentTaskBindingImpl;
import jalrafen.gc9gc9gg.databinding.FragmentThirdBindingImpl;
import jalrafen.gc9gc9gg.databinding.GcClearCacheBindingImpl;
import jalrafen.gc9gc9gg.databinding.GcClearConfirmBindingImpl;
import jalrafen.gc9gc9gg.databinding.GcConfirmBindingImpl;
import jalrafen.gc9gc9gg.databinding.GcNavStyle1BindingImpl;
import jalrafen.gc9gc9gg.databinding.GcShadingViewBindingImpl;
import jalrafen.gc9gc9gg.databinding.ItemCheckBindingImpl;
import jalrafen.gc9gc9gg.databinding.ItemDailyTaskBigBindingImpl;
import jalrafen.gc9gc9gg.databinding.ItemDailyTaskBindingImpl;
import jalrafen.gc9gc9gg.databinding.ItemDailyTaskTopBindingImpl;
import jalrafen.gc9gc9gg.databinding.ItemFirstBindingImpl;
import jalrafen.gc9gc9gg.databinding.ItemFourthBindingImpl;
import jalrafen.gc9gc9gg.databinding.ItemSettingNormalBindingImpl;
import jalrafen.gc9gc9gg.databinding.ItemSettingSwitchBindingImpl;
import jalrafen.gc9gc9gg.databinding.ItemShadingBindingImpl;
import jalrafen.gc9gc9gg.databinding.ItemThirdBindingImpl;
import jalrafen.gc9gc9gg.databinding.ShareViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One mapper instance serves every layout listed below. It keeps no per-instance state, so any
 * number of instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 35 with no gaps, one per layout. None may be 0, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this mapper". Adding a layout means a new constant, a put in the static block below, a case in
   * the switch, and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBACKSTAGE = 1;

  private static final int LAYOUT_ACTIVITYBETA = 2;

  private static final int LAYOUT_ACTIVITYCHECK = 3;

  private static final int LAYOUT_ACTIVITYCLOSEBETA = 4;

  private static final int LAYOUT_ACTIVITYFINISH = 5;

  private static final int LAYOUT_ACTIVITYPAINT = 6;

  private static final int LAYOUT_ACTIVITYREVIEW = 7;

  private static final int LAYOUT_ACTIVITYSETTING = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYTAB = 10;

  private static final int LAYOUT_ACTIVITYWEB = 11;

  private static final int LAYOUT_EMPTYBUTTONVIEW = 12;

  private static final int LAYOUT_ENTERVIEW = 13;

  private static final int LAYOUT_FRAGMENTCOMPLETE = 14;

  private static final int LAYOUT_FRAGMENTFIRST = 15;

  private static final int LAYOUT_FRAGMENTFOURTH = 16;

  private static final int LAYOUT_FRAGMENTSECOND = 17;

  private static final int LAYOUT_FRAGMENTTASK = 18;

  private static final int LAYOUT_FRAGMENTTHIRD = 19;

  private static final int LAYOUT_GCCLEARCACHE = 20;

  private static final int LAYOUT_GCCLEARCONFIRM = 21;

  private static final int LAYOUT_GCCONFIRM = 22;

  private static final int LAYOUT_GCNAVSTYLE1 = 23;

  private static final int LAYOUT_GCSHADINGVIEW = 24;

  private static final int LAYOUT_ITEMCHECK = 25;

  private static final int LAYOUT_ITEMDAILYTASK = 26;

  private static final int LAYOUT_ITEMDAILYTASKBIG = 27;

  private static final int LAYOUT_ITEMDAILYTASKTOP = 28;

  private static final int LAYOUT_ITEMFIRST = 29;

  private static final int LAYOUT_ITEMFOURTH = 30;

  private static final int LAYOUT_ITEMSETTINGNORMAL = 31;

  private static final int LAYOUT_ITEMSETTINGSWITCH = 32;

  private static final int LAYOUT_ITEMSHADING = 33;

  private static final int LAYOUT_ITEMTHIRD = 34;

  private static final int LAYOUT_SHAREVIEW = 35;

  /**
   * Maps R.layout resource ids, which are large values assigned by the resource tooling, to the
   * small constants above so the switch can branch on them. The initial capacity of 35 matches the
   * 35 entries put below, so the array need not grow while it is filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each resource id appears once as a key. A repeated key would silently replace the earlier
    // entry and leave one constant unreachable from the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backstage, LAYOUT_ACTIVITYBACKSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beta, LAYOUT_ACTIVITYBETA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check, LAYOUT_ACTIVITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_close_beta, LAYOUT_ACTIVITYCLOSEBETA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finish, LAYOUT_ACTIVITYFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint, LAYOUT_ACTIVITYPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab, LAYOUT_ACTIVITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_button_view, LAYOUT_EMPTYBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_view, LAYOUT_ENTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete, LAYOUT_FRAGMENTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first, LAYOUT_FRAGMENTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fourth, LAYOUT_FRAGMENTFOURTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second, LAYOUT_FRAGMENTSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third, LAYOUT_FRAGMENTTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_clear_cache, LAYOUT_GCCLEARCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_clear_confirm, LAYOUT_GCCLEARCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_confirm, LAYOUT_GCCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_nav_style_1, LAYOUT_GCNAVSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_shading_view, LAYOUT_GCSHADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check, LAYOUT_ITEMCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_task, LAYOUT_ITEMDAILYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_task_big, LAYOUT_ITEMDAILYTASKBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_task_top, LAYOUT_ITEMDAILYTASKTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_first, LAYOUT_ITEMFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fourth, LAYOUT_ITEMFOURTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_normal, LAYOUT_ITEMSETTINGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_switch, LAYOUT_ITEMSETTINGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shading, LAYOUT_ITEMSHADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third, LAYOUT_ITEMTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_view, LAYOUT_SHAREVIEW);
  }

  /**
   * Builds the binding for a layout whose root is a single view. It returns null when layoutId is
   * not one of the 35 layouts here, and it throws when the layout is known but the view's tag is
   * missing or does not match.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id this mapper does not know yields 0, which skips the whole block and falls
    // through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from unrelated layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to any binding, so this is
        // treated as an error rather than as an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 35 has a case, and each case either returns or throws. A value
      // outside that range cannot come out of INTERNAL_LAYOUT_ID_LOOKUP, since only these
      // constants are stored in it.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBACKSTAGE: {
          // The literal is the receiver of equals, so a tag of any type is compared safely. For
          // example, a view inflated from R.layout.activity_paint maps to 6, reaches the
          // LAYOUT_ACTIVITYPAINT case, and builds ActivityPaintBindingImpl only if its tag is
          // exactly "layout/activity_paint_0".
          if ("layout/activity_backstage_0".equals(tag)) {
            return new ActivityBackstageBindingImpl(view, component);
          }
          // The received tag is passed into the message so a mismatch can be traced to the view
          // that carried it. A non-String tag also ends here, because equals with a String literal
          // is false for any other type.
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_backstage is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBETA: {
          if ("layout/activity_beta_0".equals(tag)) {
            return new ActivityBetaBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_beta is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCHECK: {
          if ("layout/activity_check_0".equals(tag)) {
            return new ActivityCheckBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_check is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCLOSEBETA: {
          if ("layout/activity_close_beta_0".equals(tag)) {
            return new ActivityCloseBetaBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_close_beta is invalid. Received: ", tag));
        }
        // Same pattern as every case: the exact "layout/<name>_0" tag gives that layout's binding
        // class, and anything else throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYFINISH: {
          if ("layout/activity_finish_0".equals(tag)) {
            return new ActivityFinishBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_finish is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPAINT: {
          if ("layout/activity_paint_0".equals(tag)) {
            return new ActivityPaintBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_paint is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYREVIEW: {
          if ("layout/activity_review_0".equals(tag)) {
            return new ActivityReviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_review is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTAB: {
          if ("layout/activity_tab_0".equals(tag)) {
            return new ActivityTabBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_tab is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_web is invalid. Received: ", tag));
        }
        case  LAYOUT_EMPTYBUTTONVIEW: {
          if ("layout/empty_button_view_0".equals(tag)) {
            return new EmptyButtonViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for empty_button_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ENTERVIEW: {
          if ("layout/enter_view_0".equals(tag)) {
            return new EnterViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for enter_view is invalid. Received: ", tag));
        }
        // The fragment layouts follow the same tag rule as the activity layouts. A fragment root
        // inflated without its binding tag fails here, not later inside the binding.
        case  LAYOUT_FRAGMENTCOMPLETE: {
          if ("layout/fragment_complete_0".equals(tag)) {
            return new FragmentCompleteBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_complete is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFIRST: {
          if ("layout/fragment_first_0".equals(tag)) {
            return new FragmentFirstBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_first is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFOURTH: {
          if ("layout/fragment_fourth_0".equals(tag)) {
            return new FragmentFourthBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_fourth is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSECOND: {
          if ("layout/fragment_second_0".equals(tag)) {
            return new FragmentSecondBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_second is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_task is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTHIRD: {
          if ("layout/fragment_third_0".equals(tag)) {
            return new FragmentThirdBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_third is invalid. Received: ", tag));
        }
        // The gc_ layouts use the same check. Note that the tag for gc_nav_style_1 ends in "_1_0",
        // where the layout name's own suffix is followed by the binding suffix.
        case  LAYOUT_GCCLEARCACHE: {
          if ("layout/gc_clear_cache_0".equals(tag)) {
            return new GcClearCacheBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for gc_clear_cache is invalid. Received: ", tag));
        }
        case  LAYOUT_GCCLEARCONFIRM: {
          if ("layout/gc_clear_confirm_0".equals(tag)) {
            return new GcClearConfirmBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for gc_clear_confirm is invalid. Received: ", tag));
        }
        case  LAYOUT_GCCONFIRM: {
          if ("layout/gc_confirm_0".equals(tag)) {
            return new GcConfirmBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for gc_confirm is invalid. Received: ", tag));
        }
        case  LAYOUT_GCNAVSTYLE1: {
          if ("layout/gc_nav_style_1_0".equals(tag)) {
            return new GcNavStyle1BindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for gc_nav_style_1 is invalid. Received: ", tag));
        }
        case  LAYOUT_GCSHADINGVIEW: {
          if ("layout/gc_shading_view_0".equals(tag)) {
            return new GcShadingViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for gc_shading_view is invalid. Received: ", tag));
        }
        // The item layouts are handled the same way. For item_daily_task, item_daily_task_big and
        // item_daily_task_top, each tag must match in full, so one never matches the case of
        // another.
        case  LAYOUT_ITEMCHECK: {
          if ("layout/item_check_0".equals(tag)) {
            return new ItemCheckBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_check is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDAILYTASK: {
          if ("layout/item_daily_task_0".equals(tag)) {
            return new ItemDailyTaskBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_daily_task is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDAILYTASKBIG: {
          if ("layout/item_daily_task_big_0".equals(tag)) {
            return new ItemDailyTaskBigBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_daily_task_big is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDAILYTASKTOP: {
          if ("layout/item_daily_task_top_0".equals(tag)) {
            return new ItemDailyTaskTopBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_daily_task_top is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFIRST: {
          if ("layout/item_first_0".equals(tag)) {
            return new ItemFirstBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_first is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFOURTH: {
          if ("layout/item_fourth_0".equals(tag)) {
            return new ItemFourthBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_fourth is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGNORMAL: {
          if ("layout/item_setting_normal_0".equals(tag)) {
            return new ItemSettingNormalBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_setting_normal is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGSWITCH: {
          if ("layout/item_setting_switch_0".equals(tag)) {
            return new ItemSettingSwitchBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_setting_switch is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSHADING: {
          if ("layout/item_shading_0".equals(tag)) {
            return new ItemShadingBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_shading is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTHIRD: {
          if ("layout/item_third_0".equals(tag)) {
            return new ItemThirdBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_third is invalid. Received: ", tag));
        }
        // Last case. LAYOUT_SHAREVIEW is 35, the highest local number, which matches the capacity
        // given to the lookup tables.
        case  LAYOUT_SHAREVIEW: {
          if ("layout/share_view_0".equals(tag)) {
            return new ShareViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for share_view is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // that this mapper has no binding for the id.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. A null or empty array gives null before
   * any lookup is made.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id translation as the single-view method, so a layout unknown here returns
    // null without touching the views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. When a known layout's first view has no tag this
      // throws. In every other path the method returns null, because none of the layouts here is
      // matched to a multi-root binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. It returns 0 both for a null tag and
   * for a tag not in the table, so 0 means "not one of these layouts".
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_third_0" gives R.layout.item_third, while "layout/item_third_1" is
    // absent and gives null, which becomes 0 below. The null check matters because unboxing a null
    // Integer would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. With the single entry in InnerBrLookup, id 0 gives
   * "_all" and every other id gives null from SparseArray.get.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies one further mapper, created new on each call, that a caller can consult for layouts
   * and ids this one does not cover. The list is sized for its single element.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding variable names keyed by id. It holds one entry, sized to match, so the
   * layouts here expose no named variables through this mapper.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all". It is the only id convertBrIdToString can resolve.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Table from binding tag strings to R.layout resource ids. It holds the same 35 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP but in the other direction, and its values are resource ids, not the
   * local 1 to 35 constants.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each call is passed sKeys along with four layout id and tag pairs, in the same order as
      // the constants above. The eight calls cover the first 32 layouts, from activity_backstage
      // through item_setting_switch.
      CC99CCG_2.c9cGGG(R.layout.activity_backstage, sKeys, "layout/activity_backstage_0", R.layout.activity_beta,
          "layout/activity_beta_0", R.layout.activity_check, "layout/activity_check_0",
          R.layout.activity_close_beta, "layout/activity_close_beta_0");
      CC99CCG_2.c9cGGG(R.layout.activity_finish, sKeys, "layout/activity_finish_0", R.layout.activity_paint,
          "layout/activity_paint_0", R.layout.activity_review, "layout/activity_review_0",
          R.layout.activity_setting, "layout/activity_setting_0");
      CC99CCG_2.c9cGGG(R.layout.activity_splash, sKeys, "layout/activity_splash_0", R.layout.activity_tab,
          "layout/activity_tab_0", R.layout.activity_web, "layout/activity_web_0", R.layout.empty_button_view,
          "layout/empty_button_view_0");
      CC99CCG_2.c9cGGG(R.layout.enter_view, sKeys, "layout/enter_view_0", R.layout.fragment_complete,
          "layout/fragment_complete_0", R.layout.fragment_first, "layout/fragment_first_0",
          R.layout.fragment_fourth, "layout/fragment_fourth_0");
      CC99CCG_2.c9cGGG(R.layout.fragment_second, sKeys, "layout/fragment_second_0", R.layout.fragment_task,
          "layout/fragment_task_0", R.layout.fragment_third, "layout/fragment_third_0",
          R.layout.gc_clear_cache, "layout/gc_clear_cache_0");
      CC99CCG_2.c9cGGG(R.layout.gc_clear_confirm, sKeys, "layout/gc_clear_confirm_0", R.layout.gc_confirm,
          "layout/gc_confirm_0", R.layout.gc_nav_style_1, "layout/gc_nav_style_1_0", R.layout.gc_shading_view,
          "layout/gc_shading_view_0");
      CC99CCG_2.c9cGGG(R.layout.item_check, sKeys, "layout/item_check_0", R.layout.item_daily_task,
          "layout/item_daily_task_0", R.layout.item_daily_task_big, "layout/item_daily_task_big_0",
          R.layout.item_daily_task_top, "layout/item_daily_task_top_0");
      CC99CCG_2.c9cGGG(R.layout.item_first, sKeys, "layout/item_first_0", R.layout.item_fourth,
          "layout/item_fourth_0", R.layout.item_setting_normal, "layout/item_setting_normal_0",
          R.layout.item_setting_switch, "layout/item_setting_switch_0");
      // The remaining three layouts are put directly, bringing the table to the 35 entries its
      // capacity allows for. Each tag here must match, character for character, the tag checked in
      // the corresponding getDataBinder case, or getLayoutId and getDataBinder will disagree about
      // that layout.
      sKeys.put("layout/item_shading_0", R.layout.item_shading);
      sKeys.put("layout/item_third_0", R.layout.item_third);
      sKeys.put("layout/share_view_0", R.layout.share_view);
    }
  }
}
