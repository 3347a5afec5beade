// The library as a caller uses it: three requests serialized, then a ListEntities success and error read back.
import aws.sdk.kotlin.services.marketplacecatalog.model.*
import aws.sdk.kotlin.services.marketplacecatalog.transform.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Prints a serialized request as method and path, then its query, Content-Type header and body as
 * UTF-8 text; when readAll yields no bytes, the safe call prints the body as null.
 */
fun show(name: String, request: HttpRequestBuilder) {
    println("$name: ${request.method} ${request.url.path}")
    println("  query: ${request.url.query}")
    println("  Content-Type: ${request.headers["Content-Type"]}")
    println("  body: ${request.body.readAll()?.decodeToString()}")
}

suspend fun main() {
    // One empty context is shared by every serializer and deserializer call below.
    val context = ExecutionContext()
    show("DescribeEntity", DescribeEntityOperationSerializer().serialize(context, DescribeEntityRequest {
        catalog = "AWSMarketplace"
        entityId = "prod-1234"
    }))
    show("ListEntities", ListEntitiesOperationSerializer().serialize(context, ListEntitiesRequest {
        catalog = "AWSMarketplace"
        entityType = "SaaSProduct"
        sort = Sort { sortBy = "LastModifiedDate"; sortOrder = SortOrder.Descending }
    }))
    // Both changes share this one Entity. Entity compares by value, so two separately built
    // entities with the same fields would serialize and compare the same.
    val product = Entity { type = "SaaSProduct@1.0"; identifier = "prod-1234" }
    show("StartChangeSet", StartChangeSetOperationSerializer().serialize(context, StartChangeSetRequest {
        catalog = "AWSMarketplace"
        changeSetName = "Retitle and release"
        // The list keeps the given order. Details is a plain string, so the JSON text in it is
        // sent as a string value, not as a nested object.
        changeSet = listOf(
            Change { changeType = "UpdateInformation"; entity = product; details = """{"ProductTitle":"New title"}""" },
            Change { changeType = "ReleaseProduct"; entity = product; details = "{}" },
        )
    }))

    val deserializer = ListEntitiesOperationDeserializer()
    val page = """{"EntitySummaryList":[{"EntityId":"prod-1","Name":"First"},{"EntityId":"prod-2","Name":"Second"}],"NextToken":"page-2"}"""
    println(deserializer.deserialize(context, HttpResponse(200, Headers(), ByteArrayContent(page.encodeToByteArray()))))
    // setMissing adds the header only if it is absent. Here it names the error type for the 400
    // response below.
    val headers = Headers().apply { setMissing("X-Amzn-Errortype", "ValidationException") }
    val body = ByteArrayContent("""{"Message":"Catalog is required"}""".encodeToByteArray())
    // The catch names the base type, so any service exception subclass raised for this response
    // ends up here.
    try {
        deserializer.deserialize(context, HttpResponse(400, headers, body))
    } catch (e: MarketplaceCatalogException) {
        // The error code is read from the metadata attributes, not from the message.
        val code = e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode]
        println("${e.javaClass.simpleName}: ${e.message} (error code $code)")
    }
}
