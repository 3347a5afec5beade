package aws.sdk.kotlin.services.marketplacecatalog.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The base of every exception that the service raises; an error code that no subclass names comes as this.
 */
public open class MarketplaceCatalogException : ServiceException {
    /**
     * Every subclass shown calls this form and supplies its text by overriding message.
     */
    public constructor() : super()

    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: Throwable?) : super(message, cause)
}
