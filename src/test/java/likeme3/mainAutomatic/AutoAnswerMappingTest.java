/*
 * Checks which code each answer stores in AutomaticCreation.Auto.Data on the man and woman
 * branches, that one more tap builds the portrait, and how Back moves across question 1. The
 * questionnaire keeps its state in statics, so they are reset before and after every test.
 */
package likeme3.mainAutomatic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import likeme3.likeme3android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The branch rules: which code each answer stores, and Back across question 1. */
@RunWith(RobolectricTestRunner.class)
public class AutoAnswerMappingTest {

    @Before
    @After
    public void reset() {
        AutoDriver.resetStatics();
    }

    /**
     * Read mode 100, then button 2 on the start screen, reaches question 1.
     */
    private static AutoDriver questionOne() {
        AutoDriver d = new AutoDriver(100);
        d.tap(d.auto().AnswerBtn2);
        return d;
    }

    private static void answerAll(AutoDriver d, int... buttons) {
        for (int b : buttons) {
            d.answer(b);
        }
    }

    @Test
    public void manBranchStoresItsCodesAndBuildsAManPortrait() {
        AutoDriver d = questionOne();
        // The face set is fixed before answering, so the face question's buttons map to known
        // codes.
        d.faceSet(6); // face answers 2-4: (´_｀) (｀_´) (*^_^*)
        answerAll(d, 2, 4, 4, 4, 4, 3, 3, 3, 4, 1, 3);
        // Most codes equal the button pressed. Question 1 maps button 2 to code 1 (man); the woman
        // test maps button 1 to 2. The eleventh answer maps button 3 to 4 here, and button 2 to 3
        // under set 8.
        assertEquals(AutoDriver.answers(1, 4, 4, 4, 4, 3, 3, 3, 4, 1, 4), AutomaticCreation.Auto.Data);
        // After the last question, one more tap replaces the questionnaire layer with the built
        // portrait.
        d.answer(1);
        AutomaticCreationData result = d.result();
        assertTrue(result.SpriteNameArray[20].startsWith("MainScreenLayer/Parts/"));
        assertNotNull(result.getChild(1000));
    }

    @Test
    public void womanBranchStoresItsCodesAndBuildsAWomanPortrait() {
        AutoDriver d = questionOne();
        d.faceSet(8); // face answers 2-4: (´_｀) (*^_^*) (<●>_<●>)
        answerAll(d, 1, 4, 3, 3, 3, 3, 3, 4, 3, 2, 2);
        assertEquals(AutoDriver.answers(2, 4, 3, 3, 3, 3, 3, 4, 3, 2, 3), AutomaticCreation.Auto.Data);
        d.answer(1);
        AutomaticCreationData result = d.result();
        assertNotNull(result.getChild(401));
        assertNotNull(result.getChild(301));
    }

    @Test
    public void backToQuestionOnePicksTheBranchAgain() {
        AutoDriver d = questionOne();
        d.answer(2);
        d.tap(d.auto().Back);
        // Back from question 2 drops the branch answer, leaving the stored map empty.
        assertTrue(AutomaticCreation.Auto.Data.isEmpty());
        d.answer(1);
        assertEquals(AutoDriver.answers(2), AutomaticCreation.Auto.Data);
        d.answer(1);
        // Choosing woman this time must lead to the woman variant of question 3.
        assertTrue(AutoDriver.shownTexts().contains(d.activity.getString(R.string.main_auto_question3_w_question)));
    }

    @Test
    public void backTwiceFromQuestionTwoShowsTheStartScreen() {
        AutoDriver d = questionOne();
        d.answer(3);
        d.tap(d.auto().Back);
        d.tap(d.auto().Back);
        // A VersionNum of -1 marks the start screen. Question 1's text shows again only after
        // button 2 is tapped.
        assertEquals(-1, AutomaticCreation.Auto.VersionNum);
        List<String> shown = AutoDriver.shownTexts();
        assertTrue(shown.toString(), !shown.contains(d.activity.getString(R.string.main_auto_question1_question)));
        d.tap(d.auto().AnswerBtn2);
        assertTrue(AutoDriver.shownTexts().contains(d.activity.getString(R.string.main_auto_question1_question)));
    }
}
