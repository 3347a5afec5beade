// Stand-in for the runtime that the library imports: reads a restJson1 error's code and message.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

object RestJsonErrorDeserializer {
    private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
    private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    private val MESSAGE_UPPER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(MESSAGE_UPPER_DESCRIPTOR)
    }

    /**
     * The code comes from the X-Amzn-Errortype header, else from the body's code or __type, keeping what
     * stands after a '#' and before a ':'; the message from the body's message or Message. A body that is
     * not JSON throws.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val found = mutableMapOf<Int, String>()
        if (payload != null && payload.isNotEmpty()) {
            JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
                loop@while (true) {
                    when (val index = findNextFieldIndex()) {
                        null -> break@loop
                        in OBJ_DESCRIPTOR.fields.indices -> found[index] = deserializeString()
                        else -> skipValue()
                    }
                }
            }
        }
        val code = headers["X-Amzn-Errortype"] ?: found[CODE_DESCRIPTOR.index] ?: found[TYPE_DESCRIPTOR.index]
        val message = found[MESSAGE_DESCRIPTOR.index] ?: found[MESSAGE_UPPER_DESCRIPTOR.index]
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), message)
    }
}
