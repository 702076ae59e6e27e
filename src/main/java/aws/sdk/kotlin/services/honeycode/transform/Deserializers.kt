// Reads an operation's JSON answer into its response class, and an error answer into the exception its code names.
package aws.sdk.kotlin.services.honeycode.transform

import aws.sdk.kotlin.services.honeycode.model.HoneycodeException
import aws.sdk.kotlin.services.honeycode.model.InternalServerException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException.ErrorType
import aws.smithy.kotlin.runtime.http.HttpResponse
import kotlinx.serialization.json.*
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Parses the whole decoded body at once, so a body that is not JSON throws from
 * parseToJsonElement.
 */
private fun body(response: HttpResponse) = Json.parseToJsonElement(response.body.decodeToString())

/** The model value of [type] that [json] holds, built through the class's own builder; enums through fromValue. */
private fun fromJson(json: JsonElement?, type: Type): Any? = when {
    json == null || json is JsonNull -> null
    // The last type argument is the element type of a List or the value type of a Map. Any
    // parameterized type other than List is read as a map with string keys.
    type is ParameterizedType -> type.actualTypeArguments.last().let { item ->
        if (type.rawType == List::class.java) json.jsonArray.map { fromJson(it, item) } else json.jsonObject.mapValues { fromJson(it.value, item) }
    }
    type == String::class.java -> json.jsonPrimitive.content
    // The boxed classes are compared because nullable Int, Long and Boolean fields have those as
    // their generic type.
    type == Int::class.javaObjectType -> json.jsonPrimitive.int
    type == Long::class.javaObjectType -> json.jsonPrimitive.long
    type == Boolean::class.javaObjectType -> json.jsonPrimitive.boolean
    else -> {
        val model = type as Class<*>
        // Abstract classes are the sealed value types. Their fromValue turns an unknown string
        // into SdkUnknown instead of failing.
        if (Modifier.isAbstract(model.modifiers)) {
            val companion = model.getField("Companion").get(null)
            companion.javaClass.getMethod("fromValue", String::class.java).invoke(companion, json.jsonPrimitive.content)
        } else {
            // Creates the private Model$BuilderImpl and sets each of its fields from the JSON key
            // of the same name. A missing key leaves null, and a model field with no matching
            // builder field throws NoSuchFieldException.
            val builder = Class.forName(model.name + "\$BuilderImpl").getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            modelFields(model).forEach { f ->
                builder.javaClass.getDeclaredField(f.name).apply { isAccessible = true }.set(builder, fromJson(json.jsonObject[f.name], f.genericType))
            }
            Class.forName(model.name + "\$DslBuilder").getMethod("build").invoke(builder)
        }
    }
}

internal fun <T> deserializer(type: Class<T>): (HttpResponse) -> T = { type.cast(fromJson(body(it), type)) }

internal fun honeycodeError(response: HttpResponse): Throwable {
    val code = response.headers["X-Amzn-ErrorType"]?.firstOrNull()?.substringBefore(':')
    val message = runCatching { body(response).jsonObject["message"]?.jsonPrimitive?.contentOrNull }.getOrNull()
    // Any other code becomes HoneycodeException, tagged Server for statuses 500 to 599 (e.g. 503)
    // and Client otherwise (e.g. 404).
    if (code == "InternalServerException") return InternalServerException { this.message = message }
    return HoneycodeException(message).apply {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = if (response.status in 500..599) ErrorType.Server else ErrorType.Client
    }
}
