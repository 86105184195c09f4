package koin.ext

@KoinApiExtension
interface KoinScopeOwner {
    /**
     * The default getter reads lv.a_2.a on every access; implementers may override it with their
     * own scope.
     */
    val scope: iv.a_2
        get() = lv.a_2.a.get()
}
