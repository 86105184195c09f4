package app.ui.field

import contacts.MutableAddressInfo as FragmentAppUpdateBinding
import contacts.AddressInfo as SplashViewModel

// Untyped variant of applyIfMutable; the block is only run when the data is mutable.
@Suppress("UNCHECKED_CAST")
fun SplashViewModel.applyIfMutableRaw(block: (Nothing) -> Unit) {
    // Function types are erased at runtime, so this unchecked cast does not fail at this point.
    applyIfMutable(block as FragmentAppUpdateBinding.() -> Unit)
}

// Runs the block only when this data is mutable.
fun SplashViewModel.applyIfMutable(block: FragmentAppUpdateBinding.() -> Unit) {
    if (this is FragmentAppUpdateBinding) {
        block(this)
    }
}
