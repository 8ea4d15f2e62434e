/*
 * Builds and shows the settings dialog with the same styling as the services dialog. It wires a
 * reset button, a contact button and a close button to their listeners, and the reset and close
 * listeners both receive the dialog itself.
 */
package com.sydevo.batuhan.imageswords2;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

class SettingsClickListener implements View.OnClickListener {
    final AnaSayfa mainScreen;

    SettingsClickListener(AnaSayfa sayfa) {
        mainScreen = sayfa;
    }

    public void onClick(View view) {
        final Dialog dialog = new Dialog(mainScreen.context, R.style.FullHeightDialog);
        // Window.FEATURE_NO_TITLE must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.game_settings);
        // With FEATURE_NO_TITLE requested above, this title is not displayed.
        dialog.setTitle("Yardım");
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        Button animeyardim = (Button) dialog.findViewById(R.id.btnharflutfen);
        Button resetbtn = (Button) dialog.findViewById(R.id.SıfırBtn);
        Button btnkapat = (Button) dialog.findViewById(R.id.kapatbtn);
        // btniletisim is the view with id oyunSıfırlaBtn and gets the contact listener below. The
        // reset listener goes on resetbtn, which is the SıfırBtn view.
        Button btniletisim = (Button) dialog.findViewById(R.id.oyunSıfırlaBtn);
        TextView textViewHead = (TextView) dialog.findViewById(R.id.textViewHead);
        textViewHead.setTypeface(mainScreen.fontOldPress);

        // English labels replace the layout text only for the English flag; any other value keeps
        // the layout's labels.
        if (AnaSayfa.language == "english") {
            textViewHead.setText("SETTINGS");
            btniletisim.setText("CONTACT");
            resetbtn.setText("RESET GAME");
            btnkapat.setText("CLOSE");
        }

        // ResetClickListener gets the dialog so that ResetConfirmListener, after the confirm
        // alert, can dismiss this settings dialog too.
        resetbtn.setOnClickListener(new ResetClickListener(this, dialog));
        btniletisim.setOnClickListener(new ContactClickListener(this));
        btnkapat.setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.show();
    }
}
