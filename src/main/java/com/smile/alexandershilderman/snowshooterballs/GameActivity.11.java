package com.smile.alexandershilderman.snowshooterballs;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Activity for the game arena. selectOption() fills the per-slot drawable ids from
 * enemiOptionsGame, and addHomeButtonAndGoldCountAndMor() overlays the bottom controls on
 * gameArenaRelLeyout.
 */
public class GameActivity extends AppCompatActivity {

    ///dimensions
    int ht;
    /**
     * Screen size in pixels. All overlay sizes and margins are integer fractions of it, so both
     * must be set before the views are built, or every view gets zero size.
     */
    int wt;

    ///RecImages
    int forRec1_0;
    /**
     * Three enemy slots (_0, _1, _2), each with a main drawable, a fail drawable and five parts
     * drawables A to E. Every branch of selectOption() assigns all 21 ids.
     */
    int forRec1partsA_0;
    int forRec1partsB_0;
    int forRec1partsC_0;
    int forRec1partsD_0;
    int forRec1partsE_0;
    int forRec1fail_0;
    int forRec1_1;
    int forRec1partsA_1;
    int forRec1partsB_1;
    int forRec1partsC_1;
    int forRec1partsD_1;
    int forRec1partsE_1;
    int forRec1fail_1;
    int forRec1_2;
    int forRec1partsA_2;
    int forRec1partsB_2;
    int forRec1partsC_2;
    int forRec1partsD_2;
    int forRec1partsE_2;
    int forRec1fail_2;

    /// enemi option game
    int enemiOptionsGame;
    /**
     * Copied into enemiCountTv's text only once, when the overlay is built. Later changes need
     * their own setText.
     */
    int enemiNamber = 100;

    //// count gold
    TextView countGold;
    /// TV enemi
    TextView enemiCountTv;

    //// RelativeLayout
    RelativeLayout gameArenaRelLeyout;

    //////////// Music
    MediaPlayer m4;
    MediaPlayer m5;
    MediaPlayer m6;
    MediaPlayer m7;
    MediaPlayer m8;
    MediaPlayer m9;
    MediaPlayer m10;
    MediaPlayer m11;

    /**
     * Needs gameArenaRelLeyout, wt and ht set first. m4 to m11 are only used on click, but all
     * must be non-null by then or the listener throws.
     */
    void addHomeButtonAndGoldCountAndMor() {
        /// add home button
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 5,
                ht / 10);
        /// left top
        params.setMargins(0, (int) ((ht / 10) * 8.2), 0, 0);

        //// define button
        Button home = new Button(this);
        home.setLayoutParams(params);
        home.setBackgroundResource(R.drawable.home);
        //// add layout
        gameArenaRelLeyout.addView(home);

        //// add home click lisner
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //// music
                m4.pause();
                m5.pause();
                m6.pause();
                m7.pause();
                m8.pause();
                m9.pause();
                m10.pause();
                m11.pause();

                //// click sound
                clickSound();

