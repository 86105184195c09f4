/*
 * Dependency component, built from the kit config and network modules, that can inject the
 * redirect activity's fields.
 */
package norsavel.internal;

import dagger.Component;

import norsavel.common.NetworkModule;
import norsavel.inject.Scope;

@Component(
        modules = {
                KitConfig.class,
                NetworkModule.class
        })
@Scope
public interface NorsaVelComponent extends KitComponent {
  void inject(AuthRedirectActivity authRedirectActivity);
}
