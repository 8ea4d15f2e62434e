package com.google.b.a.a;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the game-services sign-in base activity, which is not rebuilt here. On start it
 * reports the player's state: a() when signed out, h_() when signed in; i() is the player asking
 * to sign in, which signs the stand-in player in at once.
 */
public abstract class a extends Activity {

    private final GoogleApiClient apiClient = new GoogleApiClient();

    /** Sign-in failed or the player is signed out. */
    public abstract void a();

    /** The player is signed in. */
    public abstract void h_();

    public void i() {
        apiClient.connect();
        h_();
    }

    public GoogleApiClient getApiClient() {
        return apiClient;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (apiClient.isConnected()) {
            h_();
        } else {
            a();
        }
    }
}
