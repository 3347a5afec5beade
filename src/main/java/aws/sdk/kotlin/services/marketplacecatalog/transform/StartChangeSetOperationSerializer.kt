/*
 * Builds the HTTP request for the StartChangeSet operation. The serializer class fixes the method
 * and path, then hands the request to serializeStartChangeSetOperationBody, which writes it as one
 * JSON object with up to four keys. The finished bytes become the request body. A JSON
 * Content-Type is then added unless one is already set.
 */
package aws.sdk.kotlin.services.marketplacecatalog.transform

import aws.sdk.kotlin.services.marketplacecatalog.model.StartChangeSetRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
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

internal class StartChangeSetOperationSerializer : HttpSerialize<StartChangeSetRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartChangeSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/StartChangeSet"
        }
        // The whole body is serialized into a byte array up front, so the request carries
        // fixed-length content rather than a stream.
        builder.body = ByteArrayContent(serializeStartChangeSetOperationBody(context, input))
        // setMissing leaves any Content-Type already on the builder untouched and otherwise
        // declares the JSON written above.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeStartChangeSetOperationBody(context: ExecutionContext, input: StartChangeSetRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call. The JsonSerialName strings are the exact,
    // case-sensitive keys written to the JSON output.
    val CATALOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Catalog"))
    val CHANGESET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ChangeSet"))
    val CHANGESETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeSetName"))
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOG_DESCRIPTOR)
        field(CHANGESET_DESCRIPTOR)
        field(CHANGESETNAME_DESCRIPTOR)
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the object rather than written as JSON null. For
        // example, a request with only catalog set serializes to a single "Catalog" key.
        input.catalog?.let { field(CATALOG_DESCRIPTOR, it) }
        input.changeSet?.let {
            // A non-null but empty list still writes "ChangeSet": []. Each element is written as a
            // nested value by serializeChangeDocument, in list order.
            listField(CHANGESET_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeChangeDocument))
                }
            }
        }
        input.changeSetName?.let { field(CHANGESETNAME_DESCRIPTOR, it) }
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) }
    }

    // The bytes are read only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
