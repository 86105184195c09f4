/*
 * Empty marker type, extended by DateLandListener, ErrorListener and GlobalListener.
 */
package com.selvavel.kippo.app.unity.listeners;

public interface UnityListener {
}
