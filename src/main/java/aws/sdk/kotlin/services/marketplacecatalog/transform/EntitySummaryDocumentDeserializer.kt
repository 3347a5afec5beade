/*
 * Reads one JSON object into an EntitySummary by mapping six string keys onto the builder property
 * of the same name: EntityArn, EntityId, EntityType, LastModifiedDate, Name and Visibility. Each
 * key's descriptor is registered in OBJ_DESCRIPTOR. The loop then dispatches on the descriptor
 * index that findNextFieldIndex reports for each key until the object ends.
 */
package aws.sdk.kotlin.services.marketplacecatalog.transform

import aws.sdk.kotlin.services.marketplacecatalog.model.EntitySummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeEntitySummaryDocument(): EntitySummary {
    val builder = EntitySummary.Builder()
    val ENTITYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EntityArn"))
    val ENTITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EntityId"))
    val ENTITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EntityType"))
    // LastModifiedDate is declared as SerialKind.String and stored as the raw text, with no
    // parsing into a time type here.
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val VISIBILITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Visibility"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ENTITYARN_DESCRIPTOR)
            field(ENTITYID_DESCRIPTOR)
            field(ENTITYTYPE_DESCRIPTOR)
            field(LASTMODIFIEDDATE_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(VISIBILITY_DESCRIPTOR)
        }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key missing from the object leaves its builder property untouched. An unlisted key
            // is skipped, and a key seen twice keeps its last value.
            when (findNextFieldIndex()) {
                ENTITYARN_DESCRIPTOR.index -> builder.entityArn = deserializeString()
                ENTITYID_DESCRIPTOR.index -> builder.entityId = deserializeString()
                ENTITYTYPE_DESCRIPTOR.index -> builder.entityType = deserializeString()
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                VISIBILITY_DESCRIPTOR.index -> builder.visibility = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
