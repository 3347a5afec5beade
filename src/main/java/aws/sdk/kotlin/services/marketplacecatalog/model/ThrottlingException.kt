/*
 * An immutable throttling error holding only an optional message, made via the nested Builder by
 * the companion invoke or copy. Its init block sets the error metadata type of each instance to
 * Client. Equality, hashing and printing use the message alone, and equals also checks that the
 * class matches exactly.
 */
package aws.sdk.kotlin.services.marketplacecatalog.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class ThrottlingException private constructor(builder: Builder) : MarketplaceCatalogException() {
    override val message: kotlin.String? = builder.message

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public override fun toString(): kotlin.String = buildString {
        append("ThrottlingException(")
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

        other as ThrottlingException

        if (message != other.message) return false

        return true
    }

    /**
     * copy seeds the Builder with this message, so an empty block gives an equal, distinct
     * instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ThrottlingException = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ThrottlingException = Builder().apply(block).build()
    }

    public class Builder() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor(x: ThrottlingException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ThrottlingException = ThrottlingException(this)
    }
}
