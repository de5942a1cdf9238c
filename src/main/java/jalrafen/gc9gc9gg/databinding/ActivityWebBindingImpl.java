/*
 * Binds a web screen whose root ConstraintLayout holds an included navigation layout, a content
 * layout and a WebView, and keeps the navigation binding in step with it as a child. The
 * constructor maps the view tree into a four-slot array and passes the navigation binding and the
 * WebView to the parent class. Each later call handles this binding's dirty bits first and then
 * forwards to the child: invalidate, pending check, lifecycle owner and execute.
 */
package jalrafen.gc9gc9gg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.flowerscapes.color.by.number.android.R;

public class ActivityWebBindingImpl extends ActivityWebBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the navigation binding included directly under it, and
        // slots 2 and 3 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"gc_nav_style_1"},
            new int[] {1},
            new int[] {R.layout.gc_nav_style_1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.web, 3);
    }

    public ActivityWebBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array length 4 must equal the highest slot number plus one, or the mapping and the
        // casts below fail.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (GcNavStyle1Binding) bindings[1]
            , (WebView) bindings[3]
            );
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
        // Makes this binding the container of the navigation binding, so rebind requests from the
        // child are routed through this one.
        setContainedBinding(this.navStyleBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is replaced by the full-rebind bit
                // before the child is invalidated.
                mDirtyFlags = 0x2L;
        }
        navStyleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navStyleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
                return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navStyleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        GcNavStyle1Binding navStyle = (GcNavStyle1Binding) object;
        // Only field id 0, a whole-object change, sets bit 0. An id of 5, for example, returns
        // false, and no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(navStyleBinding);
    }
    // bit 0: included navigation binding changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
