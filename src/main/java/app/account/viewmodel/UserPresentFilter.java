package app.account.viewmodel;

import cn.l_2;

import com.selvavel.kippo.domain.entities.User;

import dn.k0_2;
import dn.m0_2;

import em.r0_2;

/**
 * Lambda function used to filter out pairs where the {@link User} is null.
 * Used to select only valid user data from the stream.
 */
public final class UserPresentFilter
    extends m0_2
    implements l_2 {
  public static final UserPresentFilter INSTANCE = new UserPresentFilter();

  public UserPresentFilter() {
    super(1);
  }

  @st.l_2
  public final Boolean invoke(@st.l_2 r0_2<User, Boolean> it) {
    k0_2.p(it, "it");
    // True only when the pair holds a user, so pairs built from null preview users never pass.
    return it.a != null;
  }

  @Override
  public Object invoke(Object o) {
    // The untyped entry point casts and delegates; any other argument type fails the cast.
    return invoke((r0_2) o);
  }
}
