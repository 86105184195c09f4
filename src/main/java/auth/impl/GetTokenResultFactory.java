/*
 * Turns a raw token string into a GetTokenResult holding its parsed claims.
 */
package auth.impl;

import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzxy;
import auth.model.GetTokenResult;

import java.util.HashMap;
import java.util.Map;

public final class GetTokenResultFactory {
    public static final Logger logger = new Logger("GetTokenResultFactory");

    public static GetTokenResult fromToken(String string) {
        Map<String, Object> hashMap;
        try {
            // A parse failure is logged and replaced by an empty claim map, so fromToken always
            // returns a result and never throws zzxy.
            hashMap = TokenClaimsParser.parseClaims(string);
        } catch (zzxy exception) {
            logger.b("Error parsing token claims", exception);
            hashMap = new HashMap<>();
        }
        return new GetTokenResult(string, hashMap);
    }
}
