/*
 * Holds the inputs for invoking a screen automation in a Honeycode app: workbook, app, screen and
 * automation IDs, an optional row ID, named variable values and a client request token. Instances
 * are immutable and are made only through BuilderImpl, which implements both FluentBuilder, with
 * chained setters, and DslBuilder, with mutable properties set inside a lambda. The private
 * constructor copies each builder property into a val once, so changing a builder after build()
 * leaves earlier requests unchanged. copy() runs the same path in reverse, loading a builder from
 * an existing request before applying changes. Every field is nullable, and nothing here checks
 * which ones are present.
 */
package aws.sdk.kotlin.services.honeycode.model

public class InvokeScreenAutomationRequest private constructor(builder: BuilderImpl) {
    /**
     * The ID of the app that contains the screen automation to invoke.
     */
    public val appId: String? = builder.appId
    /**
     * The request token for performing the automation action. Request tokens help to identify duplicate requests. If a call times out or fails due to a transient error such as a network failure, you can repeat the request with the same client request token. If the original call succeeded, the client request token ensures that a duplicate request is not executed.
     */
    public val clientRequestToken: String? = builder.clientRequestToken
    /**
     * The ID of the row where the automation action is to be performed. This parameter is required if the automation action to be performed is on a block which, or inside a block which, is a list. Instead, do not provide a value for this parameter when the action is on a block which, or inside a block which, is a screen.
     */
    public val rowId: String? = builder.rowId
    /**
     * The ID of the screen automation to be performed.
     */
    public val screenAutomationId: String? = builder.screenAutomationId
    /**
     * The ID of the screen.
     */
    public val screenId: String? = builder.screenId
    /**
     * The variables associated with the invoke action on a screen automation.
     */
    public val variables: Map<String, VariableValue>? = builder.variables
    /**
     * The ID of the workbook that contains the screen automation to invoke.
     */
    public val workbookId: String? = builder.workbookId

