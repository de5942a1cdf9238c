package app.metadata

import descriptors.SourceElement
import protobuf.ProtoClass
import protocol.BinaryVersion
import protocol.NameResolver

/**
 * Groups a class proto with its name resolver, metadata version and source element.
 */
data class ClassData(
    val nameResolver: NameResolver,
    val classProto: ProtoClass,
    val metadataVersion: BinaryVersion,
    val sourceElement: SourceElement
)
