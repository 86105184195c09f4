/*
 * Yields true for every scene except HOME_ISLAND, including ARCADE and EVENT.
 */
package com.selvavel.kippo.app.unity

internal object IsSpaceSceneMapper : (UnityManager.Scenes) -> Boolean {
  override fun invoke(scenes: UnityManager.Scenes): Boolean {
    return scenes != UnityManager.Scenes.HOME_ISLAND
  }
}