    public companion object {
        @JvmStatic
        public fun fluentBuilder(): FluentBuilder = BuilderImpl()

        public fun builder(): DslBuilder = BuilderImpl()

        public operator fun invoke(block: DslBuilder.() -> Unit): InvokeScreenAutomationRequest =
            BuilderImpl().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("InvokeScreenAutomationRequest(")
        append("appId=$appId,")
        append("clientRequestToken=$clientRequestToken,")
        append("rowId=$rowId,")
        append("screenAutomationId=$screenAutomationId,")
        append("screenId=$screenId,")
        // The variables map is never printed, even when it is null or empty; the other six fields
        // appear as their values or as "null".
        append("variables=*** Sensitive Data Redacted ***,")
        append("workbookId=$workbookId")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, treating null as 0, and Int
     * arithmetic wraps on overflow. For example, if only workbookId is "x", every earlier step
     * stays 0 and the result is 120, the hash of "x". If only appId is set, its hash is multiplied
     * by 31 six times.
     */
    override fun hashCode(): Int {
        var result = appId?.hashCode() ?: 0
        result = 31 * result + (clientRequestToken?.hashCode() ?: 0)
        result = 31 * result + (rowId?.hashCode() ?: 0)
        result = 31 * result + (screenAutomationId?.hashCode() ?: 0)
        result = 31 * result + (screenId?.hashCode() ?: 0)
        result = 31 * result + (variables?.hashCode() ?: 0)
        result = 31 * result + (workbookId?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks identity, then the exact runtime class, then each field in the same order as
     * hashCode, so equal requests always hash alike. variables is compared with Map equality, so
     * two maps holding the same entries match even if they are different map objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InvokeScreenAutomationRequest

        if (appId != other.appId) return false
        if (clientRequestToken != other.clientRequestToken) return false
        if (rowId != other.rowId) return false
        if (screenAutomationId != other.screenAutomationId) return false
        if (screenId != other.screenId) return false
        if (variables != other.variables) return false
        if (workbookId != other.workbookId) return false

        return true
    }
    /**
     * Starts from a builder holding all seven current values, so the block only needs to set the
     * fields it changes. For example, copy { rowId = null } keeps every other field and clears the
     * row ID.
     */
    public fun copy(block: DslBuilder.() -> Unit = {}): InvokeScreenAutomationRequest =
        BuilderImpl(this).apply(block).build()
    public interface FluentBuilder {
        /**
         * Returns an immutable instance of InvokeScreenAutomationRequest
         */
        public fun build(): InvokeScreenAutomationRequest
        /**
         * The ID of the app that contains the screen automation to invoke.
         */
        public fun appId(appId: String): FluentBuilder
        /**
         * The request token for performing the automation action. Request tokens help to identify duplicate requests. If a call times out or fails due to a transient error such as a network failure, you can repeat the request with the same client request token. If the original call succeeded, the client request token ensures that a duplicate request is not executed.
         */
        public fun clientRequestToken(clientRequestToken: String): FluentBuilder
        /**
         * The ID of the row where the automation action is to be performed. This parameter is required if the automation action to be performed is on a block which, or inside a block which, is a list. Instead, do not provide a value for this parameter when the action is on a block which, or inside a block which, is a screen.
         */
        public fun rowId(rowId: String): FluentBuilder
        /**
         * The ID of the screen automation to be performed.
         */
        public fun screenAutomationId(screenAutomationId: String): FluentBuilder
        /**
         * The ID of the screen.
         */
        public fun screenId(screenId: String): FluentBuilder
        /**
         * The variables associated with the invoke action on a screen automation.
         */
        public fun variables(variables: Map<String, VariableValue>): FluentBuilder
        /**
         * The ID of the workbook that contains the screen automation to invoke.
         */
        public fun workbookId(workbookId: String): FluentBuilder
    }

    public interface DslBuilder {
        /**
         * The ID of the app that contains the screen automation to invoke.
         */
        public var appId: String?
        /**
         * The request token for performing the automation action. Request tokens help to identify duplicate requests. If a call times out or fails due to a transient error such as a network failure, you can repeat the request with the same client request token. If the original call succeeded, the client request token ensures that a duplicate request is not executed.
         */
        public var clientRequestToken: String?
        /**
         * The ID of the row where the automation action is to be performed. This parameter is required if the automation action to be performed is on a block which, or inside a block which, is a list. Instead, do not provide a value for this parameter when the action is on a block which, or inside a block which, is a screen.
         */
        public var rowId: String?
        /**
         * The ID of the screen automation to be performed.
         */
        public var screenAutomationId: String?
        /**
         * The ID of the screen.
         */
        public var screenId: String?
        /**
         * The variables associated with the invoke action on a screen automation.
         */
        public var variables: Map<String, VariableValue>?
        /**
         * The ID of the workbook that contains the screen automation to invoke.
         */
        public var workbookId: String?
        /**
         * Returns an immutable instance of InvokeScreenAutomationRequest
         */
        public fun build(): InvokeScreenAutomationRequest
    }

    /**
     * Every property starts as null, so a field that is never set reaches the request as null. The
     * constructor reads these properties once, so later changes through either interface affect
     * only requests built afterwards.
     */
    private class BuilderImpl() : FluentBuilder, DslBuilder {
        override var appId: String? = null
        override var clientRequestToken: String? = null
        override var rowId: String? = null
        override var screenAutomationId: String? = null
        override var screenId: String? = null
        override var variables: Map<String, VariableValue>? = null
        override var workbookId: String? = null

        /**
         * Assigns the source's variables reference directly, so the new builder and the original
         * request hold the same map object rather than a copy.
         */
        constructor(x: InvokeScreenAutomationRequest) : this() {
            this.appId = x.appId
            this.clientRequestToken = x.clientRequestToken
            this.rowId = x.rowId
            this.screenAutomationId = x.screenAutomationId
            this.screenId = x.screenId
            this.variables = x.variables
            this.workbookId = x.workbookId
        }

        /**
         * Each call creates a new request from the builder's current values; the builder stays
         * usable and may be changed and built again.
         */
        override fun build(): InvokeScreenAutomationRequest = InvokeScreenAutomationRequest(this)

        /**
         * The fluent setters take non-null Strings and return the same builder for chaining. A
         * field can be cleared back to null only through the DslBuilder property.
         */
        override fun appId(appId: String): FluentBuilder = apply { this.appId = appId }

        override fun clientRequestToken(clientRequestToken: String): FluentBuilder =
            apply { this.clientRequestToken = clientRequestToken }

        override fun rowId(rowId: String): FluentBuilder = apply { this.rowId = rowId }

        override fun screenAutomationId(screenAutomationId: String): FluentBuilder =
            apply { this.screenAutomationId = screenAutomationId }

        override fun screenId(screenId: String): FluentBuilder = apply { this.screenId = screenId }

        /**
         * Stores the given map reference as is, with no copy or check of its entries. The built
         * request then points to that same map.
         */
        override fun variables(variables: Map<String, VariableValue>): FluentBuilder =
            apply { this.variables = variables }

        /**
         * The last fluent setter follows the same pattern, so a chain may set fields in any order
         * before build().
         */
        override fun workbookId(workbookId: String): FluentBuilder = apply { this.workbookId = workbookId }

    }
}
