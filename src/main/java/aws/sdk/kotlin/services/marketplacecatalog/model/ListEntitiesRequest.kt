/*
 * An immutable list query made of a catalog, an entity type, an optional nested Sort and a
 * continuation token, all nullable. It is made through the nested Builder via the companion invoke
 * or copy. Equality and hash include the nested Sort, so they depend on Sort's own equals and
 * hashCode.
 */
package aws.sdk.kotlin.services.marketplacecatalog.model

public class ListEntitiesRequest private constructor(builder: Builder) {
    public val catalog: kotlin.String? = builder.catalog
    public val entityType: kotlin.String? = builder.entityType
    public val sort: Sort? = builder.sort
    public val nextToken: kotlin.String? = builder.nextToken

    public override fun toString(): kotlin.String = buildString {
        append("ListEntitiesRequest(")
        append("catalog=$catalog,")
        append("entityType=$entityType,")
        append("sort=$sort,")
        append("nextToken=$nextToken")
        append(')')
    }

    /**
     * With only catalog "a" set, the hash is 97*31*31*31 = 2,889,727. Each later field is
     * multiplied by one fewer factor of 31.
     */
    public override fun hashCode(): Int {
        var result = catalog?.hashCode() ?: 0
        result = 31 * result + (entityType?.hashCode() ?: 0)
        result = 31 * result + (sort?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListEntitiesRequest

        if (catalog != other.catalog) return false
        if (entityType != other.entityType) return false
        if (sort != other.sort) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * To send the same query with another token, copy { nextToken = token } keeps catalog, entity
     * type and sort unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListEntitiesRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListEntitiesRequest = Builder().apply(block).build()
    }

    public class Builder() {
        public var catalog: kotlin.String? = null
        public var entityType: kotlin.String? = null
        public var sort: Sort? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor(x: ListEntitiesRequest) : this() {
            this.catalog = x.catalog
            this.entityType = x.entityType
            // The copy shares the same Sort reference; a new Sort is used only if the block
            // assigns one.
            this.sort = x.sort
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListEntitiesRequest = ListEntitiesRequest(this)
    }
}
