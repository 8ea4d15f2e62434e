package com.sydevo.batuhan.imageswords2;

import android.view.View;

/**
 * Hands sign-in clicks to the superclass method beginUserInitiatedSignIn() on the owning AnaSayfa.
 */
class SignInClickListener implements View.OnClickListener {
    final AnaSayfa owner;
    SignInClickListener(AnaSayfa sayfa){ owner=sayfa; }
    @Override
    public void onClick(View v) { owner.beginUserInitiatedSignIn(); }
}
