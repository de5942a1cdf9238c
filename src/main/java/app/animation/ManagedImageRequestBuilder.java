package app.animation;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class ManagedImageRequestBuilder extends RequestManager {
    public ManagedImageRequestBuilder(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder CCcGGCcGc() {
        return (TypedImageRequestBuilder) super.CCcGGCcGc();
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder load(@Nullable String str) {
        return (TypedImageRequestBuilder) super.load(str);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder GCGC99() {
        return (TypedImageRequestBuilder) super.GCGC99();
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder load(@Nullable Object obj) {
        return (TypedImageRequestBuilder) super.load(obj);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder GGCGCG9Cc() {
        return (TypedImageRequestBuilder) super.GGCGCG9Cc();
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder GccGCGGGc() {
        return (TypedImageRequestBuilder) super.GccGCGGGc();
    }

    @Override
    public final void cc9G9CC(@NonNull GccGGCGC.cc9cCcCC_2 requestOptions) {
        if (requestOptions instanceof ImageRequestBuilder) {
            super.cc9G9CC(requestOptions);
        } else {
            super.cc9G9CC(new ImageRequestBuilder().GC9cCcccc(requestOptions));
        }
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder as(@NonNull Class cls) {
        return new TypedImageRequestBuilder<>(this.CC9GccCG, this, cls, this.GGGC9);
    }
}
