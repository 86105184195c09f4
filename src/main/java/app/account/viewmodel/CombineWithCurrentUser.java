package app.account.viewmodel;

import cn.p_2;

import com.selvavel.kippo.domain.entities.CurrentUser;
import com.selvavel.kippo.domain.entities.User;

import dn.k0_2;
import dn.m0_2;

import em.r0_2;

import st.l_2;

/**
 * Lambda function used to combine general user preview data with current user information.
 * Creates a pair with the user data and a boolean indicating if this is the current user.
 */
public final class CombineWithCurrentUser
    extends m0_2<r0_2<? extends User, ? extends Boolean>>
    implements p_2<PreviewData, CurrentUser, r0_2<? extends User, ? extends Boolean>> {
  /**
   * Holds no state, so this one shared instance serves every combine call.
   */
  public static final CombineWithCurrentUser INSTANCE = new CombineWithCurrentUser();

  public CombineWithCurrentUser() {
    // Arity 2 matches the two parameters of invoke.
    super(2);
  }

  @Override
  @l_2
  public final r0_2<User, Boolean> invoke(@l_2 PreviewData data, @l_2 CurrentUser currentUser) {
    k0_2.p(data, "data");
    k0_2.p(currentUser, "currentUser");
    User user = data.getUser();

    User previewUser = data.getUser();
    // A null preview user gives false instead of throwing, and stays null in the result for the
    // filter downstream to drop.
    Boolean isCurrentUser = previewUser != null && currentUser.getId() == previewUser.getId();

    return new r0_2<>(user, isCurrentUser);
  }
}
