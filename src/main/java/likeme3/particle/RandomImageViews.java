/*
 * Plays a one-shot burst of present-box images that grow and fade in at randomly chosen speeds
 * while a background view fades towards opaque white, then after 1700 ms stores two preference
 * flags as false and moves on to AutomaticCreation. onCreate gathers the 28 box views plus the
 * background into one array, builds the animation sets once and gives each view one from a random
 * draw. A Handler posts the hand-off, onDestroy removes it, and back key-down events are
 * swallowed.
 */
package likeme3.particle;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import java.util.Random;

import likeme3.likeme3android.R;
import likeme3.mainAutomatic.AutomaticCreation;

public class RandomImageViews extends Activity {
    // 背景色用（ホワイトアウト）のImageView
    ImageView imageBack;
	/**
	 * The 28 box views, IMG_00 to IMG_27, kept as fields so onDestroy can null them; the animation
	 * loop works on the local presentsImageViews array instead.
	 */
	ImageView imageV0;
	ImageView imageV1;
	ImageView imageV2;
	ImageView imageV3;
	ImageView imageV4;
	ImageView imageV5;
	ImageView imageV6;
	ImageView imageV7;
	ImageView imageV8;
	ImageView imageV9;
	ImageView imageV10;
	ImageView imageV11;
	ImageView imageV12;
	ImageView imageV13;
	ImageView imageV14;
	ImageView imageV15;
	ImageView imageV16;
	ImageView imageV17;
    ImageView imageV18;
    ImageView imageV19;
    ImageView imageV20;
    ImageView imageV21;
    ImageView imageV22;
    ImageView imageV23;
    ImageView imageV24;
    ImageView imageV25;
    ImageView imageV26;
    ImageView imageV27;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Created in onCreate, so it posts to the main thread; a field so onDestroy can drop the
     * pending hand-off.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //レイアウトをセット
        setContentView(R.layout.activity_particle_images);

        //タイミング用の変数と必要なImageViewをpresentsImageViewsに格納
        Random random= new Random(   );
        //タイミング分ImageViewを消すとき用の数字を格納
        int judge=0;
        //ImageViewを保存する配列を29個に
        ImageView [] presentsImageViews= new ImageView[29];

        //IDからImageViewを取得
        presentsImageViews[0]=imageV0 = (ImageView) findViewById(R.id.IMG_00);
        presentsImageViews[1]=imageV1 = (ImageView) findViewById(R.id.IMG_01);
        presentsImageViews[2]=imageV2 = (ImageView) findViewById(R.id.IMG_02);
        presentsImageViews[3]=imageV3 = (ImageView) findViewById(R.id.IMG_03);
        presentsImageViews[4]=imageV4 = (ImageView) findViewById(R.id.IMG_04);
        presentsImageViews[5]=imageV5 = (ImageView) findViewById(R.id.IMG_05);
        presentsImageViews[6]=imageV6 = (ImageView) findViewById(R.id.IMG_06);
        presentsImageViews[7]=imageV7 = (ImageView) findViewById(R.id.IMG_07);
        presentsImageViews[8]=imageV8 = (ImageView) findViewById(R.id.IMG_08);
        presentsImageViews[9]=imageV9 = (ImageView) findViewById(R.id.IMG_09);
        presentsImageViews[10]=imageV10 = (ImageView) findViewById(R.id.IMG_10);
        presentsImageViews[11]=imageV11 = (ImageView) findViewById(R.id.IMG_11);
        presentsImageViews[12]=imageV12 = (ImageView) findViewById(R.id.IMG_12);
        presentsImageViews[13]=imageV13 = (ImageView) findViewById(R.id.IMG_13);
        presentsImageViews[14]=imageV14 = (ImageView) findViewById(R.id.IMG_14);
        presentsImageViews[15]=imageV15 = (ImageView) findViewById(R.id.IMG_15);
        presentsImageViews[16]=imageV16 = (ImageView) findViewById(R.id.IMG_16);
        presentsImageViews[17]=imageV17 = (ImageView) findViewById(R.id.IMG_17);
        presentsImageViews[18]=imageV18 = (ImageView) findViewById(R.id.IMG_18);
        presentsImageViews[19]=imageV19 = (ImageView) findViewById(R.id.IMG_19);
        presentsImageViews[20]=imageV20 = (ImageView) findViewById(R.id.IMG_20);
        presentsImageViews[21]=imageV21 = (ImageView) findViewById(R.id.IMG_21);
        presentsImageViews[22]=imageV22 = (ImageView) findViewById(R.id.IMG_22);
        presentsImageViews[23]=imageV23 = (ImageView) findViewById(R.id.IMG_23);
        presentsImageViews[24]=imageV24 = (ImageView) findViewById(R.id.IMG_24);
        presentsImageViews[25]=imageV25 = (ImageView) findViewById(R.id.IMG_25);
        presentsImageViews[26]=imageV26 = (ImageView) findViewById(R.id.IMG_26);
        presentsImageViews[27]=imageV27 = (ImageView) findViewById(R.id.IMG_27);
        // The background takes the last slot, index 28, which the loop below always treats as the
        // whiteout target whatever the random draw.
        presentsImageViews[28]=imageBack = (ImageView) findViewById(R.id.ImageBackGroundColor);



