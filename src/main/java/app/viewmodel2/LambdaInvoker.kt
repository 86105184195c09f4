package app.viewmodel2

/** Invokes a Kotlin lambda handed on by Java code: [function] with [argument]. */
object LambdaInvoker {
    @JvmStatic
    fun invokeChecked(function: Function1<Any?, Any?>, functionName: String, receiver: Any?, argumentName: String, argument: Any?): Any? =
        function.invoke(argument)

    @JvmStatic
    fun invoke(function: Function1<Any?, Any?>, functionName: String, receiver: Any?, argumentName: String, argument: Any?): Any? =
        function.invoke(argument)
}
