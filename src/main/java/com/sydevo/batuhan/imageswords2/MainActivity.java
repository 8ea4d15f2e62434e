/*
 * Runs one level of the four-pictures-one-word game. loadLevel reads the level from a string array
 * and builds twelve letter tiles and one answer slot per letter. The tile listeners call
 * addLetter, which leads into submitAnswer. A correct answer opens the success dialog, whose next
 * button moves on through nextLevel. Score, level id and shown number are static, so they outlive
 * this activity and are shared with the other screens and listeners. The same class also handles
 * picture zoom, screenshot sharing, voice answers returned through onActivityResult, and releasing
 * sounds when the screen stops.
 */
package com.sydevo.batuhan.imageswords2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Oyun ekranı: dört resim, bir kelime
 * the game screen: four pictures, one word
 */
public class MainActivity extends Activity {

    // oyun sıfırlandığında başlangıç puanı
    // the score a new game starts with
    static final int START_SCORE = 100;

    // puan, seviye kimliği (0'dan sayar) ve ekranda gösterilen seviye numarası
    // score, level id (counting from 0) and the level number shown
    public static int score = START_SCORE, levelId = 0, number = 1;

    /**
     * The activity itself, kept so listeners and helpers have a Context.
     */
    Context appContext;
    Typeface fontOldPress, fontUbuntu;

    // seviyenin kelimesi, cevap yuvaları ve harf butonları
    // the level's word, the answer slots and the letter tiles
    Word currentWord;
    /**
     * Length of answerWord() for the current level and size of answerSlots; both are set together
     * in loadLevel.
     */
    int answerLength;
    Button[] answerSlots;
    LinearLayout answerLayout;
    Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6,
            letterButton7, letterButton8, letterButton9, letterButton10, letterButton11, letterButton12;
    Button[] letterButtons;
    TextView scoreText, falseText, levelText;
    Chronometer timer;
    ImageView imageView1, imageView2, imageView3, imageView4, expandedImage;
    Animation translateAnimation;

    /**
     * wrongGuessCount counts wrong full answers and letterPosition indexes letterOrder for the
     * next hint letter; loadLevel resets both to 0 for each level.
     */
    int wrongGuessCount, helpOpenCount, letterPosition, speechCount;
    /**
     * Slot indices in the order hints reveal them; hideMatchingLetter reads the entry at
     * letterPosition, so this array must be set before a hint is used.
     */
    int[] letterOrder;
    /**
     * While hintUsedFlag is true, showSuccessDialog adds no points; loadLevel clears it.
     * showFinishDialog sets finishShownFlag.
     */
    boolean hintUsedFlag, finishShownFlag;
    /**
     * answerDialog holds the help dialog and goldDialog holds the one opened when a hint costs
     * more than the score.
     */
    Dialog answerDialog, goldDialog;

    // sesler; bayraklar ekran durduğunda bırakılacak oynatıcıları işaretler
    // sounds; the flags mark the players to release when the screen stops
    MediaPlayer playerA, playerB, playerC;
    boolean soundAFlag, soundBFlag, soundCFlag;

    /**
     * Zoom animation currently running, so a new zoom can cancel it before starting.
     */
    Animator zoomAnimator;
    /**
     * Zoom length in milliseconds, taken from the platform's short animation time.
     */
    int zoomDuration;

    /**
     * Recognizer intent the voice button starts; the tests read its language extras from this
     * field.
     */
    Intent intent;
    /**
     * First recognition result, stored by onActivityResult before GameRoundController reads it.
     */
    String speechText;
    TextToSpeech tts;
    /**
     * Content URI of the last saved screenshot, set by saveScreenshot.
     */
    Uri imageUri;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // loadLevel runs last because it needs the tile buttons, answer layout, texts and timer
        // that are bound below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        appContext = this;

        fontOldPress = Typeface.createFromAsset(getAssets(), "fonts/OldPress.ttf");
        fontUbuntu = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-R.ttf");
        zoomDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Moves a view 20 pixels up over 200 ms.
        translateAnimation = new TranslateAnimation(0, 0, 0, -20);
        translateAnimation.setDuration(200);
        // The null listener means no callback reports when the engine is ready.
        tts = new TextToSpeech(this, null);
        interstitialAd = new InterstitialAd();
        // Loading starts at creation so an ad is ready before any listener asks to show one.
        loadInterstitialAd();

