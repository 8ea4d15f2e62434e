/*
 * Builds a new help dialog on every click and stores it in activity.answerDialog, where the option
 * listeners later dismiss it. It counts openings to space out interstitial ads, styles the title
 * and buttons with the activity's fonts, and switches the texts to English when that language is
 * selected. Each button gets a listener that receives this object and reaches the activity through
 * its activity field.
 */
package com.sydevo.batuhan.imageswords2;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * Listener on the help button, which opens the dialog;
 */
class HelpDialogClickListener implements View.OnClickListener {

    final MainActivity activity;

    HelpDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.helpOpenCount++;

        // The count is raised first, so an ad shows on the 3rd, 6th, 9th and every later third
        // opening.
        if (activity.helpOpenCount%3==0)
        {
            activity.showInterstitialAd();
            activity.loadInterstitialAd();
        }

        activity.answerDialog = new Dialog(activity.appContext, R.style.FullHeightDialog);
        activity.answerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.answerDialog.setContentView(R.layout.dialog);
        activity.answerDialog.setTitle("Yardım");
        activity.answerDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        activity.answerDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        Button btnhrfutfen = (Button) activity.answerDialog.findViewById(R.id.btnharflutfen);
        Button btnharfele = (Button) activity.answerDialog.findViewById(R.id.btnharfele);
        Button btndgrcvp = (Button) activity.answerDialog.findViewById(R.id.dogruCvpbtn);
        Button btndevam = (Button) activity.answerDialog.findViewById(R.id.btndevam);
        TextView txtHead = (TextView) activity.answerDialog.findViewById(R.id.textViewHead);



        txtHead.setTypeface(activity.fontOldPress);
        btnhrfutfen.setTypeface(activity.fontUbuntu);
        btnharfele.setTypeface(activity.fontUbuntu);
        btndgrcvp.setTypeface(activity.fontUbuntu);
        btndevam.setTypeface(activity.fontUbuntu);

        // Only English texts are set here; for any other language the layout's own texts stay. The
        // numbers are the costs the hint listeners deduct: 30, 60 and 90.
        if (AnaSayfa.language == "english")
        {
            txtHead.setText("HELP");
            btnhrfutfen.setText("1 Letter Please           30 ");
            btnharfele.setText("Letters Addressed     60 ");
            btndgrcvp.setText("Show Answer           90 ");
            btndevam.setText("Contınue                     ");

        }

        btnhrfutfen.setOnClickListener(new HintLetterClickListener(this));
        //kullanıcı "Yardım" butonuna bastığında açılan pencerede "Harf Eleme" butonuna tıkladığında;
        btnharfele.setOnClickListener(new EliminateLettersClickListener(this));
        //kullanıcı "Yardım" butonuna bastığında açılan pencerede "Doğru Cevap" butonuna tıkladığında;
        btndgrcvp.setOnClickListener(new ShowAnswerClickListener(this));
        //kullanıcı "Yardım" butonuna bastığında açılan pencerede "Devam" butonuna tıkladığında;
        btndevam.setOnClickListener(new ContinueClickListener(this));

        activity.answerDialog.show();
    }

}
