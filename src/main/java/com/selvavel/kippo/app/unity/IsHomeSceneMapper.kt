/*
 * Yields true only for HOME_ISLAND; isInHomeState maps each throttled scene through it.
 */
package com.selvavel.kippo.app.unity

internal object IsHomeSceneMapper : (UnityManager.Scenes) -> Boolean {
  override fun invoke(scenes: UnityManager.Scenes): Boolean {
    return scenes == UnityManager.Scenes.HOME_ISLAND
  }
}
