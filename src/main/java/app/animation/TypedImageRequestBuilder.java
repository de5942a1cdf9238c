/*
 * Subclasses Glide's RequestBuilder, raw-typed, so that option calls made on a load request return
 * TypedImageRequestBuilder and chains keep this type. ManagedImageRequestBuilder.as creates every
 * instance, so load, asBitmap and the other entry points of that manager all yield this class.
 * Option overrides delegate to the base and cast. load, listener and addListener keep the base
 * return type, so a chain through them needs a cast to regain this type.
 */
package app.animation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

public final class TypedImageRequestBuilder<TranscodeType> extends RequestBuilder {
    public TypedImageRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> cls, @NonNull Context context) {
        // cls is the type the request transcodes to, such as Bitmap.class from asBitmap.
        super(glide, requestManager, cls, context);
    }

    @Override
    @NonNull
    @CheckResult
    public final TypedImageRequestBuilder transform(@NonNull Transformation transformation) {
        // Applied to the resource whatever its type; unlike optionalTransform, a type with no
        // registered transformation makes the load fail.
        return (TypedImageRequestBuilder) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public final TypedImageRequestBuilder centerCrop() {
        return (TypedImageRequestBuilder) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public final TypedImageRequestBuilder decode(@NonNull Class cls) {
        return (TypedImageRequestBuilder) super.decode(cls);
    }

    @Override
    @NonNull
    public final TypedImageRequestBuilder lock() {
        // Returns this rather than a copy, so the chain keeps the same, now unchangeable,
        // instance.
        super.lock();
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public final TypedImageRequestBuilder override(int width, int height) {
        return (TypedImageRequestBuilder) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public final TypedImageRequestBuilder skipMemoryCache(boolean enabled) {
        return (TypedImageRequestBuilder) super.skipMemoryCache(enabled);
    }

    @Override
    @NonNull
    @CheckResult
    public final TypedImageRequestBuilder optionalCenterCrop() {
        return (TypedImageRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder load(@Nullable File file) {
        // Sets the model, here a File; the object returned is still this class at runtime, but its
        // static type is RequestBuilder.
        return super.load(file);
    }

    @Override
    @NonNull
    @CheckResult
    public final TypedImageRequestBuilder signature(@NonNull Key option) {
        return (TypedImageRequestBuilder) super.signature(option);
    }

    @Override
    @NonNull
    @CheckResult
    public final TypedImageRequestBuilder optionalTransform(@NonNull Transformation optionalTransformation) {
        // Unlike transform, this is skipped for resource types it cannot handle instead of
        // failing.
        return (TypedImageRequestBuilder) super.optionalTransform(optionalTransformation);
    }

    @Override
    @NonNull
    @CheckResult
    public final TypedImageRequestBuilder downsample(@NonNull DownsampleStrategy strategy) {
        return (TypedImageRequestBuilder) super.downsample(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder load(@Nullable String str) {
        return super.load(str);
    }

    @Override
    @NonNull
    @CheckResult
    public final TypedImageRequestBuilder optionalCenterInside() {
        return (TypedImageRequestBuilder) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public final TypedImageRequestBuilder optionalFitCenter() {
        return (TypedImageRequestBuilder) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public final TypedImageRequestBuilder dontTransform() {
        // Clears transformations set earlier, including any from options applied before.
        return (TypedImageRequestBuilder) super.dontTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public final TypedImageRequestBuilder apply(@NonNull BaseRequestOptions options) {
        // Merges the given options into this request's options; values set in the argument win.
        return (TypedImageRequestBuilder) super.apply(options);
    }

    @Override
    @NonNull
    @CheckResult
    public final TypedImageRequestBuilder diskCacheStrategy(@NonNull DiskCacheStrategy cacheStrategy) {
        return (TypedImageRequestBuilder) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final TypedImageRequestBuilder set(@NonNull Option option, @NonNull Object obj) {
        return (TypedImageRequestBuilder) super.set(option, obj);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder listener(@Nullable RequestListener listener) {
        // listener replaces every listener set before, while addListener appends, so call order
        // matters when both are used.
        return super.listener(listener);
    }

    @Override
    @NonNull
    @CheckResult
    public final TypedImageRequestBuilder dontAnimate() {
        return (TypedImageRequestBuilder) super.dontAnimate();
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder load(@Nullable Object obj) {
        return super.load(obj);
    }

    @Override
    @NonNull
    @CheckResult
    public final TypedImageRequestBuilder placeholder(@Nullable Drawable drawable) {
        return (TypedImageRequestBuilder) super.placeholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder addListener(@Nullable RequestListener listener) {
        // Adds to the listeners already set; a later listener call clears them.
        return super.addListener(listener);
    }

    @Override
    @NonNull
    @CheckResult
    public final TypedImageRequestBuilder optionalTransform(@NonNull Class cls, @NonNull Transformation transformation) {
        // Applies the transformation only to resources of class cls and leaves other types
        // untouched.
        return (TypedImageRequestBuilder) super.optionalTransform(cls, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public final TypedImageRequestBuilder placeholder(@DrawableRes int resourceId) {
        return (TypedImageRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    public final TypedImageRequestBuilder clone() {
        // Returns a copy whose options are unlocked, so it can be configured without changing this
        // request.
        return (TypedImageRequestBuilder) super.clone();
    }
}
