/*
 * Tests the Marketplace Catalog request serializers, the ListEntities response deserializer, the
 * models and two JSON document readers. Serializer tests build a request and check its method,
 * path, query, headers and exact JSON body. Response tests feed canned status, header and body
 * bytes through `listEntities`, which either returns parsed output or throws the exception mapped
 * from the error code. One `ExecutionContext` is shared by every call, and the tests put nothing
 * into it.
 */
package aws.sdk.kotlin.services.marketplacecatalog.transform

import aws.sdk.kotlin.services.marketplacecatalog.model.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException.ErrorType
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlinx.coroutines.runBlocking
import kotlin.test.*

class MarketplaceCatalogTest {
    private val context = ExecutionContext()

    // `deserialize` suspends, so the helper blocks on it. It returns the parsed output or lets the
    // mapped exception escape to `assertFailsWith`.
    private fun listEntities(status: Int, body: String, errorType: String? = null) = runBlocking {
        // The error-type header is set only when one is given, so error tests without it exercise
        // the body's `code` or `__type` keys instead.
        val headers = Headers().apply { errorType?.let { setMissing("x-amzn-errortype", it) } }
        ListEntitiesOperationDeserializer().deserialize(context, HttpResponse(status, headers, ByteArrayContent(body.encodeToByteArray())))
    }

    @Test
    fun describeEntityPutsItsIdsInTheQueryAndLeavesNullsOut() = runBlocking {
        // The space in "e 1" is percent-encoded as %20, not as '+', which gives `entityId=e%201`
        // below.
        val request = DescribeEntityOperationSerializer().serialize(context, DescribeEntityRequest { catalog = "AWSMarketplace"; entityId = "e 1" })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/DescribeEntity", request.url.path)
        assertEquals("catalog=AWSMarketplace&entityId=e%201", request.url.query.toString())
        // A GET carries no payload, so reading the empty body gives null rather than empty bytes.
        assertNull(request.body.readAll())
        // An unset catalog is left out of the query entirely rather than sent as an empty
        // `catalog=`.
        val noCatalog = DescribeEntityOperationSerializer().serialize(context, DescribeEntityRequest { entityId = "e-1" })
        assertEquals("entityId=e-1", noCatalog.url.query.toString())
    }

