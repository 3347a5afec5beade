/*
 * Writes a Sort as a JSON object with optional "SortBy" and "SortOrder" string keys. A null field
 * is left out rather than written as null.
 */
package aws.sdk.kotlin.services.marketplacecatalog.transform

import aws.sdk.kotlin.services.marketplacecatalog.model.Sort
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeSortDocument(input: Sort) {
    val SORTBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SortBy"))
    val SORTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SortOrder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(SORTBY_DESCRIPTOR)
            field(SORTORDER_DESCRIPTOR)
        }
    serializeStruct(OBJ_DESCRIPTOR) {
        input.sortBy?.let { field(SORTBY_DESCRIPTOR, it) }
        // The enum is written as its value string, not as the Kotlin constant name.
        input.sortOrder?.let { field(SORTORDER_DESCRIPTOR, it.value) }
    }
}
