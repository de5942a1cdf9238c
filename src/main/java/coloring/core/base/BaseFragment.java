/*
 * Base for fragments that use data binding. onCreateView inflates getLayoutId into binding and
 * returns its root, and onViewCreated then calls initData, so binding is ready there. getContext
 * is overridden to return the context saved in onAttach.
 */
package coloring.core.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<VIEW extends ViewDataBinding> extends Fragment {

    public VIEW binding;

    public Context mContext;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initData();
    }

    /**
     * Returns the context stored in onAttach, which is null before the first attach and is never
     * cleared afterwards.
     */
    @Override
    public final Context getContext() {
        return this.mContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other context makes onAttach
        // throw ClassCastException.
        Activity activity = (Activity) context;
        this.mContext = context;
    }

    public abstract void initData();

    public abstract int getLayoutId();
}
