/*
 * Writes an Entity as a JSON object with Type and Identifier keys, mirroring the keys that
 * deserializeEntityDocument reads.
 */
package aws.sdk.kotlin.services.marketplacecatalog.transform

import aws.sdk.kotlin.services.marketplacecatalog.model.Entity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeEntityDocument(input: Entity) {
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Identifier"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(IDENTIFIER_DESCRIPTOR)
            field(TYPE_DESCRIPTOR)
        }
    serializeStruct(OBJ_DESCRIPTOR) {
        // Type is written before Identifier whatever the descriptor order is, and null fields are
        // left out, so an Entity with both fields null becomes an empty object.
        input.type?.let { field(TYPE_DESCRIPTOR, it) }
        input.identifier?.let { field(IDENTIFIER_DESCRIPTOR, it) }
    }
}
