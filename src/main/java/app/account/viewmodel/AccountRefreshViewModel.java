/*
 * A preview view model that takes all of its wiring from BasePreviewViewModel and adds only a way
 * to push an idle state.
 */
package app.account.viewmodel;

import android.content.res.Resources;

import app.common.KeyboardStateHolder;
import app.common.MaintenanceErrorController;
import app.common.ThisOrThatOptionsProvider;
import app.flags.repository.UserRepository;

import org.jetbrains.annotations.NotNull;

public final class AccountRefreshViewModel extends BasePreviewViewModel {
  public AccountRefreshViewModel(@NotNull KeyboardStateHolder loadingStateManager, @NotNull MaintenanceErrorController maintenanceStateManager, @NotNull Resources resources, @NotNull UserRepository userGateway, @NotNull ThisOrThatOptionsProvider cardModulesOptionsProvider) {
    super(loadingStateManager, maintenanceStateManager, resources, userGateway, cardModulesOptionsProvider);
  }

  /**
   * Pushes a PreviewData.None built with false into the inherited dataSubject and touches no other
   * state.
   */
  public final void emitIdle() {
    dataSubject.accept(new PreviewData.None(false));
  }
}
