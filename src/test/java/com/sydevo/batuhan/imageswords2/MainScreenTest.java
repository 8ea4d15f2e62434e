/*
 * Launches the app's launcher screen AnaSayfa under Robolectric and checks its buttons, language
 * flags, dialogs, play reminder, game-services calls and a circular bitmap drawable. Before each
 * test, startFromLauncher resets the static fields the screen and MainActivity share, wires the
 * alarm service binder and starts the activity. The click, clickInDialog and text helpers act on
 * the main screen or on the newest dialog. playAndGetAlarm is shared by two tests. Game-services
 * calls throw unless the client is connected, so those tests tap sign_in_button first.
 */
package com.sydevo.batuhan.imageswords2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sydevo.batuhan.imageswords2.alarmnotification.AlarmService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;

/**
 * The runner backs the Android framework with in-memory shadows, so started activities, dialogs,
 * toasts, alarms and notifications can be read back in the test.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    Application app;
    AnaSayfa screen;

    /**
     * Static fields can carry over from one test to the next, so language, firstLaunch and levelId
     * are reset before the activity is built.
     */
    @Before
    public void startFromLauncher() {
        // With a null language the screen shows Turkish texts, as the opens and settings tests
        // expect.
        AnaSayfa.language = null;
        AnaSayfa.firstLaunch = false;
        MainActivity.levelId = 0;
        // Without this binder registration the bound service connection checked in opens would
        // have no service to reach.
        app = RuntimeEnvironment.getApplication();
        // the host hands bindService the alarm service's real binder
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AlarmService.class),
                Robolectric.buildService(AlarmService.class).create().get().onBind(null));
        // Starting from the package's launcher intent also checks that the manifest names AnaSayfa
        // as the launcher activity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AnaSayfa.class.getName(), launcher.getComponent().getClassName());
        // setup() runs the lifecycle through resume; in onStart the client is not connected, so
        // onSignInFailed runs and the sign-in button stays visible.
        screen = Robolectric.buildActivity(AnaSayfa.class, launcher).setup().get();
    }

    /**
     * findViewById returns null for an id not in the main layout, and performClick then throws a
     * NullPointerException.
     */
    void click(int id) {
        screen.findViewById(id).performClick();
    }

    /**
     * Returns the dialog so the caller can check isShowing after a close or reset button.
     */
    Dialog clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        return dialog;
    }

    String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void opens() {
        assertEquals(" OYUN", ((TextView) screen.findViewById(R.id.btn_game)).getText().toString());
        assertNotNull(screen.findViewById(R.id.turkishImage));
        assertNotNull(screen.findViewById(R.id.engImage));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sign_in_button).getVisibility());
        assertNotNull(screen.fontOldPress);
        // Exactly one connection means the screen bound once to the alarm service while starting.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test
    public void flagsSwitchLanguage() {
        click(R.id.engImage);
        assertEquals("english", AnaSayfa.language);
        assertEquals(" LEADERS", ((TextView) screen.findViewById(R.id.btn_services)).getText().toString());
        assertEquals("Selected English language.", ShadowToast.getTextOfLatestToast());

        click(R.id.turkishImage);
        assertEquals("turkish", AnaSayfa.language);
        assertEquals(" AYARLAR", ((TextView) screen.findViewById(R.id.btn_setting)).getText().toString());
        assertEquals("Dil Türkçe Seçildi.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * peekNextScheduledAlarm reads the alarm that clicking play scheduled without removing it.
     */
    ShadowAlarmManager.ScheduledAlarm playAndGetAlarm() {
        click(R.id.btn_game);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
    }

    @Test
    public void playOpensGameAndSetsTomorrowsReminder() {
        ShadowAlarmManager.ScheduledAlarm alarm = playAndGetAlarm();
        // Example: a test run on day N must find the trigger on day N+1 at 10:15:10; DAY_OF_YEAR
        // also matches across a year end, since both calendars roll over the same way.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        Calendar when = Calendar.getInstance();
        when.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), when.get(Calendar.DAY_OF_YEAR));
        // %d does not pad with zeros, so this string only matches times whose fields have two
        // digits, as 10, 15 and 10 do.
        assertEquals("10:15:10", String.format("%d:%d:%d", when.get(Calendar.HOUR_OF_DAY),
                when.get(Calendar.MINUTE), when.get(Calendar.SECOND)));
    }

    @Test
    public void reminderPostsNotificationThatOpensApp() {
        ShadowAlarmManager.ScheduledAlarm alarm = playAndGetAlarm();
        // fireAlarm sends the alarm's pending intent; idling the main looper then runs the queued
        // work that posts the notification.
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) throws if no notification was posted, which fails the test.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(AnaSayfa.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void settingsDialogInBothLanguagesCloses() {
        click(R.id.btn_setting);
        assertEquals("AYARLAR", text(ShadowDialog.getLatestDialog(), R.id.textViewHead));
        assertFalse(clickInDialog(R.id.kapatbtn).isShowing());

        // The flag switches the language before the dialog is opened again, so the new dialog
        // shows English labels.
        click(R.id.engImage);
        click(R.id.btn_setting);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("SETTINGS", "CONTACT", "RESET GAME", "CLOSE"),
                Arrays.asList(text(dialog, R.id.textViewHead), text(dialog, R.id.oyunSıfırlaBtn),
                        text(dialog, R.id.SıfırBtn), text(dialog, R.id.kapatbtn)));
    }

    @Test
    public void contactOpensMailChooser() {
        click(R.id.btn_setting);
        // The contact button starts a chooser that wraps a mail intent; getSchemeSpecificPart
        // reads the address without the mailto scheme.
        clickInDialog(R.id.oyunSıfırlaBtn);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("contact@mail.example", mail.getData().getSchemeSpecificPart());
        // The subject is Turkish because the language is still the default.
        assertEquals("4 Resim 1 Anlam - İletişim", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void resetAsksFirst() {
        click(R.id.btn_setting);
        Dialog settings = clickInDialog(R.id.SıfırBtn);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        // Dismissing runs through the dialog's handler, so the looper is idled before isShowing is
        // checked.
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        assertTrue(settings.isShowing());
        // Cancelling leaves the settings dialog open and the reset flag unset.
        assertFalse(AnaSayfa.firstLaunch);

        // The settings dialog that is still open is used again for the confirmed reset.
        settings.findViewById(R.id.SıfırBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming sets firstLaunch and closes the settings dialog as well.
        assertTrue(AnaSayfa.firstLaunch);
        assertFalse(settings.isShowing());
    }

    @Test
    public void servicesDialogInBothLanguagesCloses() {
        click(R.id.btn_services);
        assertEquals("OYUN HİZMETLERİ", text(ShadowDialog.getLatestDialog(), R.id.textViewHead));
        assertFalse(clickInDialog(R.id.kapatsbtn).isShowing());

        click(R.id.engImage);
        click(R.id.btn_services);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("GAME SERVICES", "LEADERSHIP STATEMENT", "ACHIEVEMENTS", "CLOSE"),
                Arrays.asList(text(dialog, R.id.textViewHead), text(dialog, R.id.liderbtn),
                        text(dialog, R.id.basaribtn), text(dialog, R.id.kapatsbtn)));
    }

    @Test
    public void leaderboardNeedsSignIn() {
        click(R.id.btn_services);
        clickInDialog(R.id.liderbtn);
        // Signed out, the leaderboard button starts nothing and must not throw, even though an
        // unconnected Games call would throw IllegalStateException.
        assertNull(shadowOf(screen).getNextStartedActivity());

        click(R.id.sign_in_button);
        // The score is read when the button is clicked, so 7 is set after sign-in and before the
        // click.
        MainActivity.number = 7;
        clickInDialog(R.id.liderbtn);
        assertEquals(Long.valueOf(7), screen.getApiClient().submittedScores.get("leaderboard_en_iyiler"));
        assertEquals("com.google.android.gms.games.SHOW_LEADERBOARD", shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void achievementsUnlockPassedThresholds() {
        click(R.id.sign_in_button);
        MainActivity.levelId = 201;
        click(R.id.btn_services);
        clickInDialog(R.id.basaribtn);
        assertEquals(Arrays.asList("achievement_50_level", "achievement_100_level", "achievement_200_level"),
                screen.getApiClient().unlockedAchievements);
        assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void achievementsAfterResetCountLevelZero() {
        click(R.id.sign_in_button);
        MainActivity.levelId = 120;
        // With firstLaunch set the level counts as zero, so 120, which would pass 50 and 100,
        // unlocks nothing.
        AnaSayfa.firstLaunch = true;
        click(R.id.btn_services);
        clickInDialog(R.id.basaribtn);
        assertTrue(screen.getApiClient().unlockedAchievements.isEmpty());
    }

    @Test
    public void signInHidesButton() {
        click(R.id.sign_in_button);
        assertEquals(View.GONE, screen.findViewById(R.id.sign_in_button).getVisibility());
    }

    @Test
    public void gameSettingsOpensWithLayout() {
        // GameSettings is a separate activity whose layout also holds the reset button id.
        GameSettings settings = Robolectric.setupActivity(GameSettings.class);
        assertNotNull(settings.findViewById(R.id.SıfırBtn));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void circleBitmapDrawableClipsToOval() {
        Bitmap source = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        Bitmap target = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        CircleBitmapDrawable drawable = new CircleBitmapDrawable(source);
        drawable.setBounds(0, 0, 20, 20);
        drawable.draw(new Canvas(target));
        // The 20 by 20 source is all red: the center lies inside the oval and stays red, while the
        // corner (0,0) lies outside it and keeps the target's initial transparent value.
        assertEquals(Color.RED, target.getPixel(10, 10));
        assertEquals(Color.TRANSPARENT, target.getPixel(0, 0));
    }
}
