/*
 * An immutable summary of one entity: its ARN, id, type, last-modified date, name and visibility,
 * each an optional string. It is made only through the nested Builder, by the companion invoke or
 * copy. Instances compare, hash and print field by field in declaration order.
 */
package aws.sdk.kotlin.services.marketplacecatalog.model

public class EntitySummary private constructor(builder: Builder) {
    public val entityArn: kotlin.String? = builder.entityArn
    public val entityId: kotlin.String? = builder.entityId
    public val entityType: kotlin.String? = builder.entityType
    /**
     * The date is kept as plain text; nothing here checks or parses its format.
     */
    public val lastModifiedDate: kotlin.String? = builder.lastModifiedDate
    public val name: kotlin.String? = builder.name
    public val visibility: kotlin.String? = builder.visibility

    public override fun toString(): kotlin.String = buildString {
        append("EntitySummary(")
        append("entityArn=$entityArn,")
        append("entityId=$entityId,")
        append("entityType=$entityType,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("name=$name,")
        append("visibility=$visibility")
        append(')')
    }

    /**
     * The six fields are folded in with the multiplier 31, with nulls as 0. With only name set to
     * "a", the running value goes 0, 0, 0, 0, 97, then 31*97+0 = 3007. On long inputs, Int
     * overflow wraps around without error.
     */
    public override fun hashCode(): Int {
        var result = entityArn?.hashCode() ?: 0
        result = 31 * result + (entityId?.hashCode() ?: 0)
        result = 31 * result + (entityType?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (visibility?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EntitySummary

        if (entityArn != other.entityArn) return false
        if (entityId != other.entityId) return false
        if (entityType != other.entityType) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (name != other.name) return false
        if (visibility != other.visibility) return false

        return true
    }

    /**
     * copy carries all six fields into a fresh Builder, so the block needs to set only the fields
     * that change.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): EntitySummary = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EntitySummary = Builder().apply(block).build()
    }

    public class Builder() {
        public var entityArn: kotlin.String? = null
        public var entityId: kotlin.String? = null
        public var entityType: kotlin.String? = null
        public var lastModifiedDate: kotlin.String? = null
        public var name: kotlin.String? = null
        public var visibility: kotlin.String? = null

        /**
         * PublishedApi lets the public inline copy call this internal constructor from the
         * caller's code.
         */
        @PublishedApi
        internal constructor(x: EntitySummary) : this() {
            this.entityArn = x.entityArn
            this.entityId = x.entityId
            this.entityType = x.entityType
            this.lastModifiedDate = x.lastModifiedDate
            this.name = x.name
            this.visibility = x.visibility
        }

        @PublishedApi
        internal fun build(): EntitySummary = EntitySummary(this)
    }
}
