/*
 * Static helper with a single validate method for any MessageLite.
 */
package login.proto;

import com.google.protobuf.MessageLite;

public final class ProtoUtils {

	// Performs no checks.
	public static void validate(MessageLite message) {}
}
