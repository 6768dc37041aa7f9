/*
 * Tests AutomaticCreation end to end through AutoDriver's taps on the engine view. It covers the
 * start screen's buttons, storing each answer and stepping back, building the portrait, the Retry
 * and Next dialogs, and the editor rebuilding the same parts. Answers and dialog state live in
 * statics, so they are reset before and after every test.
 */
package likeme3.mainAutomatic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.List;

import likeme3.homelayer.HomelayerScroll;
import likeme3.likeme3android.R;
import likeme3.mainlayerscroll.MainLayerScroll;

import org.cocos2d.nodes.CCNode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of automatic creation, driven by touches on the engine view. */
@RunWith(RobolectricTestRunner.class)
public class AutomaticCreationTest {

    @Before
    @After
    public void reset() {
        AutoDriver.resetStatics();
    }

    private static String text(AutoDriver d, int id) {
        return d.activity.getString(id);
    }

    /** Start screen, "make automatically", then the Other branch with button 1 everywhere. */
    private static AutoDriver portrait() {
        // Question 1 answered with button 3 takes the Other branch, which has six counted
        // questions.
        AutoDriver d = new AutoDriver(100);
        d.tap(d.auto().AnswerBtn2);
        d.answer(3);
        // The loop makes six taps: five questions, then the tap that builds the portrait, so
        // result() works afterwards.
        for (int q = 2; q <= 7; q++) {
            d.answer(1);
        }
        return d;
    }

    /**
     * Sends only a press, with no release, at (5,5) inside the view. The checks that follow show
     * the dialog buttons act on it.
     */
    private static void press(Dialog dialog, int id) {
        long t = SystemClock.uptimeMillis();
        dialog.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        AutoDriver.idle();
    }

    @Test
    public void makeByHandOpensTheEditorKeepingTheParticleMode() {
        // Read mode 200 must be passed on unchanged to the editor.
        AutoDriver d = new AutoDriver(200);
        d.tap(d.auto().AnswerBtn1);
        Intent editor = shadowOf(d.activity).getNextStartedActivity();
        assertEquals(MainLayerScroll.class.getName(), editor.getComponent().getClassName());
        assertEquals(200, editor.getIntExtra("readMODE", 0));
        assertTrue(d.activity.isFinishing());
    }

