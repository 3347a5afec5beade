/*
 * An immutable pair of an optional error code and an optional error message, built through the
 * nested Builder via the companion invoke or copy. It is a plain value, not a Throwable, and it
 * compares, hashes and prints by both fields.
 */
package aws.sdk.kotlin.services.marketplacecatalog.model

public class ErrorDetail private constructor(builder: Builder) {
    public val errorCode: kotlin.String? = builder.errorCode
    public val errorMessage: kotlin.String? = builder.errorMessage

    public override fun toString(): kotlin.String = buildString {
        append("ErrorDetail(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage")
        append(')')
    }

    /**
     * A code of "a" alone hashes to 31*97 = 3007, and a message of "a" alone hashes to 97.
     */
    public override fun hashCode(): Int {
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ErrorDetail

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ErrorDetail = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ErrorDetail = Builder().apply(block).build()
    }

    public class Builder() {
        public var errorCode: kotlin.String? = null
        public var errorMessage: kotlin.String? = null

        @PublishedApi
        internal constructor(x: ErrorDetail) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
        }

        /**
         * build is internal and PublishedApi, so outside code reaches it only through the inline
         * invoke and copy.
         */
        @PublishedApi
        internal fun build(): ErrorDetail = ErrorDetail(this)
    }
}
