/*
 * Base exception for this service; it passes an optional message on to ServiceException.
 */
package aws.sdk.kotlin.services.honeycode.model

import aws.smithy.kotlin.runtime.ServiceException

open class HoneycodeException(message: String? = null) : ServiceException(message)
