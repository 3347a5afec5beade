/*
 * Turns an HTTP response from the ListEntities call into a ListEntitiesResponse, or into a thrown
 * exception. The deserializer class checks the status first. Any code outside 200..299 goes to
 * throwListEntitiesError, which never returns. Otherwise the whole body is read and passed to
 * deserializeListEntitiesOperationBody, which sets fields on a builder that the class then builds
 * into the result.
 */
package aws.sdk.kotlin.services.marketplacecatalog.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.marketplacecatalog.model.EntitySummary
import aws.sdk.kotlin.services.marketplacecatalog.model.ListEntitiesResponse
import aws.sdk.kotlin.services.marketplacecatalog.model.MarketplaceCatalogException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListEntitiesOperationDeserializer : HttpDeserialize<ListEntitiesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListEntitiesResponse {
        if (response.status !in 200..299) throwListEntitiesError(context, response)
        val builder = ListEntitiesResponse.Builder()
        // readAll can yield null; then no field is set and build() runs on an empty builder.
        response.body.readAll()?.let { deserializeListEntitiesOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListEntitiesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been consumed by readAll, so the specific error deserializers are given
    // a response that carries the bytes already read.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error shape itself cannot be parsed, a generic exception is thrown with the parse
        // failure as its cause and with null error details.
        val e = MarketplaceCatalogException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    // The error code selects a matching exception deserializer; any other code falls back to a
    // generic exception that carries only the message.
    val ex = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> MarketplaceCatalogException(errorDetails.message)
    }
    // Metadata is attached for both known and unknown error codes before the exception is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListEntitiesOperationBody(builder: ListEntitiesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors map JSON keys to the field indexes that findNextFieldIndex returns below.
    val ENTITYSUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EntitySummaryList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTITYSUMMARYLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are read in the order they appear in the payload. A null index means the
            // object is finished. Any unrecognized key has its value skipped, so extra keys do not
            // make parsing fail.
            when (findNextFieldIndex()) {
                ENTITYSUMMARYLIST_DESCRIPTOR.index -> builder.entitySummaryList =
                    deserializer.deserializeList(ENTITYSUMMARYLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<EntitySummary>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                 deserializer.deserializeEntitySummaryDocument()
                            } else {
                                // Null list entries are consumed and dropped, so a payload list of
                                // [a, null, b] yields a list with two elements.
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
