/*
 * Holds one sort criterion, a field name plus an optional SortOrder, as an immutable value built
 * through a nested Builder. Callers write Sort { sortBy = ...; sortOrder = ... } through the
 * companion invoke. The copy method instead seeds a Builder from an existing Sort, so its block
 * changes only the fields it sets while the rest carry over.
 */
package aws.sdk.kotlin.services.marketplacecatalog.model

public class Sort private constructor(builder: Builder) {

    /**
     * The field name to sort by.
     */
    public val sortBy: kotlin.String? = builder.sortBy

    /**
     * The sorting order. Can be `ASCENDING` or `DESCENDING`.
     */
    public val sortOrder: SortOrder? = builder.sortOrder

    public override fun toString(): kotlin.String = buildString {
        append("Sort(")
        append("sortBy=$sortBy,")
        append("sortOrder=$sortOrder")
        append(')')
    }

    public override fun hashCode(): Int {
        var result = sortBy?.hashCode() ?: 0
        // Each field's hash is folded into the running result times 31, and a null field adds 0,
        // so a Sort with both fields null hashes to 0.
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Sort

        if (sortBy != other.sortBy) return false
        if (sortOrder != other.sortOrder) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Sort = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Sort = Builder().apply(block).build()
    }

    public class Builder() {
        /**
         * The field name to sort by.
         */
        public var sortBy: kotlin.String? = null

        /**
         * The sorting order. Can be `ASCENDING` or `DESCENDING`.
         */
        public var sortOrder: SortOrder? = null

        /**
         * Copies both fields so that copy() starts from the current values; the annotation lets
         * the public inline copy call this internal constructor.
         */
        @PublishedApi
        internal constructor(x: Sort) : this() {
            this.sortBy = x.sortBy
            this.sortOrder = x.sortOrder
        }

        @PublishedApi
        internal fun build(): Sort = Sort(this)
    }
}