                /// sound off
                if (loadInt("sound") == 0 ) {
                    m4.pause();
                    m5.pause();
                    m6.pause();
                    m7.pause();
                    m8.pause();
                    m9.pause();
                    m10.pause();
                    m11.pause();
                }
                /// go home
                Intent myIntent = new Intent(GameActivity.this, MainActivity.class);
                // No finish() is called here, so this activity is left running behind
                // MainActivity.
                GameActivity.this.startActivity(myIntent);
            }
        });
        /// title gold count define
        RelativeLayout.LayoutParams paramsa = new RelativeLayout.LayoutParams(wt / 5,
                ht / 10);
        /// left top
        paramsa.setMargins((wt / 5)*2, (int) ((ht / 10) * 8.2), 0, 0);
        countGold = new TextView(this);
        countGold.setTextColor(Color.WHITE);
        countGold.setTypeface(null, Typeface.BOLD);
        countGold.setGravity(Gravity.CENTER);
        countGold.setLayoutParams(paramsa);
        // Gold display starts at "0". Nothing here updates it.
        countGold.setText("0");
        countGold.setBackgroundResource(R.drawable.box_gold4);
        ///// add count gold layout
        gameArenaRelLeyout.addView(countGold);


        /// enemi number
        RelativeLayout.LayoutParams paramsb = new RelativeLayout.LayoutParams(wt / 7,
                ht / 13);
        /// left top
        paramsb.setMargins((int)((wt / 5) * 1.1), (int) ((ht / 10) * 8.3), 0, 0);

        //// define TV
        enemiCountTv = new TextView(this);
        enemiCountTv.setTextColor(Color.RED);
        enemiCountTv.setTypeface(null, Typeface.BOLD);
        enemiCountTv.setGravity(Gravity.CENTER);
        enemiCountTv.setLayoutParams(paramsb);
        enemiCountTv.setText(String.valueOf(enemiNamber));
        enemiCountTv.setBackgroundResource(R.drawable.snowman_img);
        //// add layout
        gameArenaRelLeyout.addView(enemiCountTv);
    }

    /**
     * Maps enemiOptionsGame to drawables. The ifs test distinct values, so at most one runs.
     * Calling again with another option overwrites every slot, so a new branch must assign all 21
     * ids or it will keep ids from the previous option.
     */
    void selectOption() {
        /// select game option
        /// 0 = snowman 1 = yeti 2 = zombi
        /// 3, 4, 5 = mixed snowman / yeti / zombi sets
        if (enemiOptionsGame == 0) {
            /// rec
            forRec1_0 = R.drawable.snow_man_a_anime;
            forRec1fail_0 = R.drawable.snow_man_fail_a_anime;
            forRec1partsA_0 = R.drawable.snow_man_a_parts_anime0;
            forRec1partsB_0 = R.drawable.snow_man_a_parts_anime1;
            forRec1partsC_0 = R.drawable.snow_man_a_parts_anime2;
            forRec1partsD_0 = R.drawable.snow_man_a_parts_anime3;
            forRec1partsE_0 = R.drawable.snow_man_a_parts_anime4;
            forRec1_1 = R.drawable.snow_man_b_anime;
            forRec1fail_1 = R.drawable.snow_man_fail_b_anime;
            forRec1partsA_1 = R.drawable.snow_man_b_parts_anime0;
            forRec1partsB_1 = R.drawable.snow_man_b_parts_anime1;
            forRec1partsC_1 = R.drawable.snow_man_b_parts_anime2;
            forRec1partsD_1 = R.drawable.snow_man_b_parts_anime3;
            forRec1partsE_1 = R.drawable.snow_man_b_parts_anime4;
            forRec1_2 = R.drawable.snow_man_c_anime;
            forRec1fail_2 = R.drawable.snow_man_fail_c_anime;
            forRec1partsA_2 = R.drawable.snow_man_c_parts_anime0;
            forRec1partsB_2 = R.drawable.snow_man_c_parts_anime1;
            forRec1partsC_2 = R.drawable.snow_man_c_parts_anime2;
            forRec1partsD_2 = R.drawable.snow_man_c_parts_anime3;
            forRec1partsE_2 = R.drawable.snow_man_c_parts_anime4;
        }
        if (enemiOptionsGame == 1) {
            /// rec
            forRec1_0 = R.drawable.snow_yeti_a_anime;
            forRec1fail_0 = R.drawable.snow_yeti_fail_a_anime;
            forRec1partsA_0 = R.drawable.snow_yeti_a_parts_anime0;
            forRec1partsB_0 = R.drawable.snow_yeti_a_parts_anime1;
            forRec1partsC_0 = R.drawable.snow_yeti_a_parts_anime2;
            forRec1partsD_0 = R.drawable.snow_yeti_a_parts_anime3;
            forRec1partsE_0 = R.drawable.snow_yeti_a_parts_anime4;
            forRec1_1 = R.drawable.snow_yeti_b_anime;
            forRec1fail_1 = R.drawable.snow_yeti_fail_b_anime;
            forRec1partsA_1 = R.drawable.snow_yeti_b_parts_anime0;
            forRec1partsB_1 = R.drawable.snow_yeti_b_parts_anime1;
            forRec1partsC_1 = R.drawable.snow_yeti_b_parts_anime2;
            forRec1partsD_1 = R.drawable.snow_yeti_b_parts_anime3;
            forRec1partsE_1 = R.drawable.snow_yeti_b_parts_anime4;
            forRec1_2 = R.drawable.snow_yeti_c_anime;
            forRec1fail_2 = R.drawable.snow_yeti_fail_c_anime;
            forRec1partsA_2 = R.drawable.snow_yeti_c_parts_anime0;
            forRec1partsB_2 = R.drawable.snow_yeti_c_parts_anime1;
            forRec1partsC_2 = R.drawable.snow_yeti_c_parts_anime2;
            forRec1partsD_2 = R.drawable.snow_yeti_c_parts_anime3;
            forRec1partsE_2 = R.drawable.snow_yeti_c_parts_anime4;
        }
        if (enemiOptionsGame == 2) {
            /// rec
            forRec1_0 = R.drawable.snow_zombi_a_anime;
            forRec1fail_0 = R.drawable.snow_zombi_fail_a_anime;
            forRec1partsA_0 = R.drawable.snow_zombi_a_parts_anime0;
            forRec1partsB_0 = R.drawable.snow_zombi_a_parts_anime1;
            forRec1partsC_0 = R.drawable.snow_zombi_a_parts_anime2;
            forRec1partsD_0 = R.drawable.snow_zombi_a_parts_anime3;
            forRec1partsE_0 = R.drawable.snow_zombi_a_parts_anime4;
            forRec1_1 = R.drawable.snow_zombi_b_anime;
            forRec1fail_1 = R.drawable.snow_zombi_fail_b_anime;
            forRec1partsA_1 = R.drawable.snow_zombi_b_parts_anime0;
            forRec1partsB_1 = R.drawable.snow_zombi_b_parts_anime1;
            forRec1partsC_1 = R.drawable.snow_zombi_b_parts_anime2;
            forRec1partsD_1 = R.drawable.snow_zombi_b_parts_anime3;
            forRec1partsE_1 = R.drawable.snow_zombi_b_parts_anime4;
            /// 3
            forRec1_2 = R.drawable.snow_zombi_c_anime;
            forRec1fail_2 = R.drawable.snow_zombi_fail_c_anime;
            forRec1partsA_2 = R.drawable.snow_zombi_c_parts_anime0;
            forRec1partsB_2 = R.drawable.snow_zombi_c_parts_anime1;
            forRec1partsC_2 = R.drawable.snow_zombi_c_parts_anime2;
            forRec1partsD_2 = R.drawable.snow_zombi_c_parts_anime3;
            forRec1partsE_2 = R.drawable.snow_zombi_c_parts_anime4;
        }
        // Mixed set: snowman variant a, yeti variant b, zombi variant c, one per slot.
        if (enemiOptionsGame == 3) {  /// ((snowman/yeti/zombi))

            /// 1
            forRec1_0 = R.drawable.snow_man_a_anime;
            forRec1fail_0 = R.drawable.snow_man_fail_a_anime;
            forRec1partsA_0 = R.drawable.snow_man_a_parts_anime0;
            forRec1partsB_0 = R.drawable.snow_man_a_parts_anime1;
            forRec1partsC_0 = R.drawable.snow_man_a_parts_anime2;
            forRec1partsD_0 = R.drawable.snow_man_a_parts_anime3;
            forRec1partsE_0 = R.drawable.snow_man_a_parts_anime4;

            //// 2
            forRec1_1 = R.drawable.snow_yeti_b_anime;
            forRec1fail_1 = R.drawable.snow_yeti_fail_b_anime;
            forRec1partsA_1 = R.drawable.snow_yeti_b_parts_anime0;
            forRec1partsB_1 = R.drawable.snow_yeti_b_parts_anime1;
            forRec1partsC_1 = R.drawable.snow_yeti_b_parts_anime2;
            forRec1partsD_1 = R.drawable.snow_yeti_b_parts_anime3;
            forRec1partsE_1 = R.drawable.snow_yeti_b_parts_anime4;

            //// 3
            forRec1_2 = R.drawable.snow_zombi_c_anime;
            forRec1fail_2 = R.drawable.snow_zombi_fail_c_anime;
            forRec1partsA_2 = R.drawable.snow_zombi_c_parts_anime0;
            forRec1partsB_2 = R.drawable.snow_zombi_c_parts_anime1;
            forRec1partsC_2 = R.drawable.snow_zombi_c_parts_anime2;
            forRec1partsD_2 = R.drawable.snow_zombi_c_parts_anime3;
            forRec1partsE_2 = R.drawable.snow_zombi_c_parts_anime4;
        }
        // Mixed set that reuses variant b for two slots: yeti a, snowman b, zombi b.
        if (enemiOptionsGame == 4) {  ///((yeti/snowman/zombi))

            /// 1
            forRec1_0 = R.drawable.snow_yeti_a_anime;
            forRec1fail_0 = R.drawable.snow_yeti_fail_a_anime;
            forRec1partsA_0 = R.drawable.snow_yeti_a_parts_anime0;
            forRec1partsB_0 = R.drawable.snow_yeti_a_parts_anime1;
            forRec1partsC_0 = R.drawable.snow_yeti_a_parts_anime2;
            forRec1partsD_0 = R.drawable.snow_yeti_a_parts_anime3;
            forRec1partsE_0 = R.drawable.snow_yeti_a_parts_anime4;

            //// 2
            forRec1_1 = R.drawable.snow_man_b_anime;
            forRec1fail_1 = R.drawable.snow_man_fail_b_anime;
            forRec1partsA_1 = R.drawable.snow_man_b_parts_anime0;
            forRec1partsB_1 = R.drawable.snow_man_b_parts_anime1;
            forRec1partsC_1 = R.drawable.snow_man_b_parts_anime2;
            forRec1partsD_1 = R.drawable.snow_man_b_parts_anime3;
            forRec1partsE_1 = R.drawable.snow_man_b_parts_anime4;

            //// 3
            forRec1_2 = R.drawable.snow_zombi_b_anime;
            forRec1fail_2 = R.drawable.snow_zombi_fail_b_anime;
            forRec1partsA_2 = R.drawable.snow_zombi_b_parts_anime0;
            forRec1partsB_2 = R.drawable.snow_zombi_b_parts_anime1;
            forRec1partsC_2 = R.drawable.snow_zombi_b_parts_anime2;
            forRec1partsD_2 = R.drawable.snow_zombi_b_parts_anime3;
            forRec1partsE_2 = R.drawable.snow_zombi_b_parts_anime4;
        }
        // Mixed set that reuses variant c for two slots: zombi a, yeti c, snowman c.
        if (enemiOptionsGame == 5) {  // ((zombi/yeti/snowman))


            /// 1
            forRec1_0 = R.drawable.snow_zombi_a_anime;
            forRec1fail_0 = R.drawable.snow_zombi_fail_a_anime;
            forRec1partsA_0 = R.drawable.snow_zombi_a_parts_anime0;
            forRec1partsB_0 = R.drawable.snow_zombi_a_parts_anime1;
            forRec1partsC_0 = R.drawable.snow_zombi_a_parts_anime2;
            forRec1partsD_0 = R.drawable.snow_zombi_a_parts_anime3;
            forRec1partsE_0 = R.drawable.snow_zombi_a_parts_anime4;

            //// 2
            forRec1_1 = R.drawable.snow_yeti_c_anime;
            forRec1fail_1 = R.drawable.snow_yeti_fail_c_anime;
            forRec1partsA_1 = R.drawable.snow_yeti_c_parts_anime0;
            forRec1partsB_1 = R.drawable.snow_yeti_c_parts_anime1;
            forRec1partsC_1 = R.drawable.snow_yeti_c_parts_anime2;
            forRec1partsD_1 = R.drawable.snow_yeti_c_parts_anime3;
            forRec1partsE_1 = R.drawable.snow_yeti_c_parts_anime4;

            //// 3
            forRec1_2 = R.drawable.snow_man_c_anime;
            forRec1fail_2 = R.drawable.snow_man_fail_c_anime;
            forRec1partsA_2 = R.drawable.snow_man_c_parts_anime0;
            forRec1partsB_2 = R.drawable.snow_man_c_parts_anime1;
            forRec1partsC_2 = R.drawable.snow_man_c_parts_anime2;
            forRec1partsD_2 = R.drawable.snow_man_c_parts_anime3;
            forRec1partsE_2 = R.drawable.snow_man_c_parts_anime4;
        }
    }
}
