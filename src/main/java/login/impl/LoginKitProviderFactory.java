/*
 * Dagger factory that exposes a LoginKitImpl as the LoginKit interface through LoginModule.
 */
package login.impl;

import ki.LoginKit;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class LoginKitProviderFactory implements Factory<LoginKit> {
  private final Provider<LoginKitImpl> loginKitImplProvider;

  public LoginKitProviderFactory(Provider<LoginKitImpl> loginKitImplProvider) {
    this.loginKitImplProvider = loginKitImplProvider;
  }

  @Override
  public LoginKit get() {
    return provideLoginKit(loginKitImplProvider.get());
  }

  public static LoginKit provideLoginKit(LoginKitImpl loginKitImpl) {
    // LoginModule returns its argument unchanged, so the LoginKit is the very LoginKitImpl passed
    // in; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(LoginModule.provideLoginKit(loginKitImpl));
  }

  public static LoginKitProviderFactory create(Provider<LoginKitImpl> loginKitImplProvider) {
    return new LoginKitProviderFactory(loginKitImplProvider);
  }
}
