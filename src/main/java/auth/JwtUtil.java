package auth;

import com.auth0.jwt.JWT;
import com.auth0.jwt.exceptions.JWTDecodeException;
import com.auth0.jwt.interfaces.Claim;
import com.auth0.jwt.interfaces.DecodedJWT;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

/**
 * Utility for decoding JWT tokens and extracting their claims.
 */
public final class JwtUtil {
    /**
     * Decodes a JWT token string.
     *
     * @param token The JWT token string
     * @return The decoded token, or null if the token is null, blank or decoding fails
     */
    @Nullable
    public static DecodedJWT decodeJwt(@Nullable String token) {
        // Blank and null tokens skip parsing and give null with nothing logged.
        if (token != null && !StringsKt.isBlank(token)) {
            try {
                return JWT.decode(token);
            } catch (JWTDecodeException exception) {
                // Only decode failures are logged; any other exception from the constructor still
                // propagates.
                Timber.Forest logger = Timber.Forest;
                logger.tag("JwtUtil");
                logger.e(new Exception("Failed to decode token with exception " + exception.getMessage()));
                // Callers cannot tell a failed decode from a missing token, since both give null.
                return null;
            }
        }
        return null;
    }

    /**
     * Extracts a string claim from a decoded JWT.
     *
     * @param jwt The decoded token
     * @param claimKey The claim key to extract
     * @return The claim value as a string, or null if not found or not a string
     */
    @Nullable
    public static String getStringClaim(@Nullable DecodedJWT jwt, @NotNull String claimKey) {
        if (jwt != null) {
            // A missing claim, a JSON null and a non-string node all give null.
            Claim claim = jwt.getClaim(claimKey);
            if (claim != null) {
                if (claim.isNull()) {
                    return null;
                }
                // Numbers and booleans are not converted to text; only string claims return a
                // value.
                return claim.asString();
            }
        }
        return null;
    }
}
