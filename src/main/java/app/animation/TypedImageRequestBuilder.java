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

import java.io.File;

public final class TypedImageRequestBuilder<TranscodeType> extends RequestBuilder {
    public TypedImageRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> cls, @NonNull Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 C9CGGG9c(@NonNull GCGC9CGG.GGGC9_2 transformation) {
        return (TypedImageRequestBuilder) GCCC9C9GCG(transformation, true);
    }

    @Override
    @CheckResult
    public final RequestBuilder C9GGCGc9C_4() {
        return (TypedImageRequestBuilder) super.C9GGCGc9C_4();
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 C9cGCC9CcGc() {
        return (TypedImageRequestBuilder) super.C9cGCC9CcGc();
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 CC9GccCG(@NonNull Class cls) {
        return (TypedImageRequestBuilder) super.CC9GccCG(cls);
    }

    @Override
    @NonNull
    public final GccGGCGC.c9cGGG_2 CCcGGCcGc() {
        this.cCc9CcC = true;
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 CGC999C(int width, int height) {
        return (TypedImageRequestBuilder) super.CGC999C(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 CGc9cGc(boolean enabled) {
        return (TypedImageRequestBuilder) super.CGc9cGc(true);
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 CcGG9c() {
        return (TypedImageRequestBuilder) super.CcGG9c();
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder load(@Nullable File file) {
        return (TypedImageRequestBuilder) GcCCGC(file);
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 CccCcC99G9(@NonNull cc9G9.GGGC9_2 option) {
        return (TypedImageRequestBuilder) super.CccCcC99G9(option);
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 G99GC(@NonNull GCGC9CGG.cGcCcCCG99G_2 optionalTransformation) {
        return (TypedImageRequestBuilder) GCCC9C9GCG(optionalTransformation, false);
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 G9C9cCc(@NonNull GCGC9CGG.CCcGGCcGc_2 strategy) {
        return (TypedImageRequestBuilder) super.G9C9cCc(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder load(@Nullable String str) {
        return (TypedImageRequestBuilder) GcCCGC(str);
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 GC9cCcccc(@NonNull GccGGCGC.c9cGGG_2 options) {
        return (TypedImageRequestBuilder) super.GG9cGGcCc9_4(options);
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 GCGC99() {
        return (TypedImageRequestBuilder) super.GCGC99();
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 GCGCcC9() {
        return (TypedImageRequestBuilder) super.GCGCcC9();
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 GG9cC9cGcGG() {
        return (TypedImageRequestBuilder) super.GG9cC9cGcGG();
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder GG9cGGcCc9_4(@NonNull GccGGCGC.c9cGGG_2 options) {
        return (TypedImageRequestBuilder) super.GG9cGGcCc9_4(options);
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 GGGC9(@NonNull G9c9999c.GCGC99_2 cacheStrategy) {
        return (TypedImageRequestBuilder) super.GGGC9(cacheStrategy);
    }

    @Override
    @CheckResult
    public final GccGGCGC.c9cGGG_2 Gcc9C_4() {
        return (TypedImageRequestBuilder) super.C9GGCGc9C_4();
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 c99C9(@NonNull cc9G9.G9C9cCc_2 option, @NonNull Object obj) {
        return (TypedImageRequestBuilder) super.c99C9(option, obj);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder cCGGccGG(@Nullable GccGGCGC.G9C9cCc_2 listener) {
        return (TypedImageRequestBuilder) super.cCGGccGG(listener);
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 cG9CccGccCc() {
        return (TypedImageRequestBuilder) super.cG9CccGccCc();
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder load(@Nullable Object obj) {
        return (TypedImageRequestBuilder) GcCCGC(obj);
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 cGG9GCcGCcc(@Nullable Drawable drawable) {
        return (TypedImageRequestBuilder) super.cGG9GCcGCcc(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder cGG9cGc9(@Nullable GccGGCGC.G9C9cCc_2 listener) {
        return (TypedImageRequestBuilder) super.cGG9cGc9(listener);
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 cc9G9CC(@NonNull Class cls, @NonNull c9GG9.CCcGGCcGc_2 transformation) {
        return (TypedImageRequestBuilder) C999c(cls, transformation, false);
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 cc9cCcCC(@DrawableRes int resourceId) {
        return (TypedImageRequestBuilder) super.cc9cCcCC(resourceId);
    }

    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        return (TypedImageRequestBuilder) super.C9GGCGc9C_4();
    }
}
