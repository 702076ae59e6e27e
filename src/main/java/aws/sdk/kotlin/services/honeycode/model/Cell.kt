package aws.sdk.kotlin.services.honeycode.model

class Cell private constructor(builder: BuilderImpl) {
    val rawValue: String? = builder.rawValue
    val formattedValue: String? = builder.formattedValue

    companion object {
        operator fun invoke(block: DslBuilder.() -> Unit): Cell = BuilderImpl().apply(block).build()
    }

    interface DslBuilder {
        var rawValue: String?
        var formattedValue: String?
        fun build(): Cell
    }

    private class BuilderImpl : DslBuilder {
        override var rawValue: String? = null
        override var formattedValue: String? = null
        override fun build(): Cell = Cell(this)
    }
}
