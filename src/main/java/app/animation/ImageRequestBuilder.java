package app.animation;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageRequestBuilder extends GccGGCGC.cc9cCcCC_2 {
    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 C9CGGG9c(@NonNull GCGC9CGG.GGGC9_2 transformation) {
        return (ImageRequestBuilder) GCCC9C9GCG(transformation, true);
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 C9cGCC9CcGc() {
        return (ImageRequestBuilder) super.C9cGCC9CcGc();
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 CC9GccCG(@NonNull Class cls) {
        return (ImageRequestBuilder) super.CC9GccCG(cls);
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
        return (ImageRequestBuilder) super.CGC999C(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 CGc9cGc(boolean enabled) {
        return (ImageRequestBuilder) super.CGc9cGc(enabled);
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 CcGG9c() {
        return (ImageRequestBuilder) super.CcGG9c();
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageRequestBuilder CccCcC99G9(@NonNull cc9G9.GGGC9_2 option) {
        return (ImageRequestBuilder) super.CccCcC99G9(option);
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 G9C9cCc(@NonNull GCGC9CGG.CCcGGCcGc_2 strategy) {
        return (ImageRequestBuilder) super.G9C9cCc(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageRequestBuilder GC9cCcccc(@NonNull GccGGCGC.c9cGGG_2<?> options) {
        return (ImageRequestBuilder) super.GC9cCcccc(options);
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 GCGC99() {
        return (ImageRequestBuilder) super.GCGC99();
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 GCGCcC9() {
        return (ImageRequestBuilder) super.GCGCcC9();
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 GG9cC9cGcGG() {
        return (ImageRequestBuilder) super.GG9cC9cGcGG();
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 GGGC9(@NonNull G9c9999c.GCGC99_2 cacheStrategy) {
        return (ImageRequestBuilder) super.GGGC9(cacheStrategy);
    }

    @Override
    @CheckResult
    public final GccGGCGC.c9cGGG_2 Gcc9C_4() {
        return (ImageRequestBuilder) super.Gcc9C_4();
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 c99C9(@NonNull cc9G9.G9C9cCc_2 option, @NonNull Object obj) {
        return (ImageRequestBuilder) super.c99C9(option, obj);
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 cG9CccGccCc() {
        return (ImageRequestBuilder) super.cG9CccGccCc();
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageRequestBuilder cGG9GCcGCcc(@Nullable Drawable drawable) {
        return (ImageRequestBuilder) super.cGG9GCcGCcc(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final GccGGCGC.c9cGGG_2 cc9cCcCC(@DrawableRes int resourceId) {
        return (ImageRequestBuilder) super.cc9cCcCC(resourceId);
    }

    @Override
    @NonNull
    public final GccGGCGC.c9cGGG_2 ccGCGCcGc() {
        return (ImageRequestBuilder) super.ccGCGCcGc();
    }

    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        return (ImageRequestBuilder) super.Gcc9C_4();
    }
}
