package EvvoLio

import kotlin.jvm.internal.Lambda

class C9CGGG9c_2(
    owner: GCcGccG9c9_2,
    getter: CCCCC9GCG.GCGCcC9_2,
    proto: C9CGGCCG.GCGC99_2,
) : Lambda<c9G9G9CCc9.G9C9cCc_2<*>?>(0), GGccCG.GGCGCG9Cc_2 {
    @JvmField val CC9GccCG: GCcGccG9c9_2 = owner
    @JvmField val GGGC9: CCCCC9GCG.GCGCcC9_2 = getter
    @JvmField val G9C9cCc: C9CGGCCG.GCGC99_2 = proto

    override fun invoke(): c9G9G9CCc9.G9C9cCc_2<*>? {
        val owner = CC9GccCG
        // The !! throws NullPointerException if no container is found.
        val container = owner.c9cGGG(owner.c9cGGG.ccGCGCcGc)!!
        val loader = CC9GccCG.c9cGGG.c9cGGG.CC9GccCG
        val returnType = G9C9cCc.returnType
        return loader.GGGC9(container, GGGC9, returnType) as c9G9G9CCc9.G9C9cCc_2<*>?
    }
}
