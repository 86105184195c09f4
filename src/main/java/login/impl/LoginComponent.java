/*
 * Dagger component, scoped by LoginScope, that combines NorsaVelComponent and LoginModule to
 * expose the LoginKit.
 */
package login.impl;

import ki.LoginKit;
import norsavel.internal.KitComponent;
import norsavel.internal.NorsaVelComponent;

@oi.LoginScope
@dagger.Component(dependencies = NorsaVelComponent.class, modules = LoginModule.class)
public interface LoginComponent extends KitComponent {

  LoginKit getLoginKit();
}
