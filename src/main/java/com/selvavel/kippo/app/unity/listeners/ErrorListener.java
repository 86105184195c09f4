package com.selvavel.kippo.app.unity.listeners;

/**
 * Unity manager callbacks for errors
 */
public interface ErrorListener extends UnityListener {
}
