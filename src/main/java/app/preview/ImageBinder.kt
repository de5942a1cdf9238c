package app.preview

import typesystem.ClassifiedType
import typesystem.TypeContext
import typesystem.TypeRef
import app.metadata.Deferred
import enums.EnumEntries
import signals.ResultSignal

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.ccGCGCcGc_2
import com.flowerscapes.color.by.number.android.R

object ImageBinder {

    /**
     * Returns true for the same reference. Two class types compare structurally, and two bounded
     * descriptors must match on both bounds. A mix of the two kinds is never equal.
     */
    @JvmStatic
    fun TypeContext.equalTypes(a: TypeRef, b: TypeRef): Boolean {
        if (a === b) return true

        val an = asClassDescriptor(a)
        val bn = asClassDescriptor(b)
        if (an != null && bn != null) {
            return equalClasses(an, bn)
        }

        val ad = asTypedDescriptor(a)
        val bd = asTypedDescriptor(b)
        if (ad != null && bd != null) {
            return equalClasses(lowerBound(ad), lowerBound(bd)) && equalClasses(upperBound(ad), upperBound(bd))
        }

        return false
    }

    @JvmStatic
    fun Deferred.markComplete(): ResultSignal {
        complete()
        return ResultSignal.COMPLETE
    }

    @JvmStatic
    fun TypeContext.equalClasses(a: ClassifiedType, b: ClassifiedType): Boolean {
        // These cheap checks run before the constructors and arguments are compared.
        if (argumentCount(a) != argumentCount(b)) return false
        if (isNullable(a) != isNullable(b)) return false
        if ((definitelyNotNull(a) == null) != (definitelyNotNull(b) == null)) return false
        if (!sameConstructor(typeConstructor(a), typeConstructor(b))) return false

        // The identity shortcut is only reached once counts, nullability and constructor already
        // agree.
        if (identical(a, b)) return true

        val k = argumentCount(a)
        for (i in 0 until k) {
            val ta = argument(a, i)
            val tb = argument(b, i)

            // A star projection matches only another star. Other arguments need the same variance
            // and equal types, compared recursively.
            if (isStarProjection(ta) != isStarProjection(tb)) return false
            if (!isStarProjection(ta)) {
                if (variance(ta) != variance(tb)) return false
                if (!equalTypes(argumentType(ta), argumentType(tb))) return false
            }
        }

        return true
    }

    @JvmStatic
    fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> {
        return EnumEntries(entries)
    }

    /**
     * Does nothing when context or view is null. With no cache path, content type 5 shows a fixed
     * icon. Any other type loads imageUrl with the default icon.
     */
    @JvmStatic
    fun loadThumbnail(context: Context?, view: ImageView?, imageUrl: String?, cachePath: String?, contentType: Int) {
        if (context == null || view == null) {
            return
        }

        if (TextUtils.isEmpty(cachePath)) {
            if (contentType == 5) {
                view.setImageResource(R.mipmap.ic_secret_icon)
            } else {
                ccGCGCcGc_2.ccGCGCcGc(context)
                    .ccGCGCcGc(context)
                    .GCCCCcCCC9G(imageUrl)
                    .C9cGCC9CcGc()
                    .cc9cCcCC(R.mipmap.icon_default)
                    .ccG9C9(view)
            }
        } else {
            // A missing or undecodable file yields null, and the code falls back to loading
            // imageUrl.
            val bitmap = BitmapFactory.decodeFile(cachePath)
            if (bitmap != null) {
                view.setImageBitmap(bitmap)
            } else {
                ccGCGCcGc_2.ccGCGCcGc(context)
                    .ccGCGCcGc(context)
                    .GCCCCcCCC9G(imageUrl)
                    .C9cGCC9CcGc()
                    .cc9cCcCC(R.mipmap.icon_default)
                    .ccG9C9(view)
            }
        }
    }
}
