package EvvoLio

import C9cGcG.ccGCGCcGc_2

object C9GGCGc9C_2 {
    /**
     * The name object is built once and shared by all callers.
     */
    @JvmField
    val c9cGGG = ccGCGCcGc_2("kotlin.coroutines.experimental.Continuation")
}
