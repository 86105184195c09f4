package norsavel.internal;

import dagger.internal.Preconditions;

/**
 * Builder for {@link NorsaVelComponent}
 */
public final class ComponentBuilder {
  public KitConfig config;

  public ComponentBuilder() {
  }

  /**
   * Sets the config used by the component.
   */
  public ComponentBuilder setConfig(KitConfig config) {
    // Rejects null immediately, so build never receives a null config through this setter.
    this.config = Preconditions.checkNotNull(config);
    return this;
  }

  /**
   * Creates a new {@link NorsaVelComponent}
   */
  public NorsaVelComponent build() {
    // Throws IllegalStateException if setConfig was never called.
    Preconditions.checkBuilderRequirement(config, KitConfig.class);
    return new KitComponent2(config);
  }

  public ComponentBuilder(BuilderAccess access) {
  }
}
