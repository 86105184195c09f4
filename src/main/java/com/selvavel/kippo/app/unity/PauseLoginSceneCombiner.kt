package com.selvavel.kippo.app.unity

/**
 * Combines the pause state, the login state and the current scene of [UnityManager].
 */
internal object PauseLoginSceneCombiner : (
  Boolean, Boolean, UnityManager.Scenes
) -> Triple<Boolean, Boolean, UnityManager.Scenes> {
  override fun invoke(
    canPause: Boolean, loggedIn: Boolean, currentScene: UnityManager.Scenes
  ): Triple<Boolean, Boolean, UnityManager.Scenes> {
    // Passes the three latest values unchanged. combineLatest calls it only after every source has
    // emitted.
    return Triple(canPause, loggedIn, currentScene)
  }
}
