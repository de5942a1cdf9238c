/*
 * Replaces Glide's RequestManager so that the builders it creates are TypedImageRequestBuilder and
 * its stored default options are ImageRequestBuilder. as() is the single factory: asBitmap, asGif,
 * asDrawable, asFile and load all reach it through the base class, which is why the load results
 * can be cast.
 */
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
import com.bumptech.glide.request.RequestOptions;

public final class ManagedImageRequestBuilder extends RequestManager {
    public ManagedImageRequestBuilder(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder asBitmap() {
        return super.asBitmap();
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
    public final RequestBuilder asGif() {
        return super.asGif();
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
    public final RequestBuilder asDrawable() {
        return super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder asFile() {
        return super.asFile();
    }

    @Override
    public final void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Options of another type are copied into a fresh ImageRequestBuilder with apply, so the
        // stored options always have the subclass type that the casts in ImageRequestBuilder rely
        // on.
        if (requestOptions instanceof ImageRequestBuilder) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new ImageRequestBuilder().apply(requestOptions));
        }
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder as(@NonNull Class cls) {
        // Passes this manager with its Glide and context so the new builder follows this manager's
        // lifecycle.
        return new TypedImageRequestBuilder<>(this.glide, this, cls, this.context);
    }
}
