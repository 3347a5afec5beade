/*
 * Reads one JSON object into an ErrorDetail. It takes only the ErrorCode and ErrorMessage keys as
 * strings and skips everything else.
 */
package aws.sdk.kotlin.services.marketplacecatalog.transform

import aws.sdk.kotlin.services.marketplacecatalog.model.ErrorDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeErrorDetailDocument(): ErrorDetail {
    val builder = ErrorDetail.Builder()
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorCode"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorMessage"))
    // Only these two registered fields can produce a matching index, so any other key falls
    // through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ERRORCODE_DESCRIPTOR)
            field(ERRORMESSAGE_DESCRIPTOR)
        }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                // A null result marks the end of the object and ends the loop, and build() then
                // runs on whatever was set. An empty object {} therefore yields an ErrorDetail
                // with neither field assigned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