        //プレゼントボックスを動かす基本アニメーション(用意しておく)
        //1500ミリ秒間で透明度0から0.6になる
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 0.6f);
        // Shared by all four box sets with no offset: every box reaches 0.6 opacity at 1500 ms,
        // while the scale parts start later by their own offsets.
        alphaAnimation.setDuration(1500);

        //1000ミリ秒後から1000ミリ秒間で、完全に不透明になるアニメーション
        AlphaAnimation fullNalpha = new AlphaAnimation(0f, 1f);
        // Given straight to the background, not through animationWhiteout; it is still partway to
        // full opacity when the 1700 ms hand-off runs.
        fullNalpha.setStartOffset(1000);
        fullNalpha.setDuration(1000);
        //1500ミリ秒間で、0の大きさから6の大きさに変えるアニメーション
        //また、拡大の中心を(35, 35)にする
        ScaleAnimation scaleAnimationFast = new ScaleAnimation(0, 6, 0, 6,35,35);
        scaleAnimationFast.setDuration(1500);

        //1500ミリ秒間で、0の大きさから7の大きさに変えるアニメーション
        //また、拡大の中心を(35, 35)にする
        //200ミリ秒後に動き始めるようにする。
        ScaleAnimation scaleAnimationMiddle = new ScaleAnimation(0, 7, 0, 7,35,35);
        scaleAnimationMiddle.setStartOffset(200);
        scaleAnimationMiddle.setDuration(1500);

        //1500ミリ秒間で、0の大きさから8の大きさに変えるアニメーション
        //また、拡大の中心を(35, 35)にする
        //500ミリ秒後に開始
        ScaleAnimation scaleAnimationSlow = new ScaleAnimation(0, 8, 0, 8,35,35);
        scaleAnimationSlow.setStartOffset(500);
        scaleAnimationSlow.setDuration(1500);

        //1700ミリ秒間で、0の大きさから10の大きさに変えるアニメーション
        //また、拡大の中心を(35, 35)にする
        //大きくなる速度は遅めに
        //300ミリ秒後に開始
        ScaleAnimation scaleAnimationBigSlow = new ScaleAnimation(0, 10, 0, 10,35,35);
        // End times: Fast 1500 ms, Middle 200+1500=1700 ms, Slow 500+1500=2000 ms, BigSlow
        // 300+1700=2000 ms, so at the 1700 ms hand-off Slow and BigSlow boxes are still growing.
        scaleAnimationBigSlow.setStartOffset(300);
        scaleAnimationBigSlow.setDuration(1700);

        //変化が終わった後にもその状態が続くようにしてかつ、すこし後半の変化が緩やかなようにする。
        //０から６の大きさになる用
        AnimationSet animationSetFast = new AnimationSet(true);
        // Passing true shares the DecelerateInterpolator set below with both the scale and alpha
        // children; fillAfter keeps the final size and 0.6 opacity instead of snapping back.
        animationSetFast.setFillAfter(true);
        animationSetFast.addAnimation(scaleAnimationFast);
        animationSetFast.addAnimation(alphaAnimation);
        animationSetFast.setInterpolator(new DecelerateInterpolator());

        //大きさ変化が終わった後にもその状態が続くようにしてかつ、すこし後半の大きさ変化が緩やかなようにする。
        //０から７の大きさになる用
        AnimationSet animationSetMiddle = new AnimationSet(true);
        animationSetMiddle.setFillAfter(true);
        animationSetMiddle.addAnimation(scaleAnimationMiddle);
        animationSetMiddle.addAnimation(alphaAnimation);
        animationSetMiddle.setInterpolator(new DecelerateInterpolator());

        //大きさ変化が終わった後にもその状態が続くようにしてかつ、すこし後半の大きさ変化が緩やかなようにする。
        //０から８の大きさになる用
        AnimationSet animationSetSlow = new AnimationSet(true);
        animationSetSlow.setFillAfter(true);
        animationSetSlow.addAnimation(scaleAnimationSlow);
        animationSetSlow.addAnimation(alphaAnimation);
        animationSetSlow.setInterpolator(new DecelerateInterpolator());

        //大きさ変化が終わった後にもその状態が続くようにしてかつ、すこし後半の大きさ変化が緩やかなようにする。
        //０から１０の大きさにゆっくりとなる用
        AnimationSet animationSetBigSlow = new AnimationSet(true);
        animationSetBigSlow.setFillAfter(true);
        animationSetBigSlow.addAnimation(scaleAnimationBigSlow);
        animationSetBigSlow.addAnimation(alphaAnimation);
        animationSetBigSlow.setInterpolator(new DecelerateInterpolator());

        //ホワイトアウト用アニメーション
        AnimationSet animationWhiteout = new AnimationSet(true);
        animationWhiteout.setFillAfter(true);
        animationWhiteout.addAnimation(fullNalpha);

        //ランダムな大きさのイメージビューを表示しつつ、最後のImageViewはホワイトアウトさせる
    for(int i=0; i<	presentsImageViews.length; i++)
        {

        //大きくなる速度を変えるためのランダム
        //もし数字が0のときそのプレゼントボックスは表示しない
            judge = random.nextInt( 5 );

            // nextInt(5) gives 0 to 4: 0 hides the box, 1 picks BigSlow, 2 to 4 go to a second
            // draw of three, so hidden, BigSlow, Fast, Middle and Slow each have a 1/5 chance,
            // e.g. Fast is 3/5 × 1/3. The last slot ignores the draw.
            if(i==presentsImageViews.length-1){
                presentsImageViews[i].setAnimation(fullNalpha);

            }else if(judge == 0){
            //そのImageViewを非表示にする
              presentsImageViews[i].setVisibility(View.INVISIBLE);
            //ベースが遅い場合
            }else if(judge == 1){
            //格納されているImageViewに、設定しておいたアニメーションセットをいれる。
                presentsImageViews[i].setAnimation(animationSetBigSlow);
            //3通りの動きのスピードがあるように
            }else{
                // Reuses judge for a 0 to 2 draw; the matching set object is shared by every box
                // that draws it.
                judge = random.nextInt( 3		 );
                Log.d("else後のランダム",String.valueOf(judge));

        //格納されているImageViewに、設定しておいたアニメーションセットをいれる。
                switch( judge ){
                //速いとき
                case 0:
					presentsImageViews[i].setAnimation(animationSetFast);
					break;
                case 1:
                    presentsImageViews[i].setAnimation(animationSetMiddle);
                break;
                case 2:
                    presentsImageViews[i].setAnimation(animationSetSlow);
                    break;
					}
            }
		}

        //1700ミリ秒後の処理
        handler = new Handler(  );
        // Runs once, 1700 ms after onCreate; if the activity is destroyed first, onDestroy removes
        // it and neither the preferences nor the next activity are touched.
        handler.postDelayed( new Runnable () {
            public void run() {
                Intent intent = getIntent();
                //設定を保存
                SharedPreferences pref = getSharedPreferences("pref",MODE_PRIVATE);
                SharedPreferences.Editor editor= pref.edit();
                // commit() writes synchronously, so both false values are stored before
                // startActivity runs.
                editor.putBoolean("compilationJudge",false);
                editor.putBoolean("partsSetJudge",false);
                editor.commit();
                //終了時のインテントを指定
                //次に遷移する先のActivityをAutomaticCreationに指定
                Intent mainIntent = new Intent(RandomImageViews.this,
                        AutomaticCreation.class );
                // finish() after startActivity takes this screen off the back stack, so the burst
                // is not shown again on return.
                mainIntent.putExtra( "readMODE", 200);

                startActivity( mainIntent );

                finish();
            };
        },1700);
    }

            //変数群にnullをセット
            @Override
            protected void onDestroy() {
                super.onDestroy();
                if (handler != null) {
                    // A null token removes every pending callback and message on this Handler,
                    // here the hand-off Runnable.
                    handler.removeCallbacksAndMessages(null);
                }
                imageV0=null;
                imageV1=null;
                imageV2=null;
                imageV3=null;
                imageV4=null;
                imageV5=null;
                imageV6=null;
                imageV7=null;
                imageV8=null;
                imageV9=null;
                imageV10=null;
                imageV11=null;
                imageV12=null;
                imageV13=null;
                imageV14=null;
                imageV15=null;
                imageV16=null;
                imageV17=null;
                imageV18=null;
                imageV19=null;
                imageV20=null;
                imageV21=null;
                imageV22=null;
                imageV23=null;
                imageV24=null;
                imageV25=null;
                imageV26=null;
                imageV27=null;
                imageBack=null;
            }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down of BACK is consumed; other keys and all key-up events go through the
        // default dispatch.
        if( event.getAction() == KeyEvent.ACTION_DOWN ){
            switch( event.getKeyCode() ){
            //ボタン無効
                case KeyEvent.KEYCODE_BACK:
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
    }
