package EvvoLio

import C9cGcG.ccGCGCcGc_2
import Cc9GC.GGGC9_2
import Cc9GC.GccGCGGGc_2
import ccCccCcc.c9GccGccG_2

abstract class C999c_2(
    nameResolver: GGGC9_2,
    typeTable: GccGCGGGc_2,
    source: c9GccGccG_2?,
) {
    @JvmField val c9cGGG: GGGC9_2 = nameResolver
    @JvmField val GC9cCcccc: GccGCGGGc_2 = typeTable
    @JvmField val ccGCGCcGc: c9GccGccG_2? = source

    /**
     * Final, so every subclass prints its simple name and the name from c9cGGG().
     */
    final override fun toString(): String = javaClass.simpleName + ": " + c9cGGG()

    abstract fun c9cGGG(): ccGCGCcGc_2

    class c9cGGG_2(
        classProto: CCCCC9GCG.GC9cCcccc_2,
        nameResolver: GGGC9_2,
        typeTable: GccGCGGGc_2,
        source: c9GccGccG_2?,
        outerContext: c9cGGG_2?,
    ) : C999c_2(nameResolver, typeTable, source) {
        @JvmField val Gcc9C_3: CCCCC9GCG.GC9cCcccc_2 = classProto
        /**
         * Null when there is no outer context.
         */
        @JvmField val CC9GccCG: c9cGGG_2? = outerContext
        @JvmField val GGGC9: C9cGcG.GC9cCcccc_2 = GcCCC9GCC.GC9cCcccc_2.c9cGGG(nameResolver, classProto.ccGGccGC)
        /**
         * Falls back to CLASS when the lookup returns null.
         */
        @JvmField val G9C9cCc: CCCCC9GCG.GC9cCcccc_2.ccGCGCcGc_2 =
            Cc9GC.CC9GccCG_2.GGGC9.ccGCGCcGc(classProto.cc9cCcCC) ?: CCCCC9GCG.GC9cCcccc_2.ccGCGCcGc_2.CLASS
        @JvmField val cc9cCcCC: Boolean =
            G99G99CcC.Gcc9C.GC9cCcccc(Cc9GC.CC9GccCG_2.G9C9cCc, classProto.cc9cCcCC, "get(...)")

        override fun c9cGGG(): ccGCGCcGc_2 = GGGC9.GC9cCcccc()
    }

    class GC9cCcccc_2(
        fqName: ccGCGCcGc_2,
        nameResolver: GGGC9_2,
        typeTable: GccGCGGGc_2,
        source: C9CGGCCG.GccGCGGGc_2?,
    ) : C999c_2(nameResolver, typeTable, source) {
        @JvmField val Gcc9C: ccGCGCcGc_2 = fqName

        /**
         * Returns the name given to the constructor unchanged.
         */
        override fun c9cGGG(): ccGCGCcGc_2 = Gcc9C
    }
}
