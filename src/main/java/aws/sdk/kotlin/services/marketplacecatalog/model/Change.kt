/*
 * An immutable change entry with an optional change type, a target Entity and a details string.
 * Instances are made only by the nested Builder, through the companion invoke or copy. They
 * compare, hash and print field by field.
 */
package aws.sdk.kotlin.services.marketplacecatalog.model

public class Change private constructor(builder: Builder) {
    public val changeType: kotlin.String? = builder.changeType
    public val entity: Entity? = builder.entity
    public val details: kotlin.String? = builder.details

    public override fun toString(): kotlin.String = buildString {
        append("Change(")
        append("changeType=$changeType,")
        append("entity=$entity,")
        append("details=$details")
        append(')')
    }

    /**
     * Fields are folded in with the multiplier 31, and a null counts as 0. With only details set
     * to "x": 0, then 31*0+0 = 0, then 31*0+120 = 120.
     */
    public override fun hashCode(): Int {
        var result = changeType?.hashCode() ?: 0
        result = 31 * result + (entity?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Change

        if (changeType != other.changeType) return false
        // Entity equality is by value, so two changes that point at separately built but identical
        // entities are equal.
        if (entity != other.entity) return false
        if (details != other.details) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Change = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Change = Builder().apply(block).build()
    }

    public class Builder() {
        public var changeType: kotlin.String? = null
        public var entity: Entity? = null
        public var details: kotlin.String? = null

        @PublishedApi
        internal constructor(x: Change) : this() {
            this.changeType = x.changeType
            this.entity = x.entity
            this.details = x.details
        }

        @PublishedApi
        internal fun build(): Change = Change(this)
    }
}
