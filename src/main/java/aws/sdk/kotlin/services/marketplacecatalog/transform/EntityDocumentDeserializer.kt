/*
 * Reads one JSON object into an Entity, putting the Identifier and Type keys onto the builder and
 * ignoring every other key.
 */
package aws.sdk.kotlin.services.marketplacecatalog.transform

import aws.sdk.kotlin.services.marketplacecatalog.model.Entity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeEntityDocument(): Entity {
    val builder = Entity.Builder()
    // The descriptors are rebuilt on every call, and their index values are what
    // findNextFieldIndex reports for a matching key.
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Identifier"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(IDENTIFIER_DESCRIPTOR)
            field(TYPE_DESCRIPTOR)
        }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The call returns null once the object ends, which exits the loop. An unknown key
            // such as Extra goes to skipValue, and a repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
