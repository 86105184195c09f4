package app.account.viewmodel;

import android.content.res.Resources;

import app.common.KeyboardStateHolder;
import app.common.MaintenanceErrorController;
import app.common.ThisOrThatOptionsProvider;
import app.flags.repository.UserRepository;

import st.l_2;

/**
 * A preview view model whose only addition is emitIdle.
 */
public final class AccountRefreshViewModel extends BasePreviewViewModel {
  public AccountRefreshViewModel(@l_2 KeyboardStateHolder loadingStateManager, @l_2 MaintenanceErrorController maintenanceStateManager, @l_2 Resources resources, @l_2 UserRepository userGateway, @l_2 ThisOrThatOptionsProvider cardModulesOptionsProvider) {
    super(loadingStateManager, maintenanceStateManager, resources, userGateway, cardModulesOptionsProvider);
  }

  public final void emitIdle() {
    // Emits the none variant of preview data, which carries no user.
    dataSubject.accept(new PreviewData.NonePreviewData(false, 1, null));
  }
}