        answerLayout = (LinearLayout) findViewById(R.id.answerLayout);
        scoreText = (TextView) findViewById(R.id.scoreText);
        falseText = (TextView) findViewById(R.id.falseText);
        levelText = (TextView) findViewById(R.id.levelText);
        timer = (Chronometer) findViewById(R.id.timer);
        expandedImage = (ImageView) findViewById(R.id.expandedImage);

        imageView1 = (ImageView) findViewById(R.id.imageView1);
        imageView2 = (ImageView) findViewById(R.id.imageView2);
        imageView3 = (ImageView) findViewById(R.id.imageView3);
        imageView4 = (ImageView) findViewById(R.id.imageView4);
        imageView1.setOnClickListener(new ImageCell1ClickListener(this));
        imageView2.setOnClickListener(new ImageCell2ClickListener(this));
        imageView3.setOnClickListener(new ImageCell3ClickListener(this));
        imageView4.setOnClickListener(new ImageCell4ClickListener(this));

        letterButton1 = (Button) findViewById(R.id.letterButton1);
        letterButton2 = (Button) findViewById(R.id.letterButton2);
        letterButton3 = (Button) findViewById(R.id.letterButton3);
        letterButton4 = (Button) findViewById(R.id.letterButton4);
        letterButton5 = (Button) findViewById(R.id.letterButton5);
        letterButton6 = (Button) findViewById(R.id.letterButton6);
        letterButton7 = (Button) findViewById(R.id.letterButton7);
        letterButton8 = (Button) findViewById(R.id.letterButton8);
        letterButton9 = (Button) findViewById(R.id.letterButton9);
        letterButton10 = (Button) findViewById(R.id.letterButton10);
        letterButton11 = (Button) findViewById(R.id.letterButton11);
        letterButton12 = (Button) findViewById(R.id.letterButton12);
        // Array position i is tile i, and loadLevel writes character i of the tile string into it,
        // so that string needs at least 12 characters.
        letterButtons = new Button[] { letterButton1, letterButton2, letterButton3, letterButton4, letterButton5,
                letterButton6, letterButton7, letterButton8, letterButton9, letterButton10, letterButton11,
                letterButton12 };
        letterButton1.setOnClickListener(new TileOneClickListener(this));
        letterButton2.setOnClickListener(new TileTwoClickListener(this));
        letterButton3.setOnClickListener(new TileThreeClickListener(this));
        letterButton4.setOnClickListener(new TileFourClickListener(this));
        letterButton5.setOnClickListener(new TileFiveClickListener(this));
        letterButton6.setOnClickListener(new TileSixClickListener(this));
        letterButton7.setOnClickListener(new TileSevenClickListener(this));
        letterButton8.setOnClickListener(new TileEightClickListener(this));
        letterButton9.setOnClickListener(new TileNineClickListener(this));
        letterButton10.setOnClickListener(new TileTenClickListener(this));
        letterButton11.setOnClickListener(new TileElevenClickListener(this));
        letterButton12.setOnClickListener(new TileTwelveClickListener(this));

