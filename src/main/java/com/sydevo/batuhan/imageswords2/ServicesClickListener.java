/*
 * Builds and shows the game-services dialog over the main screen: a full-height, untitled dialog
 * with a custom background, open/close animation and header font. Its leaderboard, achievements
 * and close buttons each get a listener that holds this object to reach the main screen. The
 * labels come from the layout unless the shared language flag is English, in which case code
 * overwrites them.
 */
package com.sydevo.batuhan.imageswords2;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

class ServicesClickListener implements View.OnClickListener {
    final AnaSayfa mainScreen;

    ServicesClickListener(AnaSayfa sayfa) {
        mainScreen = sayfa;
    }

    public void onClick(View view) {
        final Dialog dialog = new Dialog(mainScreen.context, R.style.FullHeightDialog);
        // This is requested before setContentView, because the platform rejects window feature
        // requests once content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_service);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        // Writing into the window's attributes object sets the enter and exit animation style for
        // this dialog only.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        Button liderbtn = (Button) dialog.findViewById(R.id.liderbtn);
        Button basaribtn = (Button) dialog.findViewById(R.id.basaribtn);
        Button btnkapat = (Button) dialog.findViewById(R.id.kapatsbtn);
        TextView textViewHead = (TextView) dialog.findViewById(R.id.textViewHead);
        textViewHead.setTypeface(mainScreen.fontOldPress);

        // Only the English case is handled here; for any other value the layout's own text stays.
        if (AnaSayfa.language == "english") {
            textViewHead.setText("GAME SERVICES");
            liderbtn.setText("LEADERSHIP STATEMENT");
            basaribtn.setText("ACHIEVEMENTS");
            btnkapat.setText("CLOSE");
        }

        // A fresh set of listeners is created on each click, because every click builds a new
        // dialog.
        liderbtn.setOnClickListener(new LeaderboardClickListener(this));
        basaribtn.setOnClickListener(new AchievementsClickListener(this));
        btnkapat.setOnClickListener(new DismissServicesListener(this, dialog));
        dialog.show();
    }
}
