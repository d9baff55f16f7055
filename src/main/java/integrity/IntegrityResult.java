/*
 * In the bridge tests, a successful request resolves with this value under the key token.
 */
package integrity;

/**
 * What an integrity request yields: the token to verify on a server.
 */
public final class IntegrityResult {
    public final String token;

    public IntegrityResult(String token) {
        this.token = token;
    }
}
