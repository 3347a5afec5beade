// Stand-in for the runtime that the library imports: a body that holds bytes.
package aws.smithy.kotlin.runtime.http.content

import aws.smithy.kotlin.runtime.http.HttpBody

class ByteArrayContent(bytes: ByteArray) : HttpBody(bytes)
