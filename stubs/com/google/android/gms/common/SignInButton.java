package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the game-services sign-in button, which is not rebuilt here: a plain button.
 */
public class SignInButton extends Button {

    /**
     * A plain Button here; the real SignInButton is a FrameLayout.
     */
    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
