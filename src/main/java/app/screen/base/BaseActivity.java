package app.screen.base;

import androidx.annotation.LayoutRes;

import em.b0_2;

import st.l_2;

/**
 * Binds the view model's error streams each time the lifecycle starts.
 */
public abstract class BaseActivity<TViewModel extends BaseViewModel> extends BaseFragment2 {

    @l_2
    private final b0_2 viewModelDelegate;

    @l_2
    private final ViewModelErrorBinder baseViewModelHelper = new ViewModelErrorBinder();

    /**
     * The view model comes from a delegate built from viewModelClass and is read through
     * getViewModel.
     */
    public BaseActivity(@LayoutRes int layoutRes, @l_2 nn.d_2<TViewModel> viewModelClass) {
        super(layoutRes);
        this.viewModelDelegate = dv.b_2.h(this,null,null,null,viewModelClass,null,23, null);
    }

    @Override
    public void onLifecycleStarted() {
        super.onLifecycleStarted();
        // The binder disposes its subscriptions on stop, so binding again on every start gives one
        // live set, never duplicates.
        observeViewModel();
    }

    @l_2
    public TViewModel getViewModel() {
        return (TViewModel) viewModelDelegate.getValue();
    }

    public void observeViewModel() {
        baseViewModelHelper.bindErrorHandlers(this.getViewModel(),
                /*lifecycleExtensions=*/ this,
                /*messageHelper=*/ this);
    }
}
