/*
 * Models a quota-exceeded error as an exception that carries only an optional message. Values
 * reach the private constructor only through a mutable Builder, which is reached via the companion
 * invoke or copy; both run a configuration block on the Builder before build() creates the
 * instance. Equality, hashing and toString all depend on the message alone.
 */
package aws.sdk.kotlin.services.marketplacecatalog.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class ServiceQuotaExceededException private constructor(builder: Builder) : MarketplaceCatalogException() {
    override val message: kotlin.String? = builder.message

    init {
        // Runs on every construction, so each instance is tagged as a client-type error in the
        // error metadata inherited from the base exception.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }


    public override fun toString(): kotlin.String = buildString {
        append("ServiceQuotaExceededException(")
        append("message=$message")
        append(')')
    }

    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceQuotaExceededException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ServiceQuotaExceededException = Builder(this).apply(block).build()
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ServiceQuotaExceededException = Builder().apply(block).build()
    }
    public class Builder() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor(x: ServiceQuotaExceededException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)
    }
}
