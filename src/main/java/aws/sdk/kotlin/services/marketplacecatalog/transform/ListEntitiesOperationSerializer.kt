package aws.sdk.kotlin.services.marketplacecatalog.transform

import aws.sdk.kotlin.services.marketplacecatalog.model.ListEntitiesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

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
        builder.body = ByteArrayContent(serializeListEntitiesOperationBody(context, input))
        // Content-Type is set only when there is a body, and setMissing leaves any value already
        // set in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }


        return builder
    }
}
