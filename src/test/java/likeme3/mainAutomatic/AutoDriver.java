package likeme3.mainAutomatic;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGRect;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts AutomaticCreation as the app does and taps its scene's sprites through the engine view. */
class AutoDriver {
    final AutomaticCreation activity;

    AutoDriver(int readMode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutomaticCreation.class).putExtra("readMODE", readMode);
        activity = Robolectric.buildActivity(AutomaticCreation.class, intent).setup().get();
    }

    /** The answers stored, as the questionnaire keeps them: question index -> code. */
    static Map<Integer, Integer> answers(int... codes) {
        Map<Integer, Integer> m = new HashMap<Integer, Integer>();
        for (int i = 0; i < codes.length; i++) {
            m.put(i, codes[i]);
        }
        return m;
    }

    /** Clears what the screens keep in statics between runs in one process. */
    static void resetStatics() {
        CCDirector.sharedDirector().end();
        AutomaticCreation.Auto.Data = null;
        AutomaticCreation.Auto.QuestionNum = 0;
        AutomaticCreation.Auto.QuestionType = 2;
        AutomaticCreation.Auto.VersionNum = -1;
        AutomaticCreationData.Retention_Info_Hash = null;
        Automatic_Dialog_Retry.isShow = false;
        Automatic_Dialog_NotAgain.isShow = false;
    }

    static CCNode runningScene() {
        try {
            Field f = CCDirector.class.getDeclaredField("runningScene");
            f.setAccessible(true);
            return (CCNode) f.get(CCDirector.sharedDirector());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static CCNode layer() {
        return runningScene().getChildren().get(0);
    }

    AutomaticCreation.Auto auto() {
        return (AutomaticCreation.Auto) layer();
    }

    AutomaticCreationData result() {
        return (AutomaticCreationData) layer();
    }

    /** The face question's answers 2-4 come from set number n (0-9) instead of a random one. */
    void faceSet(final int n) {
        auto().random = new Random() {
            @Override
            public int nextInt(int bound) {
                return n;
            }
        };
    }

    /** A press and release at the middle of the node, in view coordinates (y down). */
    void tap(CCNode node) {
        CGRect box = node.getBoundingBox();
        float x = box.origin.x + box.size.width / 2f;
        float y = CCDirector.sharedDirector().winSize().height - (box.origin.y + box.size.height / 2f);
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Taps answer button k (1-4) of the question shown. */
    void answer(int k) {
        AutomaticCreation.Auto a = auto();
        tap(k == 1 ? a.AnswerBtn1 : k == 2 ? a.AnswerBtn2 : k == 3 ? a.AnswerBtn3 : a.AnswerBtn4);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The texts the running scene paints. */
    static List<String> shownTexts() {
        final List<String> texts = new ArrayList<String>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
        CCDirector.sharedDirector().drawScene(canvas, 480);
        return texts;
    }
}
