/*
 * Submits the shared static score to the top-players leaderboard, then opens that leaderboard's
 * screen through the main screen's API client. Failures from either games call are printed and
 * ignored.
 */
package com.sydevo.batuhan.imageswords2;

import android.view.View;

import com.google.android.gms.games.Games;

class LeaderboardClickListener implements View.OnClickListener {
    final ServicesClickListener servicesListener;

    LeaderboardClickListener(ServicesClickListener servicesListener) {
        this.servicesListener = servicesListener;
    }

    public void onClick(View v) {
        try {
            // MainActivity.number is used as the score value. It is submitted before the
            // leaderboard screen is requested.
            Games.Leaderboards.submitScore(servicesListener.mainScreen.getApiClient(),
                    servicesListener.mainScreen.getString(R.string.leaderboard_en_iyiler), MainActivity.number);
            servicesListener.mainScreen.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(servicesListener.mainScreen
                    .getApiClient(), servicesListener.mainScreen.getString(R.string.leaderboard_en_iyiler)),
                    MainActivity.number);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
