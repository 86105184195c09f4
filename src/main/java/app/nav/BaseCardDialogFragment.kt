package app.nav

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.screen.base.BaseDialogFragment
import app.ui.binding.CreateCardDialogBinding
import com.google.android.material.button.MaterialButton
import com.selvavel.kippo.R

/**
 * A card dialog: title and description over a content stub that a card inflates with its own
 * layout, an optional action stub and a second stub (learn more, response or patronus), and the
 * cancel and save buttons. Cancel closes the dialog; what save does is the card's.
 */
abstract class BaseCardDialogFragment : BaseDialogFragment(R.layout.base_create_card_dialog_fragment) {

    /** The parts of the dialog, under the names the cards use. */
    class Views(binding: CreateCardDialogBinding) {
        @JvmField val saveBtn: MaterialButton = binding.saveButton
        @JvmField val cancelBtn: MaterialButton = binding.cancelButton
        @JvmField val container: FrameLayout = binding.container
        @JvmField val contentContainer: FrameLayout = binding.container
        @JvmField val transitionRoot: FrameLayout = binding.container
        @JvmField val contentStub: ViewStub = binding.customInputStub
        @JvmField val stubBackgroundContent: ViewStub = binding.customInputStub
        @JvmField val additionalActionStub: ViewStub = binding.additionalActionStub
        @JvmField val learnMoreStub: ViewStub = binding.additionalLayoutStub
        @JvmField val stubResponse: ViewStub = binding.additionalLayoutStub
        @JvmField val patronusStub: ViewStub = binding.additionalLayoutStub
        @JvmField val labelBackgroundTitle: TextView = binding.errorMessage
        @JvmField val errorMessage: TextView = binding.errorMessage
        @JvmField val titleView: TextView = binding.title
    }

    lateinit var binding: Views
    val rootBinding: Views get() = binding
    val baseBinding: Views get() = binding

    /** The parts, for cards that read them by a call. */
    fun baseBinding(): Views = binding

    /** The card's input is complete: it may be saved. */
    open fun onInputValid() {
        binding.saveBtn.isEnabled = true
    }

    /** The card's input is incomplete: it can't be saved yet. */
    open fun onInputInvalid() {
        binding.saveBtn.isEnabled = false
    }

    /** The card's content layout, under whichever of these names the card gives it. */
    open val layoutRes: Int get() = 0
    open val layoutId: Int get() = 0
    open val layoutResId: Int get() = 0
    open val titleRes: Int get() = 0
    open val titleResId: Int get() = 0
    open val descriptionRes: Int get() = 0
    open val descriptionResId: Int get() = 0
    open val additionalActionLayout: Int? get() = null
    open val learnMoreLayout: Int? get() = null
    open val responseLayoutRes: Int? get() = null
    open val patronusLayoutResId: Int? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_Dialog_Card)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialogBinding = CreateCardDialogBinding.bind(view)
        binding = Views(dialogBinding)
        listOf(layoutRes, layoutId, layoutResId).firstOrNull { it != 0 }
            ?.let { dialogBinding.customInputStub.layoutResource = it }
        additionalActionLayout?.let { dialogBinding.additionalActionStub.layoutResource = it }
        (learnMoreLayout ?: responseLayoutRes ?: patronusLayoutResId)
            ?.let { dialogBinding.additionalLayoutStub.layoutResource = it }
        listOf(titleRes, titleResId).firstOrNull { it != 0 }?.let { dialogBinding.title.setText(it) }
        listOf(descriptionRes, descriptionResId).firstOrNull { it != 0 }?.let { dialogBinding.description.setText(it) }
        dialogBinding.cancelButton.setOnClickListener { dismissAllowingStateLoss() }
        super.onViewCreated(view, savedInstanceState)
    }

}
