/*
 * Provides the app's dialog frame, in which subclasses supply only resource ids. onCreate picks
 * the dialog style, and onCreateView inflates the frame and keeps its binding. onViewCreated fills
 * the title, the description and the optional button text, gives the stub its layout and wires the
 * top close button to dismiss. onDestroyView drops the binding, so [binding] works only between
 * onCreateView and onDestroyView.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import app.ext2.setSafeClickListenerDefault
import app.ui.binding.BaseDialogFragmentBinding
import com.selvavel.kippo.R

/**
 * A dialog in the app's dialog frame: a title, a description and a dismiss button, around the
 * subclass's own content ([layoutRes], which the frame's stub inflates).
 */
abstract class BaseDialogFragment : DialogFragment() {
    @get:LayoutRes
    abstract val layoutRes: Int

    @get:StringRes
    abstract val titleRes: Int

    @get:StringRes
    abstract val descriptionRes: Int

    /**
     * When this is null, the button keeps the text from the frame's layout.
     */
    abstract val dismissTextRes: Int?

    private var frameBinding: BaseDialogFragmentBinding? = null

    /** The frame's views, from onCreateView to onDestroyView. */
    val binding: BaseDialogFragmentBinding
        get() = checkNotNull(frameBinding) { "The dialog's view is not created" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because DialogFragment reads it when it builds the dialog, which
        // happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BaseDialogFragmentBinding.inflate(inflater, container, false).also { frameBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(titleRes)
        binding.description.setText(descriptionRes)
        dismissTextRes?.let { binding.baseButton.setText(it) }
        // The stub only receives the layout resource here; inflating it is left to whoever calls
        // inflate on the stub.
        binding.customInputStub.layoutResource = layoutRes
        binding.topCloseButton.setSafeClickListenerDefault { dismissAllowingStateLoss() }
    }

    override fun onDestroyView() {
        // Clearing the binding before super means a later read of binding fails through
        // checkNotNull instead of reaching views that are gone.
        frameBinding = null
        super.onDestroyView()
    }
}
