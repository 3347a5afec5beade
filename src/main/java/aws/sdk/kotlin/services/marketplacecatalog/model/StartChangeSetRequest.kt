/*
 * Holds the input for starting a change set: a catalog, a list of Change entries, and an optional
 * name and client request token, all nullable. Instances are created only through the nested
 * Builder, reached via the companion invoke or via copy. Each property is read once from the
 * builder at construction and never reassigned. Equality, hashing and toString cover all four
 * properties in the same order.
 */
package aws.sdk.kotlin.services.marketplacecatalog.model

public class StartChangeSetRequest private constructor(builder: Builder) {

    /**
     * The catalog related to the request.
     */
    public val catalog: kotlin.String? = builder.catalog

    /**
     * Array of ChangeSet object
     */
    public val changeSet: List<Change>? = builder.changeSet

    /**
     * Optional name of the change set.
     */
    public val changeSetName: kotlin.String? = builder.changeSetName

    /**
     * Optional client request token.
     */
    public val clientRequestToken: kotlin.String? = builder.clientRequestToken

    public override fun toString(): kotlin.String = buildString {
        append("StartChangeSetRequest(")
        append("catalog=$catalog,")
        append("changeSet=$changeSet,")
        append("changeSetName=$changeSetName,")
        append("clientRequestToken=$clientRequestToken")
        append(')')
    }

    public override fun hashCode(): Int {
        var result = catalog?.hashCode() ?: 0
        // Each step multiplies the prior result by 31 and adds the next field's hash, or 0 when
        // that field is null; the list's hash depends on its elements and their order.
        result = 31 * result + (changeSet?.hashCode() ?: 0)
        result = 31 * result + (changeSetName?.hashCode() ?: 0)
        result = 31 * result + (clientRequestToken?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartChangeSetRequest

        if (catalog != other.catalog) return false
        // List equality compares elements pairwise in order, so the same changes in a different
        // order make two requests unequal.
        if (changeSet != other.changeSet) return false
        if (changeSetName != other.changeSetName) return false
        if (clientRequestToken != other.clientRequestToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): StartChangeSetRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartChangeSetRequest = Builder().apply(block).build()
    }

    public class Builder() {
        /**
         * The catalog related to the request.
         */
        public var catalog: kotlin.String? = null

        /**
         * Array of ChangeSet object
         */
        public var changeSet: List<Change>? = null

        /**
         * Optional name of the change set.
         */
        public var changeSetName: kotlin.String? = null

        /**
         * Optional client request token.
         */
        public var clientRequestToken: kotlin.String? = null

        @PublishedApi
        internal constructor(x: StartChangeSetRequest) : this() {
            this.catalog = x.catalog
            // Assigns the source's list reference, so the builder and the source instance refer to
            // the same list object.
            this.changeSet = x.changeSet
            this.changeSetName = x.changeSetName
            this.clientRequestToken = x.clientRequestToken
        }

        @PublishedApi
        internal fun build(): StartChangeSetRequest = StartChangeSetRequest(this)
    }
}
