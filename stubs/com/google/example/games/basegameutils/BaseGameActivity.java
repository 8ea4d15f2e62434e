package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the game-services sign-in base activity, which is not rebuilt here. On start it
 * reports the player's state: onSignInFailed() when signed out, onSignInSucceeded() when signed
 * in; beginUserInitiatedSignIn() is the player asking to sign in, which signs the stand-in player
 * in at once.
 */
public abstract class BaseGameActivity extends Activity {

    private final GoogleApiClient apiClient = new GoogleApiClient();

    /** Sign-in failed or the player is signed out. */
    public abstract void onSignInFailed();

    /** The player is signed in. */
    public abstract void onSignInSucceeded();

    public void beginUserInitiatedSignIn() {
        // Signs in and reports success at once, where the real call runs an interactive sign-in
        // flow.
        apiClient.connect();
        onSignInSucceeded();
    }

    public GoogleApiClient getApiClient() {
        return apiClient;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (apiClient.isConnected()) {
            onSignInSucceeded();
        } else {
            onSignInFailed();
        }
    }
}
