package app.utils

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.nav.directions.GlobalDirections
import com.google.android.material.snackbar.Snackbar
import com.selvavel.kippo.R

/** Shows a screen's messages and errors to the user. */
interface MessageHelper {
    fun showTransientMessage(message: String)

    fun showCustomError(message: String, title: String?)

    fun showCustomError(message: String, title: String?, dismissText: String?) = showCustomError(message, title)

    fun showServerError(throwable: Throwable)

    fun showServerError(message: String?)
}

/**
 * [MessageHelper] of a fragment: a Snackbar for a transient message, the app graph's modal-message
 * and server-error dialogs for errors.
 */
class MessageHelperImpl(private val fragment: Fragment) : MessageHelper {

    override fun showTransientMessage(message: String) {
        val view = fragment.view
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
        } else {
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

    override fun showCustomError(message: String, title: String?) = showCustomError(message, title, null)

    override fun showCustomError(message: String, title: String?, dismissText: String?) =
        navigate(GlobalDirections.modalMessageDialog(message, title, dismissText))

    /** The dialog shows its own text: a backend error's message is not meant for the user. */
    override fun showServerError(throwable: Throwable) = showServerError(null as String?)

    override fun showServerError(message: String?) = navigate(GlobalDirections.serverErrorDialog(message))

    private fun navigate(directions: NavDirections) = appNavController().navigate(directions)

    /** The app graph (AppActivity's nav host) holds the global dialogs; other hosts use their own. */
    private fun appNavController(): NavController = try {
        Navigation.findNavController(fragment.requireActivity(), R.id.appNavHost)
    } catch (e: RuntimeException) {
        fragment.findNavController()
    }
}