    @Test
    fun listEntitiesPostsJsonWithItsSort() = runBlocking {
        val request = ListEntitiesOperationSerializer().serialize(context, ListEntitiesRequest {
            catalog = "AWSMarketplace"
            sort = Sort { sortBy = "Name"; sortOrder = SortOrder.Descending }
            nextToken = "t2"
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/ListEntities", request.url.path)
        assertEquals("application/json", request.headers["Content-Type"])
        // The expected key order is Catalog, NextToken, Sort, not the order the builder set them.
        // The enum is written as its wire value DESCENDING.
        assertEquals("""{"Catalog":"AWSMarketplace","NextToken":"t2","Sort":{"SortBy":"Name","SortOrder":"DESCENDING"}}""", request.body.readAll()!!.decodeToString())
    }

    @Test
    fun startChangeSetPostsEachChangeWithItsEntity() = runBlocking {
        val request = StartChangeSetOperationSerializer().serialize(context, StartChangeSetRequest {
            catalog = "AWSMarketplace"
            changeSet = listOf(
                Change { changeType = "A"; entity = Entity { type = "T@1"; identifier = "e-1" }; details = "{}" },
                Change { changeType = "B"; entity = Entity { type = "T@1" } },
            )
            clientRequestToken = "token"
        })
        assertEquals("/StartChangeSet", request.url.path)
        // The lowercase lookup still finds Content-Type because header names match regardless of
        // case.
        assertEquals("application/json", request.headers["content-type"])
        // `details` travels as the JSON string "{}". The second change has no identifier or
        // details, so those keys are omitted rather than written as null.
        assertEquals(
            """{"Catalog":"AWSMarketplace","ChangeSet":[{"ChangeType":"A","Details":"{}","Entity":{"Type":"T@1","Identifier":"e-1"}},""" +
                """{"ChangeType":"B","Entity":{"Type":"T@1"}}],"ClientRequestToken":"token"}""",
            request.body.readAll()!!.decodeToString(),
        )
    }

    @Test
    fun listEntitiesResponseKeepsSummariesInOrderDroppingNullsAndUnknownKeys() {
        // `Extra`, with its nested array and object, and `Count`, with its array, are unknown keys
        // and are skipped whole. The null list element is dropped, leaving exactly two summaries.
        val response = listEntities(200, """{"EntitySummaryList":[{"EntityId":"e-1","Extra":{"a":[1,{}]},"Name":"One"},null,""" +
            """{"Visibility":"Public","EntityId":"e-2"}],"Count":[3],"NextToken":"next"}""")
        assertEquals(listOf(EntitySummary { entityId = "e-1"; name = "One" }, EntitySummary { entityId = "e-2"; visibility = "Public" }), response.entitySummaryList)
        assertEquals("next", response.nextToken)
    }

    @Test
    fun listEntitiesErrorsBecomeTheExceptionOfTheirCode() {
        val validation = assertFailsWith<ValidationException> { listEntities(400, """{"Message":"bad catalog"}""", "ValidationException:http://x/") }
        assertEquals("bad catalog", validation.message)
        val attributes = validation.sdkErrorMetadata.attributes
        assertEquals("ValidationException", attributes[ServiceErrorMetadata.ErrorCode])
        assertEquals(ErrorType.Client, attributes[ServiceErrorMetadata.ErrorType])
        // The metadata holds the response object itself, so its status is still readable.
        assertEquals(400, (attributes[ServiceErrorMetadata.ProtocolResponse] as HttpResponse).status)

        // With no header, the body code "aws.x#InternalServiceException:y" keeps only the text
        // after '#' and before ':'.
        val internal = assertFailsWith<InternalServiceException> { listEntities(500, """{"code":"aws.x#InternalServiceException:y","Message":"m"}""") }
        assertEquals(ErrorType.Server, internal.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
        // `__type` is consulted when there is no `code` key.
        assertFailsWith<ResourceNotFoundException> { listEntities(404, """{"__type":"a#ResourceNotFoundException"}""") }

        // An unrecognised code falls back to the base service exception. The next line checks the
        // exact class, so no subclass passes.
        val unknown = assertFailsWith<MarketplaceCatalogException> { listEntities(400, """{"code":"NewException","message":"new"}""") }
        assertEquals(MarketplaceCatalogException::class, unknown::class)
        assertEquals("new", unknown.message)
        assertEquals("new", unknown.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorMessage])

        // The HTML body cannot be parsed, so the header's ThrottlingException is never turned into
        // a code. The result is the base exception, with a fixed message and the parse failure as
        // its cause.
        val notJson = assertFailsWith<MarketplaceCatalogException> { listEntities(502, "<html>Bad Gateway</html>", "ThrottlingException") }
        assertEquals("Failed to parse response as 'restJson1' error", notJson.message)
        assertNotNull(notJson.cause)
        assertNull(notJson.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun modelsCopyCompareAndParseTheirEnums() {
        val sort = Sort { sortBy = "Name"; sortOrder = SortOrder.fromValue("ASCENDING") }
        assertEquals(sort, sort.copy())
        assertEquals(sort.hashCode(), sort.copy().hashCode())
        // `fromValue` is case-sensitive, so "ascending" becomes `SdkUnknown` and the copies
        // differ.
        assertNotEquals(sort, sort.copy { sortOrder = SortOrder.fromValue("ascending") })
        assertEquals("Sort(sortBy=Name,sortOrder=ASCENDING)", sort.toString())
        assertEquals(SortOrder.SdkUnknown("ascending"), SortOrder.fromValue("ascending"))
        assertEquals(listOf(SortOrder.Ascending, SortOrder.Descending), SortOrder.values())
        // An exception built directly, with no response, still reports a Client error type.
        assertEquals(ErrorType.Client, ServiceQuotaExceededException { message = "m" }.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
    }

    @Test
    fun entityAndErrorDetailDocumentsReadFromJson() {
        // The null-valued unknown key `Other` is skipped, and fields are matched by name
        // regardless of their position.
        val entity = JsonDeserializer("""{"Type":"T@1","Other":null,"Identifier":"e-1"}""".encodeToByteArray()).deserializeEntityDocument()
        assertEquals(Entity { type = "T@1"; identifier = "e-1" }, entity)
        val detail = JsonDeserializer("""{"ErrorMessage":"m","ErrorCode":"C"}""".encodeToByteArray()).deserializeErrorDetailDocument()
        assertEquals(ErrorDetail { errorCode = "C"; errorMessage = "m" }, detail)
    }
}
