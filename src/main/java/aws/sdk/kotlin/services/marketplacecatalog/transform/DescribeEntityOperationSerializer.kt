/*
 * Turns a DescribeEntityRequest into an HTTP GET request for the /DescribeEntity path. The
 * request's catalog and entityId go into the query string, there is no body, and the context
 * argument is not read.
 */
package aws.sdk.kotlin.services.marketplacecatalog.transform

import aws.sdk.kotlin.services.marketplacecatalog.model.DescribeEntityRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class DescribeEntityOperationSerializer : HttpSerialize<DescribeEntityRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeEntityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
            builder.method = HttpMethod.GET
            builder.url {
                path = "/DescribeEntity"
                parameters {
                    // Each parameter is appended only when its value is non-null, so a request
                    // with both values null yields a bare /DescribeEntity URL.
                    input.catalog?.let { rawValue -> append("catalog", rawValue)
                    }
                    input.entityId?.let { rawValue -> append("entityId", rawValue)
                    }
                }
            }
        return builder
    }
}
