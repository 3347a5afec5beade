// Stand-in for the runtime that the library imports: HTTP methods, headers, bodies and URLs.
package aws.smithy.kotlin.runtime.http

import java.net.URLEncoder
import java.util.TreeMap

enum class HttpMethod { GET, POST }

open class HttpBody(internal val bytes: ByteArray?) {
    object Empty : HttpBody(null)
}

/** The whole body; null for an empty one. */
fun HttpBody.readAll(): ByteArray? = bytes

/** Header names match whatever their case. */
class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    operator fun get(name: String): String? = values[name]
}

class QueryParameters {
    private val entries = mutableListOf<Pair<String, String>>()

    fun append(name: String, value: String) {
        entries += name to value
    }

    /** The percent-encoded query string, parameters in the order they were appended. */
    override fun toString(): String = entries.joinToString("&") { (name, value) -> "${encode(name)}=${encode(value)}" }

    private fun encode(s: String) = URLEncoder.encode(s, Charsets.UTF_8).replace("+", "%20")
}

class UrlBuilder {
    var path: String = ""
    val query = QueryParameters()
}

fun UrlBuilder.parameters(block: QueryParameters.() -> Unit) {
    query.apply(block)
}
