/*
 * Robolectric tests that start the app from its launcher intent and walk from screen to screen by
 * clicking buttons and replaying each next started intent. Along the way they check the Thai
 * default, the language toggle and its saved choice, the preface and merit pages, the chanting
 * list, the reading screen, and the audio controls. ChantingBookActivity's static fields carry
 * language and text between activities within a test. Some tests null or overwrite those statics
 * to mimic a process restarted on a single screen. The helpers chain in the order launch, follow,
 * openChanting, so every screen gets the same intent the app itself builds.
 */
package com.dorlavio.chantingbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Drives each screen of the app from its launcher activity, as a phone would start it. */
@RunWith(RobolectricTestRunner.class)
public class ChantingBookTest {
    /**
     * The application context resolves strings and arrays and supplies the package manager used to
     * find the launcher.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each track is reported as 1000 ms long with no preparation delay, which is what lets the 2 s
     * idle in the player test run past the end of the track.
     */
    @Before
    public void decoderKnowsEveryTrack() {
        // The host's part: a phone's decoder gives each track a duration.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private ChantingBookActivity launch() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // This checks that the manifest's launcher entry is the main menu.
        assertEquals(ChantingBookActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() takes the activity through create, start, and resume, so its views are ready to
        // click.
        return Robolectric.buildActivity(ChantingBookActivity.class, launcher).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the button, asserts which activity was started, and builds that activity from the
     * captured intent so its extras arrive as in the app.
     */
    private static <T extends Activity> T follow(Activity from, int buttonId, Class<T> expected) {
        from.findViewById(buttonId).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static ActivityController<ChantingStartActivity> openChanting(ChantingBookActivity main, int row) {
        // This overload reaches the list through the main menu's chanting button.
        return openChanting(follow(main, R.id.chanting_button, ChantingListActivity.class), row);
    }

    private static ActivityController<ChantingStartActivity> openChanting(ChantingListActivity list, int row) {
        ListView listView = (ListView) list.findViewById(R.id.list);
        // Rows must exist as child views before performItemClick can click one.
        shadowOf(listView).populateItems();
        shadowOf(listView).performItemClick(row);
        Intent next = shadowOf(list).getNextStartedActivity();
        // The default of -1 makes a missing KEY extra fail this check for any real row.
        assertEquals(row, next.getIntExtra(ChantingStartActivity.KEY, -1));
        // The controller is returned rather than the activity so the player test can drive pause,
        // stop, and destroy itself.
        return Robolectric.buildActivity(ChantingStartActivity.class, next).setup();
    }

    private void assertMenu(Activity main, int preface, int merit, int chanting) {
        assertEquals(context.getString(preface), text(main, R.id.preface_button));
        assertEquals(context.getString(merit), text(main, R.id.merit_button));
        assertEquals(context.getString(chanting), text(main, R.id.chanting_button));
    }

    @Test
    public void startShowsMainMenuInThaiWhenNothingIsSaved() {
        // Robolectric starts each test with fresh preferences, so nothing is saved and the menu
        // shows Thai.
        ChantingBookActivity main = launch();
        assertEquals(context.getString(R.string.change_label), text(main, R.id.change_button));
        assertMenu(main, R.string.preface_th_label, R.string.merit_th_label, R.string.chanting_th_label);
    }

    @Test
    public void changeLanguageTogglesLabelsAndTextsAndKeepsTheChoice() {
        ChantingBookActivity main = launch();
        // One click switches the labels and also refills the static texts, as the next assertions
        // read them directly.
        main.findViewById(R.id.change_button).performClick();
        assertMenu(main, R.string.preface_en_label, R.string.merit_en_label, R.string.chanting_en_label);
        assertEquals(context.getString(R.string.merit_en_text), ChantingBookActivity.merit_text);
        assertEquals(context.getString(R.string.salutation_to_the_triple_gem_en_text),
                ChantingBookActivity.chanting_text_list[0]);

        // A second launch in the same test reads the saved choice, so the English labels survive
        // the restart.
        ChantingBookActivity restarted = launch();
        assertMenu(restarted, R.string.preface_en_label, R.string.merit_en_label, R.string.chanting_en_label);

        // Toggling back restores Thai, and the fresh launch afterwards confirms that Thai was
        // saved too.
        restarted.findViewById(R.id.change_button).performClick();
        assertMenu(restarted, R.string.preface_th_label, R.string.merit_th_label, R.string.chanting_th_label);
        assertEquals(context.getString(R.string.preface_th_text), ChantingBookActivity.preface_text);
        assertMenu(launch(), R.string.preface_th_label, R.string.merit_th_label, R.string.chanting_th_label);
    }

    @Test
    public void prefaceShowsPrefaceOfCurrentLanguageAndNothingWithoutExtras() {
        PrefaceActivity preface = follow(launch(), R.id.preface_button, PrefaceActivity.class);
        assertEquals(context.getString(R.string.preface_th_label), text(preface, R.id.title));
        assertEquals(context.getString(R.string.preface_th_text), text(preface, R.id.content));

        // Built without extras, the page shows empty title and content.
        PrefaceActivity empty = Robolectric.buildActivity(PrefaceActivity.class).setup().get();
        assertEquals("", text(empty, R.id.title));
        assertEquals("", text(empty, R.id.content));
    }

    @Test
    public void meritShowsMeritOfCurrentLanguage() {
        ChantingBookActivity main = launch();
        main.findViewById(R.id.change_button).performClick();
        // The merit button reuses PrefaceActivity, now filled with the English merit texts.
        PrefaceActivity merit = follow(main, R.id.merit_button, PrefaceActivity.class);
        assertEquals(context.getString(R.string.merit_en_label), text(merit, R.id.title));
        assertEquals(context.getString(R.string.merit_en_text), text(merit, R.id.content));
    }

    @Test
    public void chantingListShowsTitlesAndOpensTheTappedChanting() {
        ChantingBookActivity main = launch();
        main.findViewById(R.id.change_button).performClick();
        ChantingListActivity list = follow(main, R.id.chanting_button, ChantingListActivity.class);
        ListView listView = (ListView) list.findViewById(R.id.list);
        String[] english = context.getResources().getStringArray(R.array.chanting_en_title);
        // There are ten titles, so row 9 is the last one.
        assertEquals(10, listView.getCount());
        for (int i = 0; i < english.length; i++) {
            assertEquals(english[i], listView.getItemAtPosition(i));
        }

        ChantingStartActivity chanting = openChanting(list, 9).get();
        assertEquals(context.getString(R.string.the_victors_cage_en_title), text(chanting, R.id.title_chanting));

        ChantingBookActivity.chanting_title_list = null; // as in a process restarted on the list
        // Built without an intent, the list must rebuild the titles itself.
        ListView restored = (ListView) Robolectric.buildActivity(ChantingListActivity.class).setup().get().findViewById(R.id.list);
        assertEquals(english[9], restored.getItemAtPosition(9));
    }

    @Test
    public void readingShowsTheChantingKeepsScreenOnAndUsesTahomaInEnglish() {
        ChantingBookActivity main = launch();
        ChantingStartActivity thai = openChanting(main, 4).get();
        assertEquals(context.getString(R.string.taking_the_five_precepts_th_title), text(thai, R.id.title_chanting));
        assertEquals(context.getString(R.string.taking_the_five_precepts_th_text), text(thai, R.id.chanting_text));
        // The reading screen keeps the display awake while it is shown.
        assertTrue((thai.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        TextView thaiText = (TextView) thai.findViewById(R.id.chanting_text);

        main.findViewById(R.id.change_button).performClick();
        // With no KEY extra, the screen shows the salutation, the first entry of
        // chanting_text_list, so a missing row reads as 0.
        ChantingStartActivity english = Robolectric.buildActivity(ChantingStartActivity.class).setup().get();
        assertEquals(context.getString(R.string.salutation_to_the_triple_gem_en_text), text(english, R.id.chanting_text));
        TextView englishText = (TextView) english.findViewById(R.id.chanting_text);
        // English text is set in a different typeface from Thai.
        assertNotEquals(thaiText.getTypeface(), englishText.getTypeface());

        // A process restarted on this screen, without the main menu, starts with the statics unset.
        ChantingBookActivity.chanting_title_list = ChantingBookActivity.chanting_text_list = null;
        // LANUAGE is forced to Thai while the saved choice is still English; the restored screen
        // still shows English text and font, so it takes its language from the saved choice and
        // not from this static.
        ChantingBookActivity.LANUAGE = ChantingBookActivity.LANUAGE_TH;
        ChantingStartActivity restored = Robolectric.buildActivity(ChantingStartActivity.class).setup().get();
        assertEquals(text(english, R.id.chanting_text), text(restored, R.id.chanting_text));
        assertEquals(englishText.getTypeface(), ((TextView) restored.findViewById(R.id.chanting_text)).getTypeface());
    }

    @Test
    public void playPauseStopAndEndOfTrackSwitchTheButtonAndLeavingReleasesThePlayer() throws Exception {
        // Row 3 opens the chanting whose resId is the three-refuges track.
        ActivityController<ChantingStartActivity> controller = openChanting(launch(), 3);
        ChantingStartActivity chanting = controller.get();
        assertEquals(R.raw.the_three_refuges, field(chanting, "resId"));
        MediaPlayer player = (MediaPlayer) field(chanting, "m_mediaPlayer");
        ImageButton play = (ImageButton) chanting.findViewById(R.id.play_button);

        // The play button toggles between playing and paused, and its icon swaps between pause and
        // play.
        play.performClick();
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.btn_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.btn_play, shadowOf(play.getDrawable()).getCreatedFromResId());

        play.performClick();
        // After 300 ms of the 1000 ms track, stop halts playback, rewinds to 0, and restores the
        // play icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        chanting.findViewById(R.id.stop_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isPlaying());
        assertEquals(0, player.getCurrentPosition());
        assertEquals(R.drawable.btn_play, shadowOf(play.getDrawable()).getCreatedFromResId());

        play.performClick();
        // Two seconds runs past the 1000 ms track, so playback completes on its own and the icon
        // returns to play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.btn_play, shadowOf(play.getDrawable()).getCreatedFromResId());

        // Tearing the activity down must release the player, which ShadowMediaPlayer reports as
        // the END state.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField finds only fields declared on the runtime class itself, not inherited
        // ones.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
