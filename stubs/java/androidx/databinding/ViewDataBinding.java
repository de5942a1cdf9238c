// Stand-in for the androidx data binding runtime (not served): the base of the generated binding
// classes. mapBindings walks an inflated layout and fills the binding's slots: the root (tag
// "layout/<name>_0"), views tagged "binding_N", views found by id, and the bindings of the
// <include>d layouts under each bound parent. Rebinds are posted to the root view.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";

    /** The id of the view tag that holds the binding of a root view (res/values/ids.xml). */
    private static int bindingTagId;

    private final View mRoot;
    private ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = this::executePendingBindings;

    /** localFieldCount is the number of observed fields; nothing here is observed. */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The component and the field count are ignored here, whereas androidx keeps the component
        // and makes one weak listener per observed field.
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Nothing in these layouts observes live data, so the owner changes nothing here. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    /** An included binding rebinds through the binding of the layout that includes it. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        // The tag id is looked up by name once and cached, whereas androidx uses the library's own
        // compiled id.
        view.setTag(bindingTagId(view), this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(bindingTagId(view));
    }

    private static int bindingTagId(View view) {
        if (bindingTagId == 0) {
            bindingTagId = view.getResources().getIdentifier("dataBinding", "id", view.getContext().getPackageName());
        }
        return bindingTagId;
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else if (!mPendingRebind) {
            mPendingRebind = true;
            // The rebind is posted to the root view here, whereas androidx posts a Choreographer
            // frame callback and skips the request while its lifecycle owner is not started.
            mRoot.post(mRebindRunnable);
        }
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
            return;
        }
        // There is no reentry guard or rebind callback here, whereas androidx skips a reentrant
        // call and lets OnRebindCallback listeners halt the rebind.
        mPendingRebind = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout/")) {
            // The root always takes slot 0 here, whereas androidx reads the slot from the number
            // after the tag's last underscore.
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
        } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] layouts = includes != null && index >= 0 ? includes.layouts[index] : null;
        // The includes of one parent are matched in layout order, so two of the same layout
        // fill their slots in turn.
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = layouts == null ? -1 : indexOf(layouts, includedLayoutName(child), nextInclude);
            if (include >= 0) {
                // Each matching child is bound on its own here, whereas androidx binds a run of
                // siblings from one merge include together as a View array.
                bindings[includes.indexes[index][include]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][include]);
                nextInclude = include + 1;
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** "gc_nav_style_1" for a child whose tag is "layout/gc_nav_style_1_0", else null. */
    private static String includedLayoutName(View view) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("layout/") && ((String) tag).endsWith("_0")) {
            String name = (String) tag;
            return name.substring("layout/".length(), name.length() - 2);
        }
        return null;
    }

    private static int indexOf(String[] layouts, String name, int from) {
        for (int i = from; name != null && i < layouts.length; i++) {
            if (layouts[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /** The layouts included under each bound parent, by the parent's slot. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
