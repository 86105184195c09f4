package app.account.viewmodel;

import kotlin.jvm.functions.Function2;

import com.selvavel.kippo.domain.entities.CurrentUser;
import com.selvavel.kippo.domain.entities.User;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Lambda function used to combine general user preview data with current user information.
 * Creates a pair with the user data and a boolean indicating if this is the current user.
 */
public final class CombineWithCurrentUser
    extends Lambda<Pair<? extends User, ? extends Boolean>>
    implements Function2<PreviewData, CurrentUser, Pair<? extends User, ? extends Boolean>> {
  /**
   * Holds no state, so this one shared instance serves every combine call.
   */
  public static final CombineWithCurrentUser INSTANCE = new CombineWithCurrentUser();

  public CombineWithCurrentUser() {
    // Arity 2 matches the two parameters of invoke.
    super(2);
  }

  @Override
  @NotNull
  public final Pair<User, Boolean> invoke(@NotNull PreviewData data, @NotNull CurrentUser currentUser) {
    Intrinsics.checkNotNullParameter(data, "data");
    Intrinsics.checkNotNullParameter(currentUser, "currentUser");
    User user = data.getUser();

    User previewUser = data.getUser();
    // A null preview user gives false instead of throwing, and stays null in the result for the
    // filter downstream to drop.
    Boolean isCurrentUser = previewUser != null && currentUser.getId() == previewUser.getId();

    return new Pair<>(user, isCurrentUser);
  }
}