    @Test
    public void backOnTheStartScreenReturnsHome() {
        AutoDriver d = new AutoDriver(100);
        d.tap(d.auto().Back);
        Intent home = shadowOf(d.activity).getNextStartedActivity();
        assertEquals(HomelayerScroll.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP returns to the existing home screen instead of stacking a new one.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(d.activity.isFinishing());
    }

    @Test
    public void eachAnswerIsStoredAndTheNextQuestionShowsItsPage() {
        AutoDriver d = new AutoDriver(100);
        d.tap(d.auto().AnswerBtn2);
        assertTrue(AutoDriver.shownTexts().contains(text(d, R.string.main_auto_question1_question)));

        d.answer(2);
        // Button 2 on question 1 stores code 1 at index 0.
        assertEquals(AutoDriver.answers(1), AutomaticCreation.Auto.Data);
        List<String> shown = AutoDriver.shownTexts();
        // On the man branch the counter counts out of 11; the Other branch counts out of 6.
        assertTrue(shown.toString(), shown.contains("1/11"));
        assertTrue(shown.contains(text(d, R.string.main_auto_question2_question)));
        assertNotNull(d.auto().AutoImage);

        d.answer(3);
        assertEquals(AutoDriver.answers(1, 3), AutomaticCreation.Auto.Data);
        shown = AutoDriver.shownTexts();
        assertTrue(shown.contains("2/11"));
        // Code 1 on question 1 selects the man variant of question 3.
        assertTrue(shown.contains(text(d, R.string.main_auto_question3_m_question)));
    }

    @Test
    public void backGoesOneQuestionBackAndDropsThatAnswer() {
        AutoDriver d = new AutoDriver(100);
        d.tap(d.auto().AnswerBtn2);
        d.answer(2);
        d.answer(3);
        d.tap(d.auto().Back);
        // Back removes only the last answer and shows the page before it again.
        assertEquals(AutoDriver.answers(1), AutomaticCreation.Auto.Data);
        List<String> shown = AutoDriver.shownTexts();
        assertTrue(shown.contains("1/11"));
        assertTrue(shown.contains(text(d, R.string.main_auto_question2_question)));
    }

    @Test
    public void theFinalTapBuildsThePortraitFromTheAnswers() {
        AutoDriver d = new AutoDriver(100);
        d.tap(d.auto().AnswerBtn2);
        d.faceSet(5);
        d.answer(3);
        for (int q = 2; q <= 6; q++) {
            d.answer(4);
        }
        // The nose answer (q5, button 4) stays 4 although the face question then shows (<●>_<●>) there.
        assertEquals(AutoDriver.answers(3, 4, 4, 4, 4, 6), AutomaticCreation.Auto.Data);
        // A counter of "6/6" means the Other branch's last question is on screen.
        assertTrue(AutoDriver.shownTexts().contains("6/6"));

        // This tap turns the stored answers into the portrait layer, whose sprite names and tagged
        // children are checked below.
        d.answer(1);
        AutomaticCreationData result = d.result();
        String[] names = result.SpriteNameArray;
        assertTrue(names[1], names[1].startsWith("MainScreenLayer/Parts/face/t/"));
        assertTrue(names[7], names[7].startsWith("MainScreenLayer/Parts/nose/t/"));
        assertNotNull(result.getChild(100));
        assertNotNull(result.getChild(101));
        assertNotNull(result.getChild(500));
        assertNotNull(result.getChild(900));
        assertTrue(result.getChildren().contains(result.RETRY_BTN));
        assertTrue(result.getChildren().contains(result.NEXT_BTN));
    }

    @Test
    public void retryAsksThenNoKeepsThePortraitAndYesStartsAgain() {
        AutoDriver d = portrait();
        AutomaticCreationData result = d.result();

        d.tap(result.RETRY_BTN);
        // getLatestDialog returns the most recently shown dialog.
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof Automatic_Dialog_Retry);
        assertTrue(first.isShowing());
        press(first, R.id.no);
        assertFalse(first.isShowing());
        // Answering no closes the dialog and keeps the same portrait layer running.
        assertSame(result, AutoDriver.layer());

        d.tap(result.RETRY_BTN);
        Dialog second = ShadowDialog.getLatestDialog();
        // Each Retry tap creates a new dialog instead of reusing the old one.
        assertNotSame(first, second);
        press(second, R.id.yes);
        assertFalse(second.isShowing());
        assertTrue(AutoDriver.layer() instanceof AutomaticCreation.Auto);
        // Answering yes puts the statics back in their start-screen state, and the scene holds a
        // single questionnaire layer.
        assertEquals(-1, AutomaticCreation.Auto.VersionNum);
        assertNull(AutomaticCreation.Auto.Data);
        assertEquals(1, AutoDriver.runningScene().getChildren().size());
        // The questionnaire runs again from its start screen.
        d.tap(d.auto().AnswerBtn2);
        d.answer(1);
        assertEquals(AutoDriver.answers(2), AutomaticCreation.Auto.Data);
    }

    @Test
    public void nextAsksOnceThenTheEditorRebuildsTheSameParts() {
        AutoDriver d = portrait();
        String[] names = d.result().SpriteNameArray.clone();

        d.tap(d.result().NEXT_BTN);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof Automatic_Dialog_NotAgain);
        assertTrue(ask.isShowing());
        // The "not again" choice stores dialogShowJudge, finishes the screen and starts the editor
        // with read mode 600.
        ask.findViewById(R.id.not).performClick();
        AutoDriver.idle();
        assertTrue(d.activity.getSharedPreferences("pref", Context.MODE_PRIVATE).getBoolean("dialogShowJudge", false));
        assertTrue(d.activity.isFinishing());
        Intent editor = shadowOf(d.activity).getNextStartedActivity();
        assertEquals(MainLayerScroll.class.getName(), editor.getComponent().getClassName());
        assertEquals(600, editor.getIntExtra("readMODE", 0));

        // The editor's static mode is reset before the editor is built from the intent the
        // questionnaire produced.
        MainLayerScroll.setREAD_MODE(0);
        Robolectric.buildActivity(MainLayerScroll.class, editor).setup();
        AutoDriver.idle();
        // After the editor has read the handover hash it is null. The editor's face entries then
        // match the result's frame (names[1]) and color (names[2]) sprites.
        assertNull(AutomaticCreationData.Retention_Info_Hash);
        assertEquals(names[2], MainLayerScroll.faceparts_Information_Hash.get("imageName_Color"));
        assertEquals(names[1], MainLayerScroll.faceparts_Information_Hash.get("imageName_Flame"));
        CCNode editorLayer = AutoDriver.runningScene().getChildren().get(0);
        assertNotNull(editorLayer.getChild(101));
        assertNotNull(editorLayer.getChild(100));
    }
}
