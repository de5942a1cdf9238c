/*
 * Connects the settings screen's view tree to fifteen included row and navigation-bar bindings
 * plus a few views found by id, and keeps them in step. A static table records which include sits
 * in which container and which array slot it fills. The constructor has the base class walk the
 * tree into a 26-slot array, passes chosen slots to the parent class, registers each include as a
 * child and starts a first bind. After that, mDirtyFlags is shared state: onFieldChange and
 * invalidateAll set bits under this object's lock, hasPendingBindings reads them, and
 * executeBindings clears them before running every include's own binding pass.
 */
package jalrafen.gc9gc9gg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.flowerscapes.color.by.number.android.R;

/**
 * Declares no variables of its own; everything it rebinds lives in the fifteen included child
 * bindings, so each lifecycle method below fans out to all of them.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * For each container slot, this lists the layout names, the target slots and the layout
     * resources of the layouts included inside it. The three arrays in one entry must line up
     * element by element.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to fixed slots 22 to 25, which come after the
     * container and include slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 26 to match the length passed to mapBindings: slots 0 to 6 are the root and its
        // six containers, 7 to 21 are the fifteen includes, and 22 to 25 are the id-mapped views
        // (7 + 15 + 4 = 26).
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The root, slot 0, holds only the navigation-bar include, and that include lands in slot
        // 7.
        sIncludes.setIncludes(0, 
            new String[] {"gc_nav_style_1"},
            new int[] {7},
            new int[] {R.layout.gc_nav_style_1});
        sIncludes.setIncludes(1, 
            new String[] {"item_setting_normal"},
            new int[] {8},
            new int[] {R.layout.item_setting_normal});
        sIncludes.setIncludes(2, 
            new String[] {"item_setting_normal"},
            new int[] {9},
            new int[] {R.layout.item_setting_normal});
        // Container slot 3 holds two normal rows, in slots 10 and 11, in the order they are
        // listed.
        sIncludes.setIncludes(3, 
            new String[] {"item_setting_normal", "item_setting_normal"},
            new int[] {10, 11},
            new int[] {R.layout.item_setting_normal,
                R.layout.item_setting_normal});
        // Container slot 4 holds six includes: two switch rows and then four normal rows, filling
        // slots 12 to 17 in that order. The constructor's casts expect switch bindings at exactly
        // 12, 13, 18 and 19, so changing one array here without the matching constructor cast
        // breaks construction.
        sIncludes.setIncludes(4, 
            new String[] {"item_setting_switch", "item_setting_switch", "item_setting_normal", "item_setting_normal", "item_setting_normal", "item_setting_normal"},
            new int[] {12, 13, 14, 15, 16, 17},
            new int[] {R.layout.item_setting_switch,
                R.layout.item_setting_switch,
                R.layout.item_setting_normal,
                R.layout.item_setting_normal,
                R.layout.item_setting_normal,
                R.layout.item_setting_normal});
        // Container slot 5 holds only switch rows, in slots 18 and 19.
        sIncludes.setIncludes(5, 
            new String[] {"item_setting_switch", "item_setting_switch"},
            new int[] {18, 19},
            new int[] {R.layout.item_setting_switch,
                R.layout.item_setting_switch});
        sIncludes.setIncludes(6, 
            new String[] {"item_setting_normal", "item_setting_normal"},
            new int[] {20, 21},
            new int[] {R.layout.item_setting_normal,
                R.layout.item_setting_normal});
        // Each put pairs a view id with its slot; a slot here must not collide with one already
        // claimed by the include table above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gc_title_tv, 22);
        sViewsWithIds.put(R.id.iv_avatar, 23);
        sViewsWithIds.put(R.id.tv_version, 24);
        sViewsWithIds.put(R.id.v_backstage, 25);
    }

    public ActivitySettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns an array of 26 slots, filled from the root's tree using both static
        // tables; this public constructor only forwards that array to the private one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Picks slots in the order the parent constructor declares its parameters, not in slot
        // order. For example, the first argument is slot 9, the single include of container 2, and
        // the navigation bar, slot 7, comes fourteenth. Each cast must match the layout listed for
        // that slot in sIncludes.
        super(bindingComponent, root
            , (jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding) bindings[9]
            , (jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding) bindings[15]
            , (jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding) bindings[16]
            , (jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding) bindings[10]
            , (jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding) bindings[11]
            , (jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding) bindings[8]
            , (jalrafen.gc9gc9gg.databinding.ItemSettingSwitchBinding) bindings[18]
            , (jalrafen.gc9gc9gg.databinding.ItemSettingSwitchBinding) bindings[12]
            , (jalrafen.gc9gc9gg.databinding.ItemSettingSwitchBinding) bindings[13]
            , (jalrafen.gc9gc9gg.databinding.ItemSettingSwitchBinding) bindings[19]
            , (jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding) bindings[14]
            , (jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding) bindings[17]
            , (jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding) bindings[20]
            , (jalrafen.gc9gc9gg.databinding.GcNavStyle1Binding) bindings[7]
            , (jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding) bindings[21]
            , (TextView) bindings[24]
            , (View) bindings[25]
            );
        // Registers every include as a child of this binding, so that a rebind a child requests is
        // routed through this parent instead of running on its own.
        setContainedBinding(this.normalItemFirst);
        setContainedBinding(this.normalItemFourth);
        setContainedBinding(this.normalItemFifth);
        setContainedBinding(this.normalItemSecond);
        setContainedBinding(this.normalItemThird);
        setContainedBinding(this.normalItemEighth);
        setContainedBinding(this.switchItemFirst);
        setContainedBinding(this.switchItemSecond);
        setContainedBinding(this.switchItemThird);
        setContainedBinding(this.switchItemFourth);
        setContainedBinding(this.normalItemSeventh);
        setContainedBinding(this.normalItemSixth);
        setContainedBinding(this.normalItemTenth);
        // The navigation bar is registered like the rows, so its rebinds also go through this
        // parent.
        setContainedBinding(this.navStyleBar);
        setContainedBinding(this.normalItemNinth);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        ((LinearLayout) bindings[6]).setTag(null);
        // Stores this binding on the root view, where the library's lookup methods find it later.
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags and schedules the first bind. It
        // must come last because it calls into every include field, which is only set once the
        // super call above has run.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8000, one above the fifteen per-include bits 0x1 to 0x4000 that
                // onFieldChange uses. The value is non-zero, so hasPendingBindings reports work
                // right away.
                mDirtyFlags = 0x8000L;
        }
        // Each include is invalidated as well, so its own pending state is set before the rebind
        // runs.
        navStyleBar.invalidateAll();
        normalItemEighth.invalidateAll();
        normalItemFirst.invalidateAll();
        normalItemSecond.invalidateAll();
        normalItemThird.invalidateAll();
        switchItemSecond.invalidateAll();
        switchItemThird.invalidateAll();
        normalItemSeventh.invalidateAll();
        normalItemFourth.invalidateAll();
        normalItemFifth.invalidateAll();
        normalItemSixth.invalidateAll();
        switchItemFirst.invalidateAll();
        switchItemFourth.invalidateAll();
        normalItemTenth.invalidateAll();
        normalItemNinth.invalidateAll();
        // Asks the library to schedule executeBindings rather than binding at once, so several
        // invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock. The children are asked outside
        // it, and the first child that reports pending work ends the scan with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navStyleBar.hasPendingBindings()) {
            return true;
        }
        if (normalItemEighth.hasPendingBindings()) {
            return true;
        }
        if (normalItemFirst.hasPendingBindings()) {
            return true;
        }
        if (normalItemSecond.hasPendingBindings()) {
            return true;
        }
        if (normalItemThird.hasPendingBindings()) {
            return true;
        }
        if (switchItemSecond.hasPendingBindings()) {
            return true;
        }
        if (switchItemThird.hasPendingBindings()) {
            return true;
        }
        if (normalItemSeventh.hasPendingBindings()) {
            return true;
        }
        if (normalItemFourth.hasPendingBindings()) {
            return true;
        }
        if (normalItemFifth.hasPendingBindings()) {
            return true;
        }
        if (normalItemSixth.hasPendingBindings()) {
            return true;
        }
        if (switchItemFirst.hasPendingBindings()) {
            return true;
        }
        if (switchItemFourth.hasPendingBindings()) {
            return true;
        }
        if (normalItemTenth.hasPendingBindings()) {
            return true;
        }
        if (normalItemNinth.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all fifteen includes report no pending work.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a field id of 0 means the whole included binding changed
        switch (localFieldId) {
            // Case n sets bit 1 << n, so case 0 sets 0x1, case 5 sets 0x20 and case 14 sets
            // 0x4000. The cast type differs per case: the navigation bar at 6, switch rows at 5,
            // 11, 13 and 14, and normal rows elsewhere.
            case 0 : {
                jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding binding = (jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    // Returning true tells the base class that the change was recorded and that a
                    // rebind is needed.
                    return true;
                }
                // Any other field id of this include is ignored and reports no change, leaving the
                // flags untouched.
                return false;
            }
            case 1 : {
                jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding binding = (jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding binding = (jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding binding = (jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4 : {
                jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding binding = (jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5 : {
                jalrafen.gc9gc9gg.databinding.ItemSettingSwitchBinding binding = (jalrafen.gc9gc9gg.databinding.ItemSettingSwitchBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            // Case 6 is the only one cast to the navigation-bar binding type; a change there sets
            // 0x40.
            case 6 : {
                jalrafen.gc9gc9gg.databinding.GcNavStyle1Binding binding = (jalrafen.gc9gc9gg.databinding.GcNavStyle1Binding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7 : {
                jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding binding = (jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8 : {
                jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding binding = (jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9 : {
                jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding binding = (jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10 : {
                jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding binding = (jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11 : {
                jalrafen.gc9gc9gg.databinding.ItemSettingSwitchBinding binding = (jalrafen.gc9gc9gg.databinding.ItemSettingSwitchBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12 : {
                jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding binding = (jalrafen.gc9gc9gg.databinding.ItemSettingNormalBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 13 : {
                jalrafen.gc9gc9gg.databinding.ItemSettingSwitchBinding binding = (jalrafen.gc9gc9gg.databinding.ItemSettingSwitchBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
            case 14 : {
                jalrafen.gc9gc9gg.databinding.ItemSettingSwitchBinding binding = (jalrafen.gc9gc9gg.databinding.ItemSettingSwitchBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            }
        }
        // A local field id outside 0 to 14 falls through to false, and no bit is set.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change that arrives while they
            // bind sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings, in the same fixed order that
        // invalidateAll and hasPendingBindings use.
        executeBindingsOn(navStyleBar);
        executeBindingsOn(normalItemEighth);
        executeBindingsOn(normalItemFirst);
        executeBindingsOn(normalItemSecond);
        executeBindingsOn(normalItemThird);
        executeBindingsOn(switchItemSecond);
        executeBindingsOn(switchItemThird);
        executeBindingsOn(normalItemSeventh);
        executeBindingsOn(normalItemFourth);
        executeBindingsOn(normalItemFifth);
        executeBindingsOn(normalItemSixth);
        executeBindingsOn(switchItemFirst);
        executeBindingsOn(switchItemFourth);
        executeBindingsOn(normalItemTenth);
        executeBindingsOn(normalItemNinth);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class keeps the owner for this binding, and each include then gets the same
        // owner. A null owner is passed to all of them in the same way.
        super.setLifecycleOwner(lifecycleOwner);
        navStyleBar.setLifecycleOwner(lifecycleOwner);
        normalItemEighth.setLifecycleOwner(lifecycleOwner);
        normalItemFirst.setLifecycleOwner(lifecycleOwner);
        normalItemSecond.setLifecycleOwner(lifecycleOwner);
        normalItemThird.setLifecycleOwner(lifecycleOwner);
        switchItemSecond.setLifecycleOwner(lifecycleOwner);
        switchItemThird.setLifecycleOwner(lifecycleOwner);
        normalItemSeventh.setLifecycleOwner(lifecycleOwner);
        normalItemFourth.setLifecycleOwner(lifecycleOwner);
        normalItemFifth.setLifecycleOwner(lifecycleOwner);
        normalItemSixth.setLifecycleOwner(lifecycleOwner);
        switchItemFirst.setLifecycleOwner(lifecycleOwner);
        switchItemFourth.setLifecycleOwner(lifecycleOwner);
        normalItemTenth.setLifecycleOwner(lifecycleOwner);
        normalItemNinth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any variable id and stores nothing, because the layout declares no
        // variables.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
