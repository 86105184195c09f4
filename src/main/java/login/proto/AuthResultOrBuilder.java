/*
 * Read-only view of an AuthResult message: the has methods report whether a field is set, and the
 * get methods return its value.
 */
package login.proto;

import com.google.protobuf.n2_2;

public interface AuthResultOrBuilder extends n2_2 {
	boolean hasErrorCode();

	boolean hasExpiration();

	boolean hasRefreshToken();

	AuthResult.Source getDefaultSource();

	boolean hasResponse();

	AuthResult.TokenKind getTokenType();

	boolean hasTokenType();

	boolean hasSource();

	AuthResult.Response getResponse();

	AuthResult.Source getSource();

	boolean hasAccessToken();

	AuthResult.Error getError();

	AuthResult.Expiry getExpiry();

	AuthResult.Source getSourceValue();
}
