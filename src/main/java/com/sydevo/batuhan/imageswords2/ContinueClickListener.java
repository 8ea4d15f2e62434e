/*
 * Continue button of the help dialog: it only dismisses the activity's answerDialog and spends no
 * score.
 */
package com.sydevo.batuhan.imageswords2;

import android.view.View;

class ContinueClickListener implements View.OnClickListener {

    final HelpDialogClickListener parent;

    ContinueClickListener(HelpDialogClickListener parent){
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {

        parent.activity.answerDialog.dismiss();

    }
}
