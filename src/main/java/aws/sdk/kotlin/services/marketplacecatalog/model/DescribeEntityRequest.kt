/*
 * An immutable request that names a catalog and an entity id. Both are optional, and the builder
 * checks neither, so either can be null after build. It is created through the companion invoke or
 * copy, and it compares, hashes and prints by both fields.
 */
package aws.sdk.kotlin.services.marketplacecatalog.model

public class DescribeEntityRequest private constructor(builder: Builder) {
    public val catalog: kotlin.String? = builder.catalog
    public val entityId: kotlin.String? = builder.entityId

    public override fun toString(): kotlin.String = buildString {
        append("DescribeEntityRequest(")
        append("catalog=$catalog,")
        append("entityId=$entityId")
        append(')')
    }

    public override fun hashCode(): Int {
        var result = catalog?.hashCode() ?: 0
        // The order of the fields matters. Catalog "a" with a null entityId gives 31*97+0 = 3007,
        // while the reverse gives 31*0+97 = 97.
        result = 31 * result + (entityId?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeEntityRequest

        if (catalog != other.catalog) return false
        if (entityId != other.entityId) return false

        return true
    }

    /**
     * copy keeps both fields unless the block reassigns them, and it leaves this instance
     * unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeEntityRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeEntityRequest = Builder().apply(block).build()
    }

    public class Builder() {
        public var catalog: kotlin.String? = null
        public var entityId: kotlin.String? = null

        @PublishedApi
        internal constructor(x: DescribeEntityRequest) : this() {
            this.catalog = x.catalog
            this.entityId = x.entityId
        }

        @PublishedApi
        internal fun build(): DescribeEntityRequest = DescribeEntityRequest(this)
    }
}
