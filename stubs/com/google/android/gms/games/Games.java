package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the game-services achievements and leaderboards, which are not rebuilt here.
 * Each call needs a signed-in client and throws IllegalStateException otherwise.
 */
public final class Games {

    private static GoogleApiClient signedIn(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected");
        }
        return client;
    }

    public static final class Achievements {

        /** Unlocks the achievement. */
        public static void unlock(GoogleApiClient client, String id) {
            // Only recorded on the client here; the real call sends the unlock to the game
            // service.
            signedIn(client).unlockedAchievements.add(id);
        }

        public static Intent getAchievementsIntent(GoogleApiClient client) {
            signedIn(client);
            return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
        }
    }

    public static final class Leaderboards {

        /** Submits the score to the leaderboard. */
        public static void submitScore(GoogleApiClient client, String id, long score) {
            signedIn(client).submittedScores.put(id, score);
        }

        public static Intent getLeaderboardIntent(GoogleApiClient client, String id) {
            signedIn(client);
            return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD").putExtra("leaderboardId", id);
        }
    }
}
