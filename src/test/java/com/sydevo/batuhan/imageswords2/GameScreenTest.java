/*
 * Robolectric tests that drive the game screen by clicking its real views and dialogs, then check
 * slots, tiles, score, dialogs, ads, sounds, speech and shared screenshots. The static game state
 * in MainActivity and AnaSayfa is reset before each test, because it outlives activities and would
 * otherwise leak between tests. Helpers start the game the way the home screen does, tap tiles by
 * letter, read slot text and compare tile letters in sorted form.
 */
package com.sydevo.batuhan.imageswords2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    MainActivity game;

    /**
     * Resets the static language, reset flag, score and level so each test starts at level id 0
     * with 100 points.
     */
    @Before
    public void reset() {
        AnaSayfa.language = null;
        AnaSayfa.firstLaunch = false;
        MainActivity.score = 100;
        MainActivity.levelId = 0;
        // Gives every media source a 1000 ms duration so MediaPlayer.create succeeds under
        // Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new MediaInfo(1000, 0));
    }

    // the game screen as the main screen's Play button starts it
    void startGame() {
        // Opens the game through the home screen's Play button so MainActivity gets the same
        // intent as in real use.
        AnaSayfa home = Robolectric.setupActivity(AnaSayfa.class);
        home.findViewById(R.id.btn_game).performClick();
        game = Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * For each letter, clicks the first visible tile with that letter; a letter with no visible
     * tile is skipped.
     */
    void tap(String letters) {
        for (char letter : letters.toCharArray()) {
            for (Button tile : game.letterButtons) {
                if (tile.getVisibility() == View.VISIBLE && tile.getText().toString().equals("" + letter)) {
                    tile.performClick();
                    break;
                }
            }
        }
    }

    /**
     * Joins the slot texts, so an empty slot simply drops out, as in "BCK" with slot 2 empty.
     */
    String slots() {
        String text = "";
        for (Button slot : game.answerSlots) {
            text += slot.getText();
        }
        return text;
    }

    /**
     * Sorting makes tile checks independent of the order in which tiles were placed.
     */
    String sortedTiles() {
        char[] letters = new char[12];
        for (int i = 0; i < 12; i++) {
            letters[i] = game.letterButtons[i].getText().charAt(0);
        }
        Arrays.sort(letters);
        return new String(letters);
    }

    static String sorted(String letters) {
        char[] chars = letters.toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }

    /**
     * Clicks a view in the dialog shown most recently.
     */
    void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    @Test
    public void opensAtCurrentLevel() {
        MainActivity.levelId = 1;
        startGame();
        // Level id 1 has a five-letter Turkish word, and the shown level number is 2.
        assertEquals(5, game.answerSlots.length);
        assertEquals(sorted("GÜNEŞABDKMRT"), sortedTiles());
        assertEquals("2", game.levelText.getText().toString());
        assertEquals("100", game.scoreText.getText().toString());
        // Pictures are scaled to half the screen width in loadLevel.
        assertEquals(ScreenUtils.getScreenWidth(game) / 2, game.imageView4.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void englishUsesEnglishWordAndTiles() {
        AnaSayfa.language = "english";
        startGame();
        assertEquals(5, game.answerSlots.length);
        // In English the English word and its filler letters give the tiles.
        assertEquals(sorted("APPLEBDGKRSU"), sortedTiles());
    }

    @Test
    public void rightAnswerOpensSuccessDialog() {
        startGame();
        tap("ELMA");
        assertEquals("ELMA", slots());
        // Four of twelve tiles were used, leaving 8 visible.
        assertEquals(8, visibleTiles());
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        assertEquals("ELMA", ((TextView) success.findViewById(R.id.wordText)).getText().toString());
        // A solve with no hint adds 10 to the starting 100.
        assertEquals(110, MainActivity.score);
        assertTrue(shadowOf(game.playerB).isReallyPlaying());
    }

    int visibleTiles() {
        int visible = 0;
        for (Button tile : game.letterButtons) {
            visible += tile.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return visible;
    }

    @Test
    public void wrongAnswerMarkedUntilLetterReturned() {
        startGame();
        // Four wrong letters fill all slots of ELMA, so one wrong guess is counted.
        tap("BCDK");
        assertEquals(View.VISIBLE, game.falseText.getVisibility());
        assertEquals(1, game.wrongGuessCount);
        tap("E");
        // With every slot full, tapping E leaves the tile visible, so the count stays 8.
        assertEquals(8, visibleTiles());

        // Clearing slot 2 returns D to its tile and removes the wrong-answer mark.
        game.answerSlots[2].performClick();
        assertEquals("BCK", slots());
        assertEquals(9, visibleTiles());
        assertEquals(View.INVISIBLE, game.falseText.getVisibility());
    }

    @Test
    public void nextLevelLoadsNextWord() {
        startGame();
        tap("ELMA");
        Dialog success = ShadowDialog.getLatestDialog();
        success.findViewById(R.id.nextButton).performClick();
        assertFalse(success.isShowing());
        // The next button advances the level, and the whole level is rebuilt with all 12 tiles
        // shown.
        assertEquals(1, MainActivity.levelId);
        assertEquals("2", game.levelText.getText().toString());
        assertEquals(5, game.answerSlots.length);
        assertEquals(sorted("GÜNEŞABDKMRT"), sortedTiles());
        assertEquals(12, visibleTiles());
    }

    @Test
    public void levelsWrapPastDataAndFinishFrom300() {
        // Level id 300 loads the same word as level id 0 through the modulo in loadLevel, while
        // the shown number is 301.
        MainActivity.levelId = 300;
        startGame();
        assertEquals("ELMA", game.currentWord.turkishWord);
        assertEquals("301", game.levelText.getText().toString());
        tap("ELMA");
        clickInDialog(R.id.nextButton);
        assertTrue(game.finishShownFlag);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // At this id, the next button shows the finish message instead of advancing.
        assertEquals(300, MainActivity.levelId);
    }

    @Test
    public void resetStartsAgainFromLevelOne() {
        // With the reset flag set, the stored level and score are replaced by level id 0 and the
        // starting score, and the flag is cleared.
        MainActivity.levelId = 5;
        MainActivity.score = 20;
        AnaSayfa.firstLaunch = true;
        startGame();
        assertEquals("1", game.levelText.getText().toString());
        assertEquals(MainActivity.START_SCORE, MainActivity.score);
        assertFalse(AnaSayfa.firstLaunch);
    }

    @Test
    public void homeOpensMainScreen() {
        startGame();
        game.findViewById(R.id.homeButton).performClick();
        assertEquals(AnaSayfa.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adsShowOnTheirLevels() {
        startGame();
        // At level id 0, tapping the second picture shows no ad but tapping the first one does,
        // following each listener's level rule.
        game.imageView2.performClick();
        assertEquals(0, game.interstitialAd.shownCount);
        game.imageView1.performClick();
        assertEquals(1, game.interstitialAd.shownCount);
    }

    @Test
    public void helpDialogInBothLanguagesWithAdEveryThirdOpening() {
        startGame();
        View help = game.findViewById(R.id.helpButton);
        help.performClick();
        assertEquals("YARDIM", ((TextView) game.answerDialog.findViewById(R.id.textViewHead)).getText().toString());
        clickInDialog(R.id.btndevam);
        assertFalse(game.answerDialog.isShowing());
        AnaSayfa.language = "english";
        help.performClick();
        assertEquals("HELP", ((TextView) game.answerDialog.findViewById(R.id.textViewHead)).getText().toString());
        // No ad after two help openings; the third one shows one.
        assertEquals(0, game.interstitialAd.shownCount);
        help.performClick();
        assertEquals(1, game.interstitialAd.shownCount);
    }

    @Test
    public void oneLetterHintRevealsUntilSolved() {
        MainActivity.score = 120;
        startGame();
        game.findViewById(R.id.helpButton).performClick();
        clickInDialog(R.id.btnharflutfen);
        // One letter hint costs 30 (120 to 90), fills the slot at letterOrder[0] and hides one
        // tile.
        assertEquals(90, MainActivity.score);
        assertFalse(game.answerDialog.isShowing());
        int revealed = game.letterOrder[0];
        assertEquals("" + "ELMA".charAt(revealed), game.answerSlots[revealed].getText().toString());
        assertEquals(11, visibleTiles());

        for (int i = 0; i < 3; i++) {
            game.findViewById(R.id.helpButton).performClick();
            clickInDialog(R.id.btnharflutfen);
        }
        // After four hints all slots are filled and the success dialog follows.
        assertEquals("ELMA", slots());
        assertEquals(R.id.nextButton, ShadowDialog.getLatestDialog().findViewById(R.id.nextButton).getId());
    }

    @Test
    public void eliminateHidesLettersNotInWord() {
        startGame();
        game.findViewById(R.id.helpButton).performClick();
        clickInDialog(R.id.btnharfele);
        // Eliminating letters costs 60 (100 to 40) and leaves only the word's letters visible.
        assertEquals(40, MainActivity.score);
        String visible = "";
        for (Button tile : game.letterButtons) {
            visible += tile.getVisibility() == View.VISIBLE ? tile.getText() : "";
        }
        assertEquals(sorted("ELMA"), sorted(visible));
    }

    @Test
    public void showAnswerSolvesWithoutReward() {
        startGame();
        game.findViewById(R.id.helpButton).performClick();
        clickInDialog(R.id.dogruCvpbtn);
        assertEquals("ELMA", slots());
        // Showing the answer costs 90 and, with the hint flag set, earns no 10-point reward,
        // leaving 10.
        assertEquals(10, MainActivity.score);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.wordText));
    }

    @Test
    public void hintsWithoutEnoughScoreOpenGoldDialog() {
        // At 20 points, each hint opens the gold dialog instead and the score is unchanged.
        MainActivity.score = 20;
        startGame();
        for (int hint : new int[] { R.id.btnharflutfen, R.id.btnharfele, R.id.dogruCvpbtn }) {
            game.findViewById(R.id.helpButton).performClick();
            clickInDialog(hint);
            assertTrue(game.goldDialog.isShowing());
            clickInDialog(R.id.closeButton);
            assertFalse(game.goldDialog.isShowing());
        }
        assertEquals(20, MainActivity.score);
    }

    @Test
    public void pictureZoomsInAndBack() {
        startGame();
        game.imageView2.performClick();
        assertEquals(View.VISIBLE, game.expandedImage.getVisibility());
        assertEquals(0f, game.imageView2.getAlpha(), 0);
        // Idling one second lets the zoom animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        game.expandedImage.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the shrink-back tap, the enlarged view is gone and the picture is fully opaque
        // again.
        assertEquals(View.GONE, game.expandedImage.getVisibility());
        assertEquals(1f, game.imageView2.getAlpha(), 0);
    }

    void answerByVoice(String text) {
        game.findViewById(R.id.voiceButton).performClick();
        // Captures the recognizer intent the voice button started for a result.
        Intent recognize = shadowOf(game).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognize.getAction());
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<String>(Arrays.asList(text)));
        // Delivering the result to that intent matches its request code, so onActivityResult
        // handles it.
        shadowOf(game).receiveResult(recognize, Activity.RESULT_OK, result);
        // Idling one second runs the answer check that GameRoundController delays by 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void rightVoiceAnswerSucceeds() {
        AnaSayfa.language = "english";
        startGame();
        // showSpeechAnswer uppercases "apple" into the slots, so the check passes.
        answerByVoice("apple");
        assertEquals("en-US", game.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, game.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        assertEquals("APPLE", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.wordText)).getText().toString());
    }

    @Test
    public void wrongVoiceAnswerClearsSlots() {
        startGame();
        tap("E");
        // The spoken word is wrong, so the checked slots end up empty; the E tapped earlier is
        // returned, leaving all 12 tiles visible.
        answerByVoice("armut");
        assertEquals("", slots());
        assertEquals(12, visibleTiles());
    }

    @Test
    public void voiceWithoutRecognizerShowsError() {
        startGame();
        // With activity checking on, starting an intent that no activity handles fails, so the
        // voice button shows its error alert.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        game.findViewById(R.id.voiceButton).performClick();
        assertEquals("Hata", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void speakerReadsWordOrPrompt() {
        startGame();
        tap("ELMA");
        Dialog success = ShadowDialog.getLatestDialog();
        success.findViewById(R.id.speakButton).performClick();
        ShadowTextToSpeech speech = shadowOf(game.tts);
        assertEquals("ELMA", speech.getLastSpokenText());
        assertEquals(Locale.UK, speech.getCurrentLanguage());

        ((TextView) success.findViewById(R.id.wordText)).setText("");
        success.findViewById(R.id.speakButton).performClick();
        assertEquals("Please give some input.", speech.getLastSpokenText());
    }

    /**
     * Reads the first four bytes through the content resolver, which goes through
     * ScreenshotProvider, and compares them with the expected signature.
     */
    void assertScreenshotPng(Uri uri) throws Exception {
        try (InputStream in = game.getContentResolver().openInputStream(uri)) {
            byte[] signature = new byte[4];
            in.read(signature);
            assertArrayEquals(new byte[] { (byte) 0x89, 'P', 'N', 'G' }, signature);
        }
    }

    @Test
    public void shareSendsScreenshotThroughChooser() throws Exception {
        startGame();
        game.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(game).getNextStartedActivity();
        // The chooser carries the share intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertScreenshotPng((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void messengerSendsScreenshot() throws Exception {
        startGame();
        game.findViewById(R.id.messengerButton).performClick();
        Intent share = shadowOf(game).getNextStartedActivity();
        // The messenger button targets one fixed package and sends the screenshot as image/png
        // without a chooser.
        assertEquals("com.facebook.orca", share.getPackage());
        assertEquals("image/png", share.getType());
        assertScreenshotPng((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
