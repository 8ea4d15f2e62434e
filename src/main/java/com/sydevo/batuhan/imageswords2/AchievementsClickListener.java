/*
 * Handles the achievements button of the game-services dialog. It unlocks every level achievement
 * whose threshold the shared static MainActivity.levelId has reached, then opens the Play Games
 * achievements screen. It reaches the activity and its API client through the
 * ServicesClickListener that created it. Any exception from the games calls is printed and
 * dropped, which ends the click without opening the screen.
 */
package com.sydevo.batuhan.imageswords2;

import android.view.View;

import com.google.android.gms.games.Games;

class AchievementsClickListener implements View.OnClickListener {
    final ServicesClickListener servicesListener;

    AchievementsClickListener(ServicesClickListener servicesListener) {
        this.servicesListener = servicesListener;
    }

    public void onClick(View v) {
        try {
            // After a confirmed reset this shared flag is set, so the level is treated as 0 and
            // none of the unlocks below fire.
            if (AnaSayfa.firstLaunch) {
                MainActivity.levelId = 0;
            }
            // The checks are not exclusive. For example, a level id of 260 passes the 51, 101, 201
            // and 251 tests and unlocks four achievements in one click.
            if (MainActivity.levelId >= 51) {
                Games.Achievements.unlock(servicesListener.mainScreen.getApiClient(),
                        servicesListener.mainScreen.getString(R.string.achievement_50_level));
            }
            if (MainActivity.levelId >= 101) {
                Games.Achievements.unlock(servicesListener.mainScreen.getApiClient(),
                        servicesListener.mainScreen.getString(R.string.achievement_100_level));
            }

            if (MainActivity.levelId >= 201) {
                Games.Achievements.unlock(servicesListener.mainScreen.getApiClient(),
                        servicesListener.mainScreen.getString(R.string.achievement_200_level));
            }

            if (MainActivity.levelId >= 251) {
                Games.Achievements.unlock(servicesListener.mainScreen.getApiClient(),
                        servicesListener.mainScreen.getString(R.string.achievement_250_level));
            }

            if (MainActivity.levelId >= 301) {
                Games.Achievements.unlock(servicesListener.mainScreen.getApiClient(),
                        servicesListener.mainScreen.getString(R.string.achievement_301_level));
            }

            // This runs even when no unlock fired, so the screen opens unless a call above throws.
            servicesListener.mainScreen.startActivityForResult(
                    Games.Achievements.getAchievementsIntent(servicesListener.mainScreen.getApiClient()), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