        findViewById(R.id.helpButton).setOnClickListener(new HelpDialogClickListener(this));
        findViewById(R.id.voiceButton).setOnClickListener(new VoiceInputClickListener(this));
        findViewById(R.id.shareButton).setOnClickListener(new GameActionClickListener(this));
        findViewById(R.id.messengerButton).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.homeButton).setOnClickListener(new OpenHomeClickListener(this));

        // oyun sıfırlandıysa birinci seviyeden başlangıç puanıyla başla
        // after a reset the game starts again from level 1 with the starting score
        if (AnaSayfa.firstLaunch) {
            // The flag is cleared so that later starts of this screen keep the saved progress
            // instead of resetting again.
            AnaSayfa.firstLaunch = false;
            score = START_SCORE;
            levelId = 0;
        }
        // Builds the level for levelId, which is either kept from earlier play or reset just
        // above.
        loadLevel();
    }

    /**
     * Loads the word, tiles and pictures of levelId; past the level data they wrap around.
     */
    void loadLevel() {
        // Each entry holds four comma-separated fields; split(",") gives level[0] to level[3].
        String[] levels = getResources().getStringArray(R.array.levels);
        // Wraps past the end of the data: with N entries, levelId N loads entry 0 again while the
        // shown number is N+1.
        int dataIndex = levelId % levels.length;
        // turkish word, its filler letters, english word, its filler letters
        String[] level = levels[dataIndex].split(",");
        currentWord = new Word(level[0], level[2]);
        PuzzleWord puzzleWord = new PuzzleWord(answerWord(), level[0], level[1], level[2], level[3]);
        // Twelve tile letters come from the chosen language's word and its filler letters.
        String tiles = AnaSayfa.language == "english" ? puzzleWord.generateSecondLetters(12)
                : puzzleWord.generateFirstLetters(12);
        for (int i = 0; i < letterButtons.length; i++) {
            letterButtons[i].setText("" + tiles.charAt(i));
            letterButtons[i].setVisibility(View.VISIBLE);
        }

        answerLength = answerWord().length();
        answerSlots = new Button[answerLength];
        // Removes the previous level's slots before new ones are added.
        answerLayout.removeAllViews();
        for (int i = 0; i < answerLength; i++) {
            answerSlots[i] = new Button(this);
            // the view id is the slot index
            answerSlots[i].setId(i);
            answerSlots[i].setBackgroundResource(R.drawable.roundedbutton);
            answerSlots[i].setOnClickListener(new LetterKeyClickListener(this));
            // Zero width with weight 1 shares the row equally, so a five-letter word gets five
            // slots each one fifth wide.
            answerLayout.addView(answerSlots[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }

        ImageView[] pictures = { imageView1, imageView2, imageView3, imageView4 };
        for (int i = 0; i < pictures.length; i++) {
            // Drawable names come from dataIndex, so wrapped levels reuse pictures; for example,
            // dataIndex 1 gives level2_1 to level2_4.
            int picture = getResources().getIdentifier("level" + (dataIndex + 1) + "_" + (i + 1), "drawable", getPackageName());
            // Each picture is scaled to half the screen width.
            pictures[i].setImageBitmap(BitmapScaler.scaleBitmapToWidth(
                    BitmapFactory.decodeResource(getResources(), picture), ScreenUtils.getScreenWidth(this) / 2));
        }

        // Per-level state goes back to its start values so hints and wrong-answer feedback begin
        // fresh.
        wrongGuessCount = 0;
        letterPosition = 0;
        hintUsedFlag = false;
        falseText.setVisibility(View.INVISIBLE);
        number = levelId + 1;
        levelText.setText("" + number);
        scoreText.setText("" + score);
        // Setting the base to now restarts the chronometer at zero for this level.
        timer.setBase(SystemClock.elapsedRealtime());
        timer.start();
    }

    // the word of the level in the chosen language
    String answerWord() {
        return AnaSayfa.language == "english" ? currentWord.englishWord : currentWord.turkishWord;
    }

    /**
     * Puts the tile's letter into the first free slot; with no free slot the index runs past the
     * slots and the tile listeners catch the exception and show the tile again.
     */
    void addLetter(Button tile) {
        // Scans for the first empty slot.
        int i = 0;
        while (answerSlots[i].getText().length() > 0) {
            i++;
        }
        answerSlots[i].setText(tile.getText());
        // Runs after every added letter; it returns at once until the last slot is filled.
        submitAnswer();
    }

    /**
     * With no slots at all, this returns true.
     */
    boolean allSlotsFilled() {
        for (Button slot : answerSlots) {
            if (slot.getText().length() == 0) {
                return false;
            }
        }
        return true;
    }

    // the slot's letter goes back to a hidden tile that carries it
    void returnLetter(int slot) {
        // Restores only the first hidden tile carrying the slot's letter, so a letter that appears
        // twice brings back one tile; the slot is cleared whether or not a tile was found.
        for (Button tile : letterButtons) {
            if (tile.getVisibility() != View.VISIBLE && TextUtils.equals(tile.getText(), answerSlots[slot].getText())) {
                tile.setVisibility(View.VISIBLE);
                break;
            }
        }
        answerSlots[slot].setText("");
    }

    /**
     * Undoes submitAnswer's wrong-answer marking by giving each slot its rounded background again
     * and hiding the mark.
     */
    void clearFalseFeedback() {
        for (Button slot : answerSlots) {
            slot.setBackgroundResource(R.drawable.roundedbutton);
        }
        falseText.setVisibility(View.INVISIBLE);
    }

    /**
     * Checks the answer once every slot is filled: right opens the success dialog, wrong shows the
     * wrong-answer mark.
     */
    void submitAnswer() {
        if (!allSlotsFilled()) {
            return;
        }
        // Joins the slot letters in slot order, so slots E, L, M, A give "ELMA".
        String answer = "";
        for (Button slot : answerSlots) {
            answer += slot.getText();
        }
        // Exact, case-sensitive comparison with the current language's word.
        if (checkAnswer(answer, answerWord())) {
            showSuccessDialog();
        } else {
            wrongGuessCount++;
            falseText.setVisibility(View.VISIBLE);
            for (Button slot : answerSlots) {
                // A flat color replaces the rounded drawable until clearFalseFeedback restores it.
                slot.setBackgroundColor(0xFFFF8A80);
            }
        }
    }

    boolean checkAnswer(String answer, String word) {
        return answer.equals(word);
    }

    // hides a visible tile with the letter the hint has just revealed
    void hideMatchingLetter() {
        // Reads the slot index at letterPosition, so it must run before letterPosition moves on;
        // for ELMA with letterOrder[0] = 2, the letter is "M".
        String letter = "" + answerWord().charAt(letterOrder[letterPosition]);
        for (Button tile : letterButtons) {
            // Only the first visible tile with that letter is hidden.
            if (tile.getVisibility() == View.VISIBLE && letter.contentEquals(tile.getText())) {
                tile.setVisibility(View.INVISIBLE);
                return;
            }
        }
    }

    // hides the tile when its letter is not in the word
    void selectLetter(Button tile) {
        // contains checks the tile text as a substring of the word, so any letter present anywhere
        // in the word keeps its tile.
        if (!answerWord().contains(tile.getText())) {
            tile.setVisibility(View.INVISIBLE);
        }
    }

    Dialog createDialog(int layout) {
        Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
        // The window feature has to be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        return dialog;
    }

    void showSuccessDialog() {
        // a word solved with the answer hint earns nothing
        if (!hintUsedFlag) {
            score += 10;
            scoreText.setText("" + score);
        }
        // A new player is made on each success; soundBFlag tells onStop to release it.
        playerB = MediaPlayer.create(this, R.raw.correct);
        playerB.start();
        soundBFlag = true;
        // Stops the level clock at the moment of solving.
        timer.stop();

        Dialog dialog = createDialog(R.layout.dialog_success);
        // Not cancelable, so the dialog closes only through its buttons.
        dialog.setCancelable(false);
        TextView wordText = (TextView) dialog.findViewById(R.id.wordText);
        wordText.setText(answerWord());
        dialog.findViewById(R.id.speakButton).setOnClickListener(new SpeakTextClickListener(this, wordText));
        dialog.findViewById(R.id.nextButton).setOnClickListener(new DialogCloseClickListener(this, dialog));
        dialog.show();
    }

    void nextLevel() {
        // levelId is static, so the advanced level also applies to later instances of this screen.
        levelId++;
        loadLevel();
    }

    void showFinishDialog() {
        // The flag records that the end-of-game message was shown.
        finishShownFlag = true;
        new AlertDialog.Builder(this).setMessage("Tebrikler! Bütün seviyeleri bitirdin.").show();
    }

    void showBuyGoldDialog() {
        goldDialog = createDialog(R.layout.dialog_gold);
        goldDialog.findViewById(R.id.closeButton).setOnClickListener(new DismissDialogClickListener(this));
        goldDialog.show();
    }

    void showInterstitialAd() {
        interstitialAd.show();
    }

    void loadInterstitialAd() {
        interstitialAd.loadAd();
    }

    /**
     * Shows the drawable in the enlarged view, growing it from the tapped picture's bounds to the
     * whole screen; a tap on it shrinks it back.
     */
    void zoomImageTo(ImageView picture, Drawable drawable) {
        // Cancelling first stops an earlier zoom from fighting the new one over the same view.
        if (zoomAnimator != null) {
            zoomAnimator.cancel();
        }
        expandedImage.setImageDrawable(drawable);

        Rect startBounds = new Rect();
        Rect finalBounds = new Rect();
        Point offset = new Point();
        // Both rectangles are taken in window coordinates, then shifted by the container's origin
        // so they are relative to the container.
        picture.getGlobalVisibleRect(startBounds);
        findViewById(R.id.container).getGlobalVisibleRect(finalBounds, offset);
        startBounds.offset(-offset.x, -offset.y);
        finalBounds.offset(-offset.x, -offset.y);
        // The scale uses widths only, so height scales by the same factor; a 540-pixel picture in
        // a 1080-pixel container starts at 0.5.
        float startScale = (float) startBounds.width() / finalBounds.width();

        // Hides the small picture so that only the growing copy is seen.
        picture.setAlpha(0f);
        expandedImage.setVisibility(View.VISIBLE);
        // Pivot at the top-left corner so scaling grows from the same corner that the X and Y
        // animators move.
        expandedImage.setPivotX(0f);
        expandedImage.setPivotY(0f);

        AnimatorSet zoomSet = new AnimatorSet();
        zoomSet.play(ObjectAnimator.ofFloat(expandedImage, View.X, startBounds.left, finalBounds.left))
                .with(ObjectAnimator.ofFloat(expandedImage, View.Y, startBounds.top, finalBounds.top))
                .with(ObjectAnimator.ofFloat(expandedImage, View.SCALE_X, startScale, 1f))
                .with(ObjectAnimator.ofFloat(expandedImage, View.SCALE_Y, startScale, 1f));
        zoomSet.setDuration(zoomDuration);
        zoomSet.setInterpolator(new DecelerateInterpolator());
        zoomSet.addListener(new ClearAnimatorListener(this));
        zoomSet.start();
        zoomAnimator = zoomSet;

        // Tapping the enlarged picture shrinks it back using the same start bounds and scale, then
        // restores this picture.
        expandedImage.setOnClickListener(new ZoomToRectClickListener(this, expandedImage, startBounds, startScale, picture));
    }

    // draws the game screen into a PNG that ScreenshotProvider serves
    void saveScreenshot() {
        View screen = getWindow().getDecorView().getRootView();
        // Bitmap the size of the window's root view, drawn by the view itself on the next line.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The stream closes through try-with-resources; on IOException the trace is printed and
        // imageUri is still set.
        try (FileOutputStream out = new FileOutputStream(ScreenshotProvider.screenshotFile(this))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Fixed URI that ScreenshotProvider maps to the file just written.
        imageUri = ScreenshotProvider.SCREENSHOT_URI;
    }

    void shareImage() {
        // The screenshot is written before the intent is built, so the stream URI points to a
        // current file.
        saveScreenshot();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Yardım eder misin?");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/png");
        // Lets the receiving app read the content URI without its own permission.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Paylaş"));
    }

    // the voice answer comes back here (request code 1)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled; cancelled or other results are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Takes the best (first) of the recognizer's result list.
            speechText = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0);
            new GameRoundController(this).showSpeechAnswer();
        }
    }

    @Override
    protected void onStop() {
        // Each flag guards a player that was created; resetting it stops a second onStop from
        // releasing that player again.
        if (soundAFlag) {
            playerA.release();
            soundAFlag = false;
        }
        if (soundBFlag) {
            playerB.release();
            soundBFlag = false;
        }
        if (soundCFlag) {
            playerC.release();
            soundCFlag = false;
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Frees the speech engine created in onCreate.
        tts.shutdown();
        super.onDestroy();
    }
}
