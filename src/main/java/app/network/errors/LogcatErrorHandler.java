/*
 * Sends reported errors to the Android log at error level under a fixed tag.
 */
package app.network.errors;

import android.util.Log;

public class LogcatErrorHandler implements ErrorHandler {
	@Override
	public void logError(Exception exception, String extraInfo) {
		Log.e("ReactiveNetwork", extraInfo, exception);
	}
}
