/*
 * Holds two optional strings, an email and a user ARN, in an immutable value. Every entry point
 * (builder, fluentBuilder and the invoke DSL) returns the same private BuilderImpl. Its build
 * passes the builder to the private constructor, which reads each field once. copy starts a
 * builder from an existing instance, so there is no other way to change a value.
 */
package aws.sdk.kotlin.services.honeycode.model

class ImportJobSubmitter private constructor(builder: BuilderImpl) {

    val email: String? = builder.email

    val userArn: String? = builder.userArn

    companion object {
        fun builder(): DslBuilder = BuilderImpl()
        /**
         * Runs the block on a fresh builder and builds at once, so any field the block leaves
         * unset stays null.
         */
        operator fun invoke(block: DslBuilder.() -> Unit): ImportJobSubmitter = BuilderImpl().apply(block).build()
        @JvmStatic
        fun fluentBuilder(): FluentBuilder = BuilderImpl()
    }

    interface FluentBuilder {
        fun build(): ImportJobSubmitter
        fun userArn(userArn: String): FluentBuilder
        fun email(email: String): FluentBuilder
    }

    interface DslBuilder {
        fun build(): ImportJobSubmitter
        var userArn: String?
        var email: String?
    }

    // The email is sensitive and never printed.
    override fun toString(): String = buildString {
        append("ImportJobSubmitter(")
        append("email=*** Sensitive Data Redacted ***,")
        append("userArn=$userArn)")
    }

    override fun hashCode(): Int {
        // Null fields count as 0 and are folded with a multiplier of 31, so an instance with both
        // fields null hashes to 0.
        var result = email?.hashCode() ?: 0
        result = 31 * result + (userArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and foreign types before the unchecked cast on the next
        // line.
        if (javaClass != other?.javaClass) return false
        other as ImportJobSubmitter
        if (email != other.email) return false
        if (userArn != other.userArn) return false
        return true
    }

    /**
     * The builder is seeded through the copying constructor, so the block overrides only what it
     * sets. With the default empty block the result is equal to, but not the same object as, this
     * instance.
     */
    fun copy(block: DslBuilder.() -> Unit = {}): ImportJobSubmitter = BuilderImpl(this).apply(block).build()

    private class BuilderImpl : FluentBuilder, DslBuilder {
        override var userArn: String? = null
        override var email: String? = null

        constructor()

        constructor(x: ImportJobSubmitter) : this() {
            this.userArn = x.userArn
            this.email = x.email
        }

        // Each call snapshots the builder's current values, so a builder can be changed after
        // build without affecting earlier results.
        override fun build(): ImportJobSubmitter = ImportJobSubmitter(this)

        override fun userArn(userArn: String): FluentBuilder = apply { this.userArn = userArn }

        override fun email(email: String): FluentBuilder = apply { this.email = email }
    }
}
