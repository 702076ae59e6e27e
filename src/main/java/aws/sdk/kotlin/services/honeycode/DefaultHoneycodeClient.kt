/*
 * Public compile-time constants naming the service, its API version and the SDK version.
 */
package aws.sdk.kotlin.services.honeycode

public const val ServiceId: String = "Honeycode"

public const val ServiceApiVersion: String = "2020-03-01"

public const val SdkVersion: String = "0.7.0-alpha"
