package app.error

import classifiers.ClassDesc
import graph.TypeGraph
import typemapping.TypeContext

/** Lists the direct class supertypes of a class, replacing each by its mapped class where one exists. */
class SupertypeResolver(private val tsContext: TypeContext) :
    TypeGraph.SupertypeMapper<ClassDesc> {

    override fun mapSupertypes(type: ClassDesc): Iterable<ClassDesc> =
        type.typeConstructor.supertypes.mapNotNull {
            // Uses the original declaration and drops supertypes whose classifier is not a
            // ClassDesc.
            val classifier = it.constructor.declarationDescriptor?.original as? ClassDesc
            if (classifier == null) {
                null
            } else {
                // Keeps the class itself when no mapping exists.
                tsContext.findMappedClass(classifier) ?: classifier
            }
        }
}
