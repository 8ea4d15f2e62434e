/*
 * Activity that only shows the game_settings layout; count and idKey are not read in this file.
 */
package com.sydevo.batuhan.imageswords2;

import android.app.Activity;
import android.os.Bundle;

public class GameSettings extends Activity {

    public int count = 0;
    public static String idKey = "id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_settings);

    }

}
