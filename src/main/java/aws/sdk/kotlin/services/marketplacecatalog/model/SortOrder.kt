/*
 * Represents sort directions as two singleton constants plus SdkUnknown, which keeps any other
 * string unchanged instead of failing.
 */
package aws.sdk.kotlin.services.marketplacecatalog.model

public sealed class SortOrder {
    public abstract val value: kotlin.String

    public object Ascending : SortOrder() {
        override val value: kotlin.String = "ASCENDING"

        public override fun toString(): kotlin.String = value
    }

    public object Descending : SortOrder() {
        override val value: kotlin.String = "DESCENDING"

        public override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: kotlin.String) : SortOrder() {
        public override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * The match is exact and case-sensitive, so "ascending" becomes SdkUnknown("ascending")
         * rather than Ascending.
         */
        public fun fromValue(str: kotlin.String): SortOrder = when (str) {
            "ASCENDING" -> Ascending
            "DESCENDING" -> Descending
            else -> SdkUnknown(str)
        }

        /**
         * Lists only the two known constants; no SdkUnknown value ever appears here.
         */
        public fun values(): kotlin.collections.List<SortOrder> = listOf(
            Ascending,
            Descending,
        )
    }
}
