/*
 * Subclasses Glide's RequestOptions so that every fluent option call returns ImageRequestBuilder
 * instead of the base type, letting callers chain options without casting. Each override delegates
 * to the base method and casts the result. The cast holds because the base returns this object or,
 * with auto-clone on, a clone of it, which keeps the runtime class. ManagedImageRequestBuilder
 * wraps any other options in this type before storing them.
 */
package app.animation;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestBuilder extends RequestOptions {
    @Override
    @NonNull
    @CheckResult
    public final ImageRequestBuilder transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageRequestBuilder centerCrop() {
        return (ImageRequestBuilder) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageRequestBuilder decode(@NonNull Class<?> cls) {
        return (ImageRequestBuilder) super.decode(cls);
    }

    @Override
    @NonNull
    public final ImageRequestBuilder lock() {
        // After lock the options are immutable, and later mutating calls throw unless autoClone is
        // on, so lock belongs at the end of building shared options.
        super.lock();
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageRequestBuilder override(int width, int height) {
        return (ImageRequestBuilder) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageRequestBuilder skipMemoryCache(boolean enabled) {
        return (ImageRequestBuilder) super.skipMemoryCache(enabled);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageRequestBuilder optionalCenterCrop() {
        return (ImageRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageRequestBuilder signature(@NonNull Key option) {
        return (ImageRequestBuilder) super.signature(option);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageRequestBuilder downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestBuilder) super.downsample(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageRequestBuilder apply(@NonNull BaseRequestOptions<?> options) {
        // Merges the given options into these; values set in the argument win where both set one.
        return (ImageRequestBuilder) super.apply(options);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageRequestBuilder optionalCenterInside() {
        return (ImageRequestBuilder) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageRequestBuilder optionalFitCenter() {
        return (ImageRequestBuilder) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageRequestBuilder dontTransform() {
        // Drops all transformations, including any set earlier in the chain.
        return (ImageRequestBuilder) super.dontTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageRequestBuilder diskCacheStrategy(@NonNull DiskCacheStrategy cacheStrategy) {
        return (ImageRequestBuilder) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageRequestBuilder set(@NonNull Option option, @NonNull Object obj) {
        return (ImageRequestBuilder) super.set(option, obj);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageRequestBuilder dontAnimate() {
        return (ImageRequestBuilder) super.dontAnimate();
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageRequestBuilder placeholder(@Nullable Drawable drawable) {
        return (ImageRequestBuilder) super.placeholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageRequestBuilder placeholder(@DrawableRes int resourceId) {
        return (ImageRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    @NonNull
    public final ImageRequestBuilder autoClone() {
        // Locks like lock, but later mutating calls return a modified clone instead of throwing.
        return (ImageRequestBuilder) super.autoClone();
    }

    @Override
    @CheckResult
    public final ImageRequestBuilder clone() {
        // Overridden only to narrow the return type; the copy is unlocked, so it can be changed
        // even when this one is locked.
        return (ImageRequestBuilder) super.clone();
    }
}
