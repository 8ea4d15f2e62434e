package com.sydevo.batuhan.imageswords2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.common.SignInButton;
import com.google.example.games.basegameutils.BaseGameActivity;

import com.sydevo.batuhan.imageswords2.alarmnotification.AlarmScheduler;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Oyun başladıktan hemen sonra ekrana gelen sayfa
 * the page that comes to the screen just after the game started
 */


public class AnaSayfa extends BaseGameActivity implements View.OnClickListener {

    // bu sınıftaki tüm metotların contexti için atama
    // assignment for contexts of all methods in this class
    Context context;

    /**
     * Never written inside this class; the static field stays shared by every instance for the
     * life of the process.
     */
    public static Boolean firstLaunch = false;

    /**
     * Not read or written anywhere in this class.
     */
    Boolean signInShown = false;

    /**
     * String tanımlamaları
     * String declarations
     */
    public static String language;

    /**
     * font tanımlamaları
     * font declarations
     */
    Typeface fontUbuntu, fontArtbrush, fontBubble, fontOldPress;

    // alarm zamanlamak için
    // to set the alarm
    AlarmScheduler alarmScheduler;

    // iki zamanı kontrol eden değerler
    // the variables that control the two times
    public long nextAlarmTime, lastClickTime;

    // sayfada signin butonunu gösterme
    // display signin button on page
    @Override
    public void onSignInFailed() {
        // onSignInFailed() shows the sign-in button and onSignInSucceeded() hides it, so the last
        // of the two to run decides whether it is visible.
        findViewById(R.id.sign_in_button).setVisibility(View.VISIBLE);
    }

    // sayfada signin butonunu gizleme
    // hide signin button on page
    @Override
    public void onSignInSucceeded() {
        findViewById(R.id.sign_in_button).setVisibility(View.GONE);
    }

    // signin butonu fonksiyonu
    // signin button function
    @Override
    public void onClick(View v) {
        // This activity's own listener never replaces btnSignIn's, because onCreate sets a
        // SignInClickListener on that button instead.
        findViewById(R.id.sign_in_button).setVisibility(View.VISIBLE);
    }

    /**
     * metot oncreate
     * method oncreate
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The superclass onCreate runs before setContentView, so every findViewById below runs
        // against the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // uygulamanın davranışlarının tanımlanması
        // definition of application behaviors
        context = this;

        // alarm sınıfı referansı
        // alarm class reference
        alarmScheduler = new AlarmScheduler(this);
        // Started here and stopped in onStop; the scheduler is also used later by
        // StartGameClickListener, which reaches it through owner.alarmScheduler.
        alarmScheduler.start();

        // "Oyuna Başla" butonunu tanımlama
        // definition of "Start Game" button
        FancyButton btnGame = (FancyButton) findViewById(R.id.btn_game);

        // "Ayarlar" butonunu tanımlama
        // definition of "settings" button
        FancyButton btnSetting = (FancyButton) findViewById(R.id.btn_setting);

        // "Hizmetler" butonunu tanımlama
        // definition of the button "Services"
        FancyButton btnServices = (FancyButton) findViewById(R.id.btn_services);

        // Google Play'e giriş yapmak için tasarlanan büyük buton
        // large button designed to sign in to Google Play
        SignInButton btnSignIn = (SignInButton) findViewById(R.id.sign_in_button);

        // bayrak görsellerini tanımlama
        // defining flag graphics
        ImageView turkishImg = (ImageView) findViewById(R.id.turkishImage);
        // The three menu buttons go to both language listeners so either flag can relabel them.
        ImageView engImg = (ImageView) findViewById(R.id.engImage);

        // font dosyalarının assets klasöründen yüklenmesi
        // loading font files from the assets
        fontArtbrush = Typeface.createFromAsset(getAssets(), "fonts/Artbrush.ttf");
        // createFromAsset throws if an asset path is missing, which would stop onCreate before any
        // listener below is attached.
        fontUbuntu = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-R.ttf");
        fontBubble = Typeface.createFromAsset(getAssets(), "fonts/bubble_sharp.ttf");
        fontOldPress = Typeface.createFromAsset(getAssets(), "fonts/OldPress.ttf");

        // signin butonunun tanımı
        // definition of signin button
        btnSignIn.setOnClickListener(new SignInClickListener(this));

        // Oyuna Başla butonunun tanımı
        // definition of Start Game button
        btnGame.setOnClickListener(new StartGameClickListener(this));

        // ilgili diğer classlarla oyun ayarlarını değiştirebilmemiz için tanımlarız
        // we define it so that we can change the game settings with other classes
        btnSetting.setOnClickListener(new SettingsClickListener(this));

        // google play ile ilgili diğer işlemleri yapabilmemiz için tanımlarız
        // we define it so that we can do other operations with google play
        btnServices.setOnClickListener(new ServicesClickListener(this));

        // Each listener gets this activity plus the three buttons, presumably so it can relabel
        // them; the shared static language field is read elsewhere as "english" or not.
        turkishImg.setOnClickListener(new TurkishLanguageListener(this,
                btnGame,
                btnSetting,
                btnServices));

        engImg.setOnClickListener(new EnglishLanguageListener(this,
                btnGame,
                btnSetting,
                btnServices));
    }

    public void onDateSelectedButtonClick(View view) {
    }

    /**
     * metot onStop
     * method onStop
     */
    @Override
    protected void onStop() {

        // onStop can come before alarmScheduler is assigned if onCreate failed early, hence the
        // null check.
        if (alarmScheduler != null)
            alarmScheduler.stop();

        // The scheduler is stopped first, then the superclass onStop runs.
        super.onStop();
    }
}
