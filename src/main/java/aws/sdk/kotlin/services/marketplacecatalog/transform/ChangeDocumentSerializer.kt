/*
 * Writes a Change as a JSON object with the keys "ChangeType", "Details" and "Entity", leaving out
 * any field that is null. Details is written as a string value even when it holds JSON text.
 * Entity is written as a nested object by serializeEntityDocument.
 */
package aws.sdk.kotlin.services.marketplacecatalog.transform

import aws.sdk.kotlin.services.marketplacecatalog.model.Change
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeChangeDocument(input: Change) {
    val CHANGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeType"))
    val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Details"))
    val ENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Entity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CHANGETYPE_DESCRIPTOR)
            field(DETAILS_DESCRIPTOR)
            field(ENTITY_DESCRIPTOR)
        }
    serializeStruct(OBJ_DESCRIPTOR) {
        input.changeType?.let { field(CHANGETYPE_DESCRIPTOR, it) }
        input.details?.let { field(DETAILS_DESCRIPTOR, it) }
        // asSdkSerializable pairs the entity with its writer function, so the struct serializer
        // can write it as a nested object.
        input.entity?.let { field(ENTITY_DESCRIPTOR, asSdkSerializable(it, ::serializeEntityDocument)) }
    }
}
