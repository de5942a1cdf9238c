package app.preview

import providers.BoolProvider

import app.metadata.ClassVisitor

import ids.ClassId
import descriptors.PropertyDescriptor

object PropertyChecker : BoolProvider, ClassVisitor {

    @JvmStatic
    fun PropertyDescriptor.hasNoGetter(): Boolean {
        return getter == null
    }

    /**
     * Always true.
     */
    override fun isAlwaysEnabled(): Boolean {

        return true
    }

    /**
     * Ignores every class id.
     */
    override fun reportClassId(classId: ClassId) {

    }
}
