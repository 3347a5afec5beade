/*
 * Builds the HTTP request for the ListEntities call: a POST to /ListEntities whose JSON body comes
 * from serializeListEntitiesOperationBody. That function writes the request's four optional
 * fields.
 */
package aws.sdk.kotlin.services.marketplacecatalog.transform

import aws.sdk.kotlin.services.marketplacecatalog.model.ListEntitiesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializer for ListEntities operation
 */
class ListEntitiesOperationSerializer : HttpSerialize<ListEntitiesRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: ListEntitiesRequest
    ): HttpRequestBuilder  {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
            builder.url {
                path = "/ListEntities"
            }
        // The body is always set from the serialized bytes, even when no request field is set.
        builder.body = ByteArrayContent(serializeListEntitiesOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves in place any Content-Type that is already present on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }


        return builder
    }
}

internal fun serializeListEntitiesOperationBody(context: ExecutionContext, input: ListEntitiesRequest): ByteArray {
    val serializer = JsonSerializer()
    val CATALOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Catalog"))
    val ENTITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EntityType"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Sort"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOG_DESCRIPTOR)
        field(ENTITYTYPE_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SORT_DESCRIPTOR)
    }
    // Each field is written only when it is non-null, so an unset field is left out of the JSON
    // object rather than sent as null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.catalog?.let { field(CATALOG_DESCRIPTOR, it) }
        input.entityType?.let { field(ENTITYTYPE_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // Sort is written as a nested object, through serializeSortDocument wrapped as a
        // serializable value.
        input.sort?.let { field(SORT_DESCRIPTOR, asSdkSerializable(it, ::serializeSortDocument)) }
    }
    return serializer.toByteArray()
}
