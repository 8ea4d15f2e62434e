package com.google.android.gms.common.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game-services client, which is not rebuilt here: it knows whether the player
 * is signed in and keeps what was unlocked and submitted on it.
 */
public class GoogleApiClient {

    private boolean connected;
    public final List<String> unlockedAchievements = new ArrayList<String>();
    public final Map<String, Long> submittedScores = new HashMap<String, Long>();

    public void connect() {
        // Connects at once here, unlike the real asynchronous connect().
        connected = true;
    }

    public boolean isConnected() {
        return connected;
    }
}
