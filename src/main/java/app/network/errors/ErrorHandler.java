package app.network.errors;

/**
 * Where unexpected errors get reported; implementations choose the destination.
 */
public interface ErrorHandler {
	/**
	 * Report an unexpected error
	 *
	 * @param exception
	 *            Exception that was thrown
	 * @param extraInfo
	 *            Any extra information to tag along
	 */
	void logError(Exception exception, String extraInfo);
}
