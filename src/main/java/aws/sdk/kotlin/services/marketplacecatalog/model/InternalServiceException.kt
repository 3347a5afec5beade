/*
 * An immutable internal-service error whose only field is an optional message, made through the
 * nested Builder by the companion invoke or copy. Its init block marks the error metadata of each
 * instance as a Server error rather than a Client one. Equality, hash and toString use only the
 * message, and equals also requires the same class.
 */
package aws.sdk.kotlin.services.marketplacecatalog.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class InternalServiceException private constructor(builder: Builder) : MarketplaceCatalogException() {
    override val message: kotlin.String? = builder.message

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public override fun toString(): kotlin.String = buildString {
        append("InternalServiceException(")
        append("message=$message")
        append(')')
    }

    /**
     * A null message hashes to 0.
     */
    public override fun hashCode(): Int = message?.hashCode() ?: 0

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InternalServiceException

        if (message != other.message) return false

        return true
    }

    /**
     * copy starts from this message, so an empty block returns an equal, separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): InternalServiceException = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InternalServiceException = Builder().apply(block).build()
    }

    public class Builder() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor(x: InternalServiceException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InternalServiceException = InternalServiceException(this)
    }
}
