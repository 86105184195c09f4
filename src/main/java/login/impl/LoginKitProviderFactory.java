package login.impl;

import ki.LoginKit;
import uk.e_2;
import uk.h_2;
import uk.q_2;
import zl.c_2;

/**
 * Wraps a LoginKitImpl provider and exposes the result under the LoginKit interface. Each get()
 * reads the provider again.
 */
@e_2
public final class LoginKitProviderFactory implements h_2<LoginKit> {
  private final c_2<LoginKitImpl> loginKitImplProvider;

  public LoginKitProviderFactory(c_2<LoginKitImpl> loginKitImplProvider) {
    this.loginKitImplProvider = loginKitImplProvider;
  }

  @Override
  public LoginKit get() {
    return provideLoginKit(loginKitImplProvider.get());
  }

  public static LoginKit provideLoginKit(LoginKitImpl loginKitImpl) {
    return q_2.f(LoginModule.provideLoginKit(loginKitImpl));
  }

  public static LoginKitProviderFactory create(c_2<LoginKitImpl> loginKitImplProvider) {
    return new LoginKitProviderFactory(loginKitImplProvider);
  }
}
