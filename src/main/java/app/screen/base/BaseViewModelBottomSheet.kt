/*
 * Extends the base bottom sheet with a view model that Koin resolves lazily for the given class.
 * Its error handlers are bound to this fragment whenever onLifecycleStarted fires. The dialog is a
 * BottomSheetDialog opened fully expanded, not draggable and not cancelable, so back presses,
 * outside taps and drags do not close it.
 */
package app.screen.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.reflect.KClass

abstract class BaseViewModelBottomSheet<TViewModel : BaseViewModel>(
    @LayoutRes layoutRes: Int,
    viewModelClass: KClass<TViewModel>
) : BaseBottomSheetFragment(layoutRes) {

    /**
     * Open so that subclasses can supply their own instance.
     */
    open val viewModel: TViewModel by viewModel(clazz = viewModelClass)
    private val viewModelObserver = ViewModelErrorBinder()

    override fun onLifecycleStarted() {
        observeViewModel()
    }

    /**
     * A subclass that overrides this has to call super to keep the error binding.
     */
    open fun observeViewModel() {
        viewModelObserver.bindErrorHandlers(viewModel, this, this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        configureBottomSheet(dialog)
        dialog.setCancelable(false)
        return dialog
    }

    fun configureBottomSheet(dialog: BottomSheetDialog): BottomSheetBehavior.BottomSheetCallback {
        // Dragging is turned off and the state is set to expanded before the dialog is returned
        // for display.
        dialog.behavior.isDraggable = false
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            /**
             * This callback pushes a collapsed sheet back to expanded and dismisses the dialog
             * once it is hidden.
             */
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> dialog.behavior.state =
                        BottomSheetBehavior.STATE_EXPANDED
                    BottomSheetBehavior.STATE_HIDDEN -> dialog.dismiss()
                }
            }
        }
    }
}
