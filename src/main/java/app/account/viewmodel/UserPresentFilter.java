package app.account.viewmodel;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.User;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

/**
 * Lambda function used to filter out pairs where the {@link User} is null.
 * Used to select only valid user data from the stream.
 */
public final class UserPresentFilter
    extends Lambda
    implements Function1 {
  public static final UserPresentFilter INSTANCE = new UserPresentFilter();

  public UserPresentFilter() {
    super(1);
  }

  @org.jetbrains.annotations.NotNull
  public final Boolean invoke(@org.jetbrains.annotations.NotNull Pair<User, Boolean> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // True only when the pair holds a user, so pairs built from null preview users never pass.
    return it.getFirst() != null;
  }

  @Override
  public Object invoke(Object o) {
    // The untyped entry point casts and delegates; any other argument type fails the cast.
    return invoke((Pair) o);
  }
}
