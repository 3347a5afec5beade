/*
 * An immutable reference to a catalog entity by identifier and type, both optional. It is made
 * through the nested Builder by the companion invoke or copy. Equality and hash use both fields,
 * so separately built entities with the same values are interchangeable inside Change.
 */
package aws.sdk.kotlin.services.marketplacecatalog.model

public class Entity private constructor(builder: Builder) {
    public val identifier: kotlin.String? = builder.identifier
    public val type: kotlin.String? = builder.type

    public override fun toString(): kotlin.String = buildString {
        append("Entity(")
        append("identifier=$identifier,")
        append("type=$type")
        append(')')
    }

    public override fun hashCode(): Int {
        var result = identifier?.hashCode() ?: 0
        // With a null identifier and type "x", the hash is 31*0+120 = 120.
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Entity

        if (identifier != other.identifier) return false
        if (type != other.type) return false

        return true
    }

    /**
     * copy with no block returns an equal, separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Entity = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Entity = Builder().apply(block).build()
    }

    public class Builder() {
        public var identifier: kotlin.String? = null
        public var type: kotlin.String? = null

        @PublishedApi
        internal constructor(x: Entity) : this() {
            this.identifier = x.identifier
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): Entity = Entity(this)
    }
}
