package host

/** A host screen that can show or hide its bottom navigation. */
interface BottomNavHost {
    fun setBottomNavVisible(visible: Boolean)
}
