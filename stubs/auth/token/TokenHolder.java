// Stand-in for auth.token.TokenHolder (an outside token holder whose package is not served): keeps
// the latest access token the app gives it.
package auth.token;

public final class TokenHolder {
    public static final TokenHolder INSTANCE = new TokenHolder();

    private volatile String token = "";

    private TokenHolder() {
    }

    public void updateToken(String token) {
        this.token = token == null ? "" : token;
    }

    public String getToken() {
        return token;
    }
}
