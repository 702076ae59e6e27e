/*
 * Models the error a Honeycode call yields when the server reports a temporary failure, holding
 * only an optional message. Instances come from BuilderImpl, reached through the companion's
 * builder factories or copy(), which passes the builder to the private constructor. The
 * constructor reads the message once and then tags the inherited error metadata as a server-side
 * error. Equality, hashing and toString depend on the message alone.
 */
package aws.sdk.kotlin.services.honeycode.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Due to a temporary failure on the server, the request could not be completed. Please retry the request after some time.
 */
public class InternalServerException private constructor(builder: BuilderImpl) : HoneycodeException() {
    /**
     * String explaining the details of the exception.
     */
    override val message: String? = builder.message

    /**
     * Runs on every construction, including copy(), so each instance carries the Server error type
     * in its metadata without the caller setting it.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    /**
     * All three entry points create a fresh BuilderImpl; invoke lets callers write
     * InternalServerException { message = "..." }.
     */
    public companion object {
        @JvmStatic
        public fun fluentBuilder(): FluentBuilder = BuilderImpl()

        public fun builder(): DslBuilder = BuilderImpl()

        public operator fun invoke(block: DslBuilder.() -> Unit): InternalServerException =
            BuilderImpl().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("InternalServerException(")
        append("message=$message")
        append(")")
    }

    /**
     * A null message hashes to 0, so two message-less instances share a hash, matching equals.
     */
    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    /**
     * Compares runtime classes and then the message only; any metadata or cause is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InternalServerException

        if (message != other.message) return false

        return true
    }
    /**
     * Seeds a builder from this instance and applies the block, so an empty block yields an equal
     * copy.
     */
    public fun copy(block: DslBuilder.() -> Unit = {}): InternalServerException =
        BuilderImpl(this).apply(block).build()
    public interface FluentBuilder {
        /**
         * Returns an immutable instance of InternalServerException
         */
        public fun build(): InternalServerException
        /**
         * String explaining the details of the exception.
         */
        public fun message(message: String): FluentBuilder
    }

    public interface DslBuilder {
        /**
         * String explaining the details of the exception.
         */
        public var message: String?
        /**
         * Returns an immutable instance of InternalServerException
         */
        public fun build(): InternalServerException
    }

    /**
     * Serves both builder styles from one mutable object; build() may be called repeatedly and
     * each call snapshots the current message.
     */
    private class BuilderImpl() : FluentBuilder, DslBuilder {
        override var message: String? = null

        constructor(x: InternalServerException) : this() {
            this.message = x.message
        }

        override fun build(): InternalServerException = InternalServerException(this)

        override fun message(message: String): FluentBuilder = apply { this.message = message }

    }
}
