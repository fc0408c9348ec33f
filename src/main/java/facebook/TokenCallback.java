/*
 * Holds every value of one token refresh, so that onCompleted can pass them, together with the
 * finished batch, to TokenManager.onRefreshCompleted in a single static call. All fields are fixed
 * at construction. The AtomicBoolean and the three permission sets are held by reference, so the
 * handler works on the same objects the caller supplied.
 */
package facebook;

import com.facebook.AccessToken;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TokenCallback implements RequestBatch.Callback {

    public final TokenManager.RefreshState listener;
    public final AccessToken accessToken;
    private final AccessToken.a_2 callback;
    public final AtomicBoolean pending;
    public final Set grantedPermissions;
    public final Set declinedPermissions;
    public final Set expiredPermissions;
    public final TokenManager owner;

    /**
     * The AccessToken.a_2 argument is kept and handed to the handler below.
     */
    public TokenCallback(TokenManager.RefreshState listener,
                  AccessToken accessToken,
                  final AccessToken.a_2 callback,
                  AtomicBoolean pending,
                  Set grantedPermissions,
                  Set declinedPermissions,
                  Set expiredPermissions,
                  TokenManager owner) {
        this.listener = listener;
        this.accessToken = accessToken;
        this.callback = callback;
        this.pending = pending;
        this.grantedPermissions = grantedPermissions;
        this.declinedPermissions = declinedPermissions;
        this.expiredPermissions = expiredPermissions;
        this.owner = owner;
    }

    @Override
    public final void onCompleted(RequestBatch response) {
        // The argument order must match onRefreshCompleted's parameters, because three of them are
        // raw Set and a swapped pair would still compile.
        TokenManager.onRefreshCompleted(listener, accessToken, callback, pending, grantedPermissions, declinedPermissions, expiredPermissions, owner, response);
    }
}
