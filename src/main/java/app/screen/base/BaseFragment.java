/*
 * Base for dialog-style screens that resolve a view model of the given class lazily through Koin.
 * Each time the lifecycle starts, they attach the view model's error and message streams to this
 * screen.
 */
package app.screen.base;

import androidx.annotation.LayoutRes;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public abstract class BaseFragment<TViewModel extends BaseViewModel> extends BaseDialogFragment {

    @NotNull
    private final Lazy viewModelDelegate;

    @NotNull
    private final ViewModelErrorBinder baseViewModelHelper = new ViewModelErrorBinder();

    public BaseFragment(@LayoutRes int layoutRes, @NotNull kotlin.reflect.KClass<TViewModel> viewModelClass) {
        super(layoutRes);
        // The lookup runs on the first getValue(); SYNCHRONIZED mode makes concurrent first reads
        // agree on one instance.
        this.viewModelDelegate = org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.viewModel(this, null, viewModelClass, kotlin.LazyThreadSafetyMode.SYNCHRONIZED, null);
    }

    @Override
    public void onLifecycleStarted() {
        super.onLifecycleStarted();
        // Runs after super so the base lifecycle work completes first; stop-time disposal keeps
        // repeated starts from stacking subscriptions.
        observeViewModel();
    }

    @NotNull
    public TViewModel getViewModel() {
        return (TViewModel) viewModelDelegate.getValue();
    }

    public void observeViewModel() {
        baseViewModelHelper.bindErrorHandlers(this.getViewModel(),
                /*lifecycleExtensions=*/ this,
                /*messageHelper=*/ this);
    }
}
