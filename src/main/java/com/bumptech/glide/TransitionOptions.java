package com.bumptech.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.request.transition.ViewAnimationFactory;
import com.bumptech.glide.request.transition.ViewPropertyAnimationFactory;
import com.bumptech.glide.request.transition.ViewPropertyTransition.Animator;

import util.Preconditions;

/**
 * Holds the transition factory of a request and offers a fluent API for changing it.
 *
 * @param <CHILD> The concrete subclass of {@link TransitionOptions}.
 * @param <TranscodeType> The resource type accepted by the transition factory.
 */
public abstract class TransitionOptions<
    CHILD extends TransitionOptions<CHILD, TranscodeType>,
    TranscodeType> implements Cloneable {
  /**
   * Defaults to no transition, so the factory is non-null even when no setter is ever called.
   */
  public TransitionFactory<? super TranscodeType> transitionFactory =
      NoTransition.getFactory();

  /**
   * Object.clone makes a shallow copy, so the copy shares the same factory instance. The class is
   * Cloneable, so the catch should not be reached; it only turns the checked exception into an
   * unchecked one.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final CHILD clone() {
    try {
      return (CHILD) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Sets the transition factory to use.
   *
   * @see #transition(int)
   * @see #dontTransition()
   */
  @NonNull
  public final CHILD transition(@NonNull TransitionFactory<? super TranscodeType> factory) {
    // Null is rejected here, so the field stays non-null on every setter path. Use
    // dontTransition() to turn transitions off instead of passing null.
    transitionFactory = Preconditions.checkNotNull(factory);
    return self();
  }

  /**
   * A shortcut for {@link #transition(TransitionFactory)} that uses
   * a {@link ViewAnimationFactory} built from the given id.
   *
   * @see #transition(TransitionFactory)
   * @see #dontTransition()
   */
  @NonNull
  public final CHILD transition(int viewAnimationId) {
    return transition(new ViewAnimationFactory<TranscodeType>(viewAnimationId));
  }

  /**
   * A shortcut for {@link #transition(TransitionFactory)} that uses
   * a {@link ViewPropertyAnimationFactory} built from the given animator.
   *
   * @see #transition(int)
   * @see #transition(TransitionFactory)
   * @see #dontTransition()
   */
  @NonNull
  public final CHILD transitionWithView(@NonNull Animator animator) {
    return transition(new ViewPropertyAnimationFactory<>(animator));
  }

  /**
   * A shortcut for applying {@link #transition(TransitionFactory)} with
   * {@link NoTransition}.
   */
  @NonNull
  public final CHILD dontTransition() {
    return transition(NoTransition.getFactory());
  }

  public final TransitionFactory<? super TranscodeType> getTransitionFactory() {
    return transitionFactory;
  }

  /**
   * The unchecked cast holds only if every subclass passes its own type as CHILD.
   */
  @SuppressWarnings("unchecked")
  public final CHILD self() {
    return (CHILD) this;
  }
}
