/*
 * An immutable page of entity summaries with an optional continuation token, made through the
 * nested Builder via the companion invoke or copy. It compares, hashes and prints by both fields.
 * The list is compared element by element with EntitySummary.equals, so order matters.
 */
package aws.sdk.kotlin.services.marketplacecatalog.model

public class ListEntitiesResponse private constructor(builder: Builder) {
    /**
     * A null list and an empty list differ. An empty list with no token hashes to 31*1+0 = 31,
     * while a null list with no token hashes to 0.
     */
    public val entitySummaryList: List<EntitySummary>? = builder.entitySummaryList
    public val nextToken: kotlin.String? = builder.nextToken

    public override fun toString(): kotlin.String = buildString {
        append("ListEntitiesResponse(")
        append("entitySummaryList=$entitySummaryList,")
        append("nextToken=$nextToken")
        append(')')
    }

    public override fun hashCode(): Int {
        var result = entitySummaryList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListEntitiesResponse

        if (entitySummaryList != other.entitySummaryList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListEntitiesResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListEntitiesResponse = Builder().apply(block).build()
    }

    public class Builder() {
        public var entitySummaryList: List<EntitySummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor(x: ListEntitiesResponse) : this() {
            // The list reference is assigned as it is, so copy shares the same list rather than
            // duplicating it.
            this.entitySummaryList = x.entitySummaryList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListEntitiesResponse = ListEntitiesResponse(this)
    }
}
