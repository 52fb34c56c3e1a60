/*
 * Shows the standings after one round of a team game and then passes control to the Gam activity
 * for the next round. onCreate reads the game state from the launching Intent, with some nas
 * values falling back to SharedPreferences. It adds each team's round score to that team's total
 * and marks the teams that reached the points target. It then fills in names, totals, round scores
 * and proportional bars, making team slots 3 to 5 visible according to kolvo, and steps the nas1
 * counter from the nas3, nas4 and nas5 values. When NEXT is pressed, the state goes to Gam as
 * extras and is written to one preferences file per value, with round scores stored as zero, and
 * this activity finishes.
 */
package com.fentenia;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Game state lives in fields so that the NEXT click listener, created inside onCreate, can send
 * the values onCreate computed; nothing is recomputed at click time.
 */
public class Raund extends AppCompatActivity {

    /**
     * Each team N has three labels: editTextN shows its name, editTextNN its total and editTextNNN
     * its score for this round. InfoOch and InfoRaund are labels that onCreate only ever makes
     * visible, for the points target and the rounds left.
     */
    TextView textView,editText1,editText11,editText111,editText2,editText22,editText222,editText3,editText33,editText333,editText4,editText44,editText444,editText5,editText55,editText555,InfoOch,InfoRaund;
    /**
     * imageView1–imageView5 get the weight of each team's share and imageView11–imageView55 the
     * weight of the remainder. fon1–fon5 are looked up from the same ids as imageView1–imageView5,
     * so they are the same views.
     */
    ImageView imageView1,imageView2,imageView3,imageView4,imageView5,imageView11,imageView22,imageView33,imageView44,imageView55,fon1,fon2,fon3,fon4,fon5;
    /**
     * Layout params of the ten bar views, in the same order; onCreate writes only their weight
     * fields.
     */
    LinearLayout.LayoutParams lParams1,lParams2,lParams3,lParams4,lParams5,lParams11,lParams22,lParams33,lParams44,lParams55;
    /**
     * Team names come from the Intent; a missing extra leaves null, which the "" + concatenation
     * below displays as the text null.
     */
    String namekom1,namekom2,namekom3,namekom4,namekom5;
    /**
     * P0 is the sum of the totals with negatives counted as 0, P11–P55 are each team's share of it
     * in percent, and P1–P5 the matching remainders, 100 minus the share.
     */
    float P0,P11,P22,P33,P44,P55,P1,P2,P3,P4,P5;
    /**
     * Ooch1–Ooch5 are the team totals after this round's scores are added. kolvo is the team count
     * that picks which slots appear. gam, bu, komanda, kolvoRaund and obshV arrive as extras and
     * are sent on and saved unchanged.
     */
    int raundoff,kolvoRaund,Ooch1,Ooch2,Ooch3,Ooch4,Ooch5,kolvo,gam,bu,komanda,obshV = 0;
    /**
     * vrem and Vraund arrive as long extras and are sent to Gam unchanged; Vraund is also saved to
     * preferences.
     */
    long vrem,Vraund;
    /**
     * nas1 is the only one of these flags this class changes, stepping it from the nas3–nas5
     * values; nas2 and nas0 come only from the Intent.
     */
    int nas1,nas2 = 0,nas3 = 0,nas4 = 0,nas5 = 0,nas0 = 0;
    /**
     * A fin flag becomes 1 once that team's total reaches finOch; this class sets flags but never
     * clears them, so a 1 received from the Intent stays 1.
     */
    int fin1 = 0,fin2 = 0,fin3 = 0,fin4 = 0,fin5 = 0;
    /**
     * This round's per-team scores: added once to Ooch1–Ooch5 in onCreate, shown in
     * editText111–editText555, left out of the Intent to Gam and saved as 0 on NEXT.
     */
    int ochraund1,ochraund2,ochraund3,ochraund4,ochraund5;
    /**
     * finOch is the points target tested against every total; check becomes 1 once any fin flag is
     * 1.
     */
    int finOch,RaU = 1,check,krug = 0;
    /**
     * These three arrays are replaced in onCreate by the arrays from the extras and forwarded
     * unchanged to Gam, so the sizes given here no longer apply after that.
     */
    String[] massch = new String[200];
    String[] masssl = new String[200];
    String[] massbu = new String[1000];
    int och1,och2,och3,och4,och5;
    Button buttonNEXT;

    /**
     * Each saved value has its own preferences file APP_PREFERENCESn holding the single key
     * APP_PREFERENCES_COUNTERn, and n must match between the file opened in onCreate and the key
     * written in the NEXT handler. Files 1–5 hold totals, 6–10 round scores and 11–15 names, then
     * one file each for komanda, krug, finOch, fin1–fin5, check, kolvoRaund, Vraund, kolvo,
     * nas1–nas5 and obshV.
     */
    public static final String APP_PREFERENCES1 = "mysettings1";
    public static final String APP_PREFERENCES_COUNTER1 = "counter1";
    private SharedPreferences mOoch1;
    public static final String APP_PREFERENCES2 = "mysettings2";
    public static final String APP_PREFERENCES_COUNTER2 = "counter2";
    private SharedPreferences mOoch2;
    public static final String APP_PREFERENCES3 = "mysettings3";
    public static final String APP_PREFERENCES_COUNTER3 = "counter3";
    private SharedPreferences mOoch3;
    public static final String APP_PREFERENCES4 = "mysettings4";
    public static final String APP_PREFERENCES_COUNTER4 = "counter4";
    private SharedPreferences mOoch4;
    public static final String APP_PREFERENCES5 = "mysettings5";
    public static final String APP_PREFERENCES_COUNTER5 = "counter5";
    private SharedPreferences mOoch5;
    public static final String APP_PREFERENCES6 = "mysettings6";
    public static final String APP_PREFERENCES_COUNTER6 = "counter6";
    private SharedPreferences mochraund1;
    public static final String APP_PREFERENCES7 = "mysettings7";
    public static final String APP_PREFERENCES_COUNTER7 = "counter7";
    private SharedPreferences mochraund2;
    public static final String APP_PREFERENCES8 = "mysettings8";
    public static final String APP_PREFERENCES_COUNTER8 = "counter8";
    private SharedPreferences mochraund3;
    public static final String APP_PREFERENCES9 = "mysettings9";
    public static final String APP_PREFERENCES_COUNTER9 = "counter9";
    private SharedPreferences mochraund4;
    public static final String APP_PREFERENCES10 = "mysettings10";
    public static final String APP_PREFERENCES_COUNTER10 = "counter10";
    private SharedPreferences mochraund5;
    public static final String APP_PREFERENCES11 = "mysettings11";
    public static final String APP_PREFERENCES_COUNTER11 = "counter11";
    private SharedPreferences mnamekom1;
    public static final String APP_PREFERENCES12 = "mysettings12";
    public static final String APP_PREFERENCES_COUNTER12 = "counter12";
    private SharedPreferences mnamekom2;
    public static final String APP_PREFERENCES13 = "mysettings13";
    public static final String APP_PREFERENCES_COUNTER13 = "counter13";
    private SharedPreferences mnamekom3;
    public static final String APP_PREFERENCES14 = "mysettings14";
    public static final String APP_PREFERENCES_COUNTER14 = "counter14";
    private SharedPreferences mnamekom4;
    public static final String APP_PREFERENCES15 = "mysettings15";
    public static final String APP_PREFERENCES_COUNTER15 = "counter15";
    private SharedPreferences mnamekom5;
    public static final String APP_PREFERENCES16 = "mysettings16";
    public static final String APP_PREFERENCES_COUNTER16 = "counter16";
    private SharedPreferences mkomanda;
    public static final String APP_PREFERENCES17 = "mysettings17";
    public static final String APP_PREFERENCES_COUNTER17 = "counter17";
    private SharedPreferences mkrug;
    public static final String APP_PREFERENCES18 = "mysettings18";
    public static final String APP_PREFERENCES_COUNTER18 = "counter18";
    private SharedPreferences mfinOch;
    public static final String APP_PREFERENCES19 = "mysettings19";
    public static final String APP_PREFERENCES_COUNTER19 = "counter19";
    private SharedPreferences mfin1;
    public static final String APP_PREFERENCES20 = "mysettings20";
    public static final String APP_PREFERENCES_COUNTER20 = "counter20";
    private SharedPreferences mfin2;
    public static final String APP_PREFERENCES21 = "mysettings21";
    public static final String APP_PREFERENCES_COUNTER21 = "counter21";
    private SharedPreferences mfin3;
    public static final String APP_PREFERENCES22 = "mysettings22";
    public static final String APP_PREFERENCES_COUNTER22 = "counter22";
    private SharedPreferences mfin4;
    public static final String APP_PREFERENCES23 = "mysettings23";
    public static final String APP_PREFERENCES_COUNTER23 = "counter23";
    private SharedPreferences mfin5;
    public static final String APP_PREFERENCES24 = "mysettings24";
    public static final String APP_PREFERENCES_COUNTER24 = "counter24";
    private SharedPreferences mcheck;
    public static final String APP_PREFERENCES25 = "mysettings25";
    public static final String APP_PREFERENCES_COUNTER25 = "counter25";
    private SharedPreferences mkolvoRaund;
    public static final String APP_PREFERENCES26 = "mysettings26";
    public static final String APP_PREFERENCES_COUNTER26 = "counter26";
    private SharedPreferences mVraund;
    public static final String APP_PREFERENCES27 = "mysettings27";
    public static final String APP_PREFERENCES_COUNTER27 = "counter27";
    private SharedPreferences mkolvo;
    public static final String APP_PREFERENCES28 = "mysettings28";
    public static final String APP_PREFERENCES_COUNTER28 = "counter28";
    private SharedPreferences mnas1;
    public static final String APP_PREFERENCES29 = "mysettings29";
    public static final String APP_PREFERENCES_COUNTER29 = "counter29";
    private SharedPreferences mnas2;
    public static final String APP_PREFERENCES30 = "mysettings30";
    public static final String APP_PREFERENCES_COUNTER30 = "counter30";
    private SharedPreferences mnas3;
    public static final String APP_PREFERENCES31 = "mysettings31";
    public static final String APP_PREFERENCES_COUNTER31 = "counter31";
    private SharedPreferences mnas4;
    public static final String APP_PREFERENCES32 = "mysettings32";
    public static final String APP_PREFERENCES_COUNTER32 = "counter32";
    private SharedPreferences mnas5;
    public static final String APP_PREFERENCES33 = "mysettings33";
    public static final String APP_PREFERENCES_COUNTER33 = "counter33";
    private SharedPreferences mobshV;
    public static final String APP_PREFERENCES34 = "mysettings34";
    private SharedPreferences mnas0;

    /**
     * All of the screen's work happens here in one pass, and the order matters: totals are updated
     * before the fin test and before display, and nas1 is stepped before the listener that sends
     * it is attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_raund);

        // Every file is opened in private mode; nas1, nas3, nas4 and nas5 are the only ones this
        // class reads, the others are written in the NEXT handler.
        mOoch1 = getSharedPreferences(APP_PREFERENCES1,MODE_PRIVATE);
        mOoch2 = getSharedPreferences(APP_PREFERENCES2,MODE_PRIVATE);
        mOoch3 = getSharedPreferences(APP_PREFERENCES3,MODE_PRIVATE);
        mOoch4 = getSharedPreferences(APP_PREFERENCES4,MODE_PRIVATE);
        mOoch5 = getSharedPreferences(APP_PREFERENCES5,MODE_PRIVATE);
        mochraund1 = getSharedPreferences(APP_PREFERENCES6,MODE_PRIVATE);
        mochraund2 = getSharedPreferences(APP_PREFERENCES7,MODE_PRIVATE);
        mochraund3 = getSharedPreferences(APP_PREFERENCES8,MODE_PRIVATE);
        mochraund4 = getSharedPreferences(APP_PREFERENCES9,MODE_PRIVATE);
        mochraund5 = getSharedPreferences(APP_PREFERENCES10,MODE_PRIVATE);
        mnamekom1 = getSharedPreferences(APP_PREFERENCES11,MODE_PRIVATE);
        mnamekom2 = getSharedPreferences(APP_PREFERENCES12,MODE_PRIVATE);
        mnamekom3 = getSharedPreferences(APP_PREFERENCES13,MODE_PRIVATE);
        mnamekom4 = getSharedPreferences(APP_PREFERENCES14,MODE_PRIVATE);
        mnamekom5 = getSharedPreferences(APP_PREFERENCES15,MODE_PRIVATE);
        mkomanda = getSharedPreferences(APP_PREFERENCES16,MODE_PRIVATE);
        mkrug = getSharedPreferences(APP_PREFERENCES17,MODE_PRIVATE);
        mfinOch = getSharedPreferences(APP_PREFERENCES18,MODE_PRIVATE);
        mfin1 = getSharedPreferences(APP_PREFERENCES19,MODE_PRIVATE);
        mfin2 = getSharedPreferences(APP_PREFERENCES20,MODE_PRIVATE);
        mfin3 = getSharedPreferences(APP_PREFERENCES21,MODE_PRIVATE);
        mfin4 = getSharedPreferences(APP_PREFERENCES22,MODE_PRIVATE);
        mfin5 = getSharedPreferences(APP_PREFERENCES23,MODE_PRIVATE);
        mcheck = getSharedPreferences(APP_PREFERENCES24,MODE_PRIVATE);
        mkolvoRaund = getSharedPreferences(APP_PREFERENCES25,MODE_PRIVATE);
        mVraund = getSharedPreferences(APP_PREFERENCES26,MODE_PRIVATE);
        mkolvo = getSharedPreferences(APP_PREFERENCES27,MODE_PRIVATE);
        mnas1 = getSharedPreferences(APP_PREFERENCES28,MODE_PRIVATE);
        mnas2 = getSharedPreferences(APP_PREFERENCES29,MODE_PRIVATE);
        mnas3 = getSharedPreferences(APP_PREFERENCES30,MODE_PRIVATE);
        mnas4 = getSharedPreferences(APP_PREFERENCES31,MODE_PRIVATE);
        mnas5 = getSharedPreferences(APP_PREFERENCES32,MODE_PRIVATE);
        mobshV = getSharedPreferences(APP_PREFERENCES33,MODE_PRIVATE);
        mnas0 = getSharedPreferences(APP_PREFERENCES34,MODE_PRIVATE);

        InfoOch = (TextView) findViewById(R.id.InfoOch);
        InfoRaund = (TextView) findViewById(R.id.InfoRaund);



        // The activity must be started with extras: getExtras returns null otherwise, and the next
        // line would throw a NullPointerException. A missing array key gives null, which is
        // forwarded to Gam as is.
        Bundle extras = getIntent().getExtras();
        massch = extras.getStringArray("massch");
        masssl = extras.getStringArray("masssl");
        massbu = extras.getStringArray("massbu");

        buttonNEXT = (Button) findViewById(R.id.buttonNEXT);
        textView = (TextView) findViewById(R.id.textView);

        // These are TextViews despite the editText names; they only display values.
        editText1 = (TextView) findViewById(R.id.editText1);
        editText11 = (TextView) findViewById(R.id.editText11);
        editText111 = (TextView) findViewById(R.id.editText111);
        editText2 = (TextView) findViewById(R.id.editText2);
        editText22 = (TextView) findViewById(R.id.editText22);
        editText222 = (TextView) findViewById(R.id.editText222);
        editText3 = (TextView) findViewById(R.id.editText3);
        editText33 = (TextView) findViewById(R.id.editText33);
        editText333 = (TextView) findViewById(R.id.editText333);
        editText4 = (TextView) findViewById(R.id.editText4);
        editText44 = (TextView) findViewById(R.id.editText44);
        editText444 = (TextView) findViewById(R.id.editText444);
        editText5 = (TextView) findViewById(R.id.editText5);
        editText55 = (TextView) findViewById(R.id.editText55);
        editText555 = (TextView) findViewById(R.id.editText555);

        imageView1 = (ImageView) findViewById(R.id.imageView1);
        imageView2 = (ImageView) findViewById(R.id.imageView2);
        imageView3 = (ImageView) findViewById(R.id.imageView3);
        imageView4 = (ImageView) findViewById(R.id.imageView4);
        imageView5 = (ImageView) findViewById(R.id.imageView5);
        imageView11 = (ImageView) findViewById(R.id.imageView11);
        imageView22 = (ImageView) findViewById(R.id.imageView22);
        imageView33 = (ImageView) findViewById(R.id.imageView33);
        imageView44 = (ImageView) findViewById(R.id.imageView44);
        imageView55 = (ImageView) findViewById(R.id.imageView55);

        // Five Animation objects are loaded from the same resource because each bar gets its own
        // duration; one shared object would carry a single duration for all bars.
        Animation anim1 =  AnimationUtils.loadAnimation(this, R.anim.vpravo);
        Animation anim2 =  AnimationUtils.loadAnimation(this, R.anim.vpravo);
        Animation anim3 =  AnimationUtils.loadAnimation(this, R.anim.vpravo);
        Animation anim4 =  AnimationUtils.loadAnimation(this, R.anim.vpravo);
        Animation anim5 =  AnimationUtils.loadAnimation(this, R.anim.vpravo);

        // Saved nas values are read first and then used as defaults for the Intent lookups below.
        // An extra therefore wins, the saved value is the fallback, and the field's initial 0 is
        // used when neither exists; nas2 has no saved fallback.
        nas1 = mnas1.getInt(APP_PREFERENCES_COUNTER28, nas1);
        nas3 = mnas3.getInt(APP_PREFERENCES_COUNTER30, nas3);
        nas4 = mnas4.getInt(APP_PREFERENCES_COUNTER31, nas4);
        nas5 = mnas5.getInt(APP_PREFERENCES_COUNTER32, nas5);


        Intent intent = getIntent();
        // Each int and long lookup passes the field's current value as the default, so a missing
        // extra keeps 0, or the saved value for nas1 and nas3–nas5.
        och1 = intent.getIntExtra("och1", och1);
        och2 = intent.getIntExtra("och2", och2);
        och3 = intent.getIntExtra("och3", och3);
        och4 = intent.getIntExtra("och4", och4);
        och5 = intent.getIntExtra("och5", och5);
        nas1 = intent.getIntExtra("nas1", nas1);
        nas2 = intent.getIntExtra("nas2", nas2);
        nas3 = intent.getIntExtra("nas3", nas3);
        nas4 = intent.getIntExtra("nas4", nas4);
        nas5 = intent.getIntExtra("nas5", nas5);
        nas0 = intent.getIntExtra("nas0", nas0);
        fin1 = intent.getIntExtra("fin1", fin1);
        fin2 = intent.getIntExtra("fin2", fin2);
        fin3 = intent.getIntExtra("fin3", fin3);
        fin4 = intent.getIntExtra("fin4", fin4);
        fin5 = intent.getIntExtra("fin5", fin5);
        ochraund1 = intent.getIntExtra("ochraund1", ochraund1);
        ochraund2 = intent.getIntExtra("ochraund2", ochraund2);
        ochraund3 = intent.getIntExtra("ochraund3", ochraund3);
        ochraund4 = intent.getIntExtra("ochraund4", ochraund4);
        ochraund5 = intent.getIntExtra("ochraund5", ochraund5);
        finOch = intent.getIntExtra("finOch", finOch);
        check = intent.getIntExtra("check", check);
        // getStringExtra is used without a default, so a missing name becomes null.
        namekom1 = intent.getStringExtra("namekom1");
        namekom2 = intent.getStringExtra("namekom2");
        namekom3 = intent.getStringExtra("namekom3");
        namekom4 = intent.getStringExtra("namekom4");
        namekom5 = intent.getStringExtra("namekom5");
        kolvoRaund = intent.getIntExtra("kolvoRaund", kolvoRaund);
        Ooch1 = intent.getIntExtra("Ooch1", Ooch1);
        Ooch2 = intent.getIntExtra("Ooch2", Ooch2);
        Ooch3 = intent.getIntExtra("Ooch3", Ooch3);
        Ooch4 = intent.getIntExtra("Ooch4", Ooch4);
        Ooch5 = intent.getIntExtra("Ooch5", Ooch5);
        gam = intent.getIntExtra("gam", gam);
        bu = intent.getIntExtra("bu", bu);
        komanda = intent.getIntExtra("komanda", komanda);
        kolvo = intent.getIntExtra("kolvo", kolvo);
        vrem = intent.getLongExtra("vrem", vrem);
        Vraund = intent.getLongExtra("Vraund", Vraund);
        obshV = intent.getIntExtra("obshV", obshV);




        // The points-target label is made visible only when finOch differs from 100000; otherwise
        // it keeps the visibility the layout gives it.
        if(finOch!=100000) {
            InfoOch.setVisibility(View.VISIBLE);
            InfoOch.setText("очки до: " + finOch);
        }
        // The rounds label is shown only for kolvoRaund below 50000, and the count is displayed as
        // received; this class does not decrement it.
        if (kolvoRaund < 50000) {
            InfoRaund.setVisibility(View.VISIBLE);
            InfoRaund.setText("осталось раундов: " + kolvoRaund);
        }

            // Round scores are added once per onCreate to the totals received. For example, Ooch1
            // 40 with ochraund1 15 becomes 55, and that 55 is displayed, tested against finOch,
            // sent to Gam and saved.
            Ooch5 += ochraund5;
            Ooch4 += ochraund4;
            Ooch3 += ochraund3;
            Ooch2 += ochraund2;
            Ooch1 += ochraund1;

            // Reaching the target exactly counts: with finOch 50, a total of 50 sets fin1. All
            // five teams are tested whatever kolvo is, and the totals of unused slots are whatever
            // the extras carry, 0 when missing.
            if (Ooch1 >= finOch) fin1 = 1;
            if (Ooch2 >= finOch) fin2 = 1;
            if (Ooch3 >= finOch) fin3 = 1;
            if (Ooch4 >= finOch) fin4 = 1;
            if (Ooch5 >= finOch) fin5 = 1;
            // check only goes to 1 here and is never set back to 0, so once any team has finished,
            // the flag travels on with every later round.
            if (fin5==1||fin4==1||fin3==1||fin2==1||fin1==1) {
                check  = 1;
            }


        // These are the views' own params objects, and onCreate runs before the first layout, so
        // the weights set below take effect without a setLayoutParams call. Each cast requires the
        // view's parent to be a LinearLayout, or it throws ClassCastException.
        lParams1 = (LinearLayout.LayoutParams) imageView1.getLayoutParams();
        lParams2 = (LinearLayout.LayoutParams) imageView2.getLayoutParams();
        lParams3 = (LinearLayout.LayoutParams) imageView3.getLayoutParams();
        lParams4 = (LinearLayout.LayoutParams) imageView4.getLayoutParams();
        lParams5 = (LinearLayout.LayoutParams) imageView5.getLayoutParams();
        lParams11 = (LinearLayout.LayoutParams) imageView11.getLayoutParams();
        lParams22 = (LinearLayout.LayoutParams) imageView22.getLayoutParams();
        lParams33 = (LinearLayout.LayoutParams) imageView33.getLayoutParams();
        lParams44 = (LinearLayout.LayoutParams) imageView44.getLayoutParams();
        lParams55 = (LinearLayout.LayoutParams) imageView55.getLayoutParams();
        // очки
        int[] mass3 = new int[5];
        // Defaults assume two teams: slots 3–5 get 0, so their total text and bar weight stay zero
        // unless kolvo is 3, 4 or 5 below.
        mass3[0] = Ooch1;
        mass3[1] = Ooch2;
        mass3[2] = 0;
        mass3[3] = 0;
        mass3[4] = 0;
        // kolvo 5 shows bars and labels for slots 3–5; the assignments for slots 1 and 2 repeat
        // the defaults.
        if (kolvo == 5) {
            mass3[0] = Ooch1;
            mass3[1] = Ooch2;
            mass3[2] = Ooch3;
            mass3[3] = Ooch4;
            mass3[4] = Ooch5;
            imageView3.setVisibility(View.VISIBLE);
            imageView33.setVisibility(View.VISIBLE);
            imageView4.setVisibility(View.VISIBLE);
            imageView44.setVisibility(View.VISIBLE);
            imageView5.setVisibility(View.VISIBLE);
            imageView55.setVisibility(View.VISIBLE);
            //макет комнды
            editText3.setVisibility(View.VISIBLE);
            editText33.setVisibility(View.VISIBLE);
            editText333.setVisibility(View.VISIBLE);
            editText4.setVisibility(View.VISIBLE);
            editText44.setVisibility(View.VISIBLE);
            editText444.setVisibility(View.VISIBLE);
            editText5.setVisibility(View.VISIBLE);
            editText55.setVisibility(View.VISIBLE);
            editText555.setVisibility(View.VISIBLE);
        }

        // kolvo 4 shows slots 3 and 4 and keeps slot 5 at 0.
        if (kolvo == 4) {
            mass3[0] = Ooch1;
            mass3[1] = Ooch2;
            mass3[2] = Ooch3;
            mass3[3] = Ooch4;
            mass3[4] = 0;
            imageView3.setVisibility(View.VISIBLE);
            imageView33.setVisibility(View.VISIBLE);
            imageView4.setVisibility(View.VISIBLE);
            imageView44.setVisibility(View.VISIBLE);
            //макет комнды
            editText3.setVisibility(View.VISIBLE);
            editText33.setVisibility(View.VISIBLE);
            editText333.setVisibility(View.VISIBLE);
            editText4.setVisibility(View.VISIBLE);
            editText44.setVisibility(View.VISIBLE);
            editText444.setVisibility(View.VISIBLE);
        }

        // kolvo 3 shows only slot 3. Any kolvo other than 3, 4 or 5 changes no visibility and
        // scores only the first two teams.
        if (kolvo == 3) {
            mass3[0] = Ooch1;
            mass3[1] = Ooch2;
            mass3[2] = Ooch3;
            mass3[3] = 0;
            mass3[4] = 0;
            imageView3.setVisibility(View.VISIBLE);
            imageView33.setVisibility(View.VISIBLE);
            editText3.setVisibility(View.VISIBLE);
            editText33.setVisibility(View.VISIBLE);
            editText333.setVisibility(View.VISIBLE);
        }


        //командные таблицы прорисовка и номер очков
        editText1.setText("" + namekom1);
        // Totals come from mass3, so slots outside kolvo show 0, while round scores below come
        // straight from the ochraund fields for all five slots. Negative totals are displayed as
        // they are; the clamping below affects only the bars.
        editText11.setText("" + mass3[0]);
        editText2.setText("" + namekom2);
        editText22.setText("" + mass3[1]);
        editText3.setText("" + namekom3);
        editText33.setText("" + mass3[2]);
        editText4.setText("" + namekom4);
        editText44.setText("" + mass3[3]);
        editText5.setText("" + namekom5);
        editText55.setText("" + mass3[4]);
        editText111.setText("" + ochraund1);
        editText222.setText("" + ochraund2);
        editText333.setText("" + ochraund3);
        editText444.setText("" + ochraund4);
        editText555.setText("" + ochraund5);

        //прорисовка индикаторов
        float k1 = mass3[0], k2 = mass3[1], k3 = mass3[2], k4 = mass3[3], k5 = mass3[4];
        // Negative totals count as 0 for the bars so that no share or weight becomes negative;
        // totals 30 and -5 give bar inputs 30 and 0.
        if (k1 < 0) k1 = 0;
        if (k2 < 0) k2 = 0;
        if (k3 < 0) k3 = 0;
        if (k4 < 0) k4 = 0;
        if (k5 < 0) k5 = 0;
        // Example: totals 30, 10, 0, 0, 0 give P0 = 40.
        P0 = k1 + k2 + k3 + k4 + k5;
        // All-zero totals would make every share 0/0, which is NaN in float arithmetic; forcing P0
        // to 1 turns each share into 0 instead.
        if (P0 == 0) P0 = 1;
        // Continuing the example: P11 = 30 / 40 * 100 = 75 and P22 = 25, the rest 0. Shares add up
        // to 100 unless every total is 0 or below.
        P11 = (k1 / P0) * 100;
        P22 = (k2 / P0) * 100;
        P33 = (k3 / P0) * 100;
        P44 = (k4 / P0) * 100;
        P55 = (k5 / P0) * 100;
        if (P11 > Float.POSITIVE_INFINITY) P11 = 100;
        if (P22 > Float.POSITIVE_INFINITY) P22 = 100;
        if (P33 > Float.POSITIVE_INFINITY) P33 = 100;
        if (P44 > Float.POSITIVE_INFINITY) P44 = 100;
        if (P55 > Float.POSITIVE_INFINITY) P55 = 100;
        if (P11 < Float.NEGATIVE_INFINITY) P11 = 0;
        if (P22 < Float.NEGATIVE_INFINITY) P22 = 0;
        if (P33 < Float.NEGATIVE_INFINITY) P33 = 0;
        if (P44 < Float.NEGATIVE_INFINITY) P44 = 0;
        if (P55 < Float.NEGATIVE_INFINITY) P55 = 0;
        // Continuing the example, the remainders are 25, 75, 100, 100 and 100.
        P1 = 100 - P11;
        P2 = 100 - P22;
        P3 = 100 - P33;
        P4 = 100 - P44;
        P5 = 100 - P55;
        // The share weight goes to imageViewN and the remainder weight to imageViewNN, so each
        // team's two views carry 100 weight units between them, 75 and 25 for team 1 in the
        // example.
        lParams1.weight = P11;
        lParams2.weight = P22;
        lParams3.weight = P33;
        lParams4.weight = P44;
        lParams5.weight = P55;


        lParams11.weight = P1;
        lParams22.weight = P2;
        lParams33.weight = P3;
        lParams44.weight = P4;
        lParams55.weight = P5;
        // The cast applies to P11 before the multiplication, so the fraction is dropped first:
        // 75.0 gives 1875 ms, 33.3 gives 33 * 25 = 825 ms, and a 0 share gives 0 ms. Larger shares
        // animate longer.
        anim1.setDuration((long) P11*25);
        imageView1.startAnimation(anim1);
        anim2.setDuration((long) P22*25);
        imageView2.startAnimation(anim2);
        anim3.setDuration((long) P33*25);
        imageView3.startAnimation(anim3);
        anim4.setDuration((long) P44*25);
        imageView4.startAnimation(anim4);
        anim5.setDuration((long) P55*25);
        imageView5.startAnimation(anim5);


        //фон
        fon1 = (ImageView) findViewById(R.id.imageView1);
        fon2 = (ImageView) findViewById(R.id.imageView2);
        fon3 = (ImageView) findViewById(R.id.imageView3);
        fon4 = (ImageView) findViewById(R.id.imageView4);
        fon5 = (ImageView) findViewById(R.id.imageView5);
        fon1.setImageResource(R.drawable.fonochki);
        fon2.setImageResource(R.drawable.fonochki);
        fon3.setImageResource(R.drawable.fonochki);
        fon4.setImageResource(R.drawable.fonochki);
        fon5.setImageResource(R.drawable.fonochki);

        //цвет индикатора
        fon1.setColorFilter(getResources().getColor(R.color.myred));
        fon2.setColorFilter(getResources().getColor(R.color.myred));
        fon3.setColorFilter(getResources().getColor(R.color.myred));
        fon4.setColorFilter(getResources().getColor(R.color.myred));
        fon5.setColorFilter(getResources().getColor(R.color.myred));




        //переключение nas1 в зависимости от nas3, nas4, nas5



        if (nas1 == 1) {
            if (nas3 == 1 && nas4 == 1 && nas5 == 1) nas1 = 2;
            if (nas3 == 1 && nas4 == 1 && nas5 == 0) nas1 = 2;
            if (nas3 == 1 && nas4 == 0 && nas5 == 1) nas1 = 2;
            if (nas3 == 0 && nas4 == 1 && nas5 == 1) nas1 = 2;
            if (nas3 == 1 && nas4 == 0 && nas5 == 0) nas1 = 1;
            if (nas3 == 0 && nas4 == 1 && nas5 == 0) nas1 = 1;
            if (nas3 == 0 && nas4 == 0 && nas5 == 1) nas1 = 1;
        } else if (nas1 ==2) {
            if (nas3 == 1 && nas4 == 1 && nas5 == 1) nas1 = 3;
            if (nas3 == 1 && nas4 == 1 && nas5 == 0) nas1 = 1;
            if (nas3 == 1 && nas4 == 0 && nas5 == 1) nas1 = 1;
            if (nas3 == 0 && nas4 == 1 && nas5 == 1) nas1 = 1;
            if (nas3 == 1 && nas4 == 0 && nas5 == 0) nas1 = 1;
            if (nas3 == 0 && nas4 == 1 && nas5 == 0) nas1 = 1;
            if (nas3 == 0 && nas4 == 0 && nas5 == 1) nas1 = 1;

        } else if (nas1 ==3) {
            if (nas3 == 1 && nas4 == 1 && nas5 == 1) nas1 = 1;
            if (nas3 == 1 && nas4 == 1 && nas5 == 0) nas1 = 1;
            if (nas3 == 1 && nas4 == 0 && nas5 == 1) nas1 = 1;
            if (nas3 == 0 && nas4 == 1 && nas5 == 1) nas1 = 1;
            if (nas3 == 1 && nas4 == 0 && nas5 == 0) nas1 = 1;
            if (nas3 == 0 && nas4 == 1 && nas5 == 0) nas1 = 1;
            if (nas3 == 0 && nas4 == 0 && nas5 == 1) nas1 = 1;

        }

//исходящие переменные на новый раунд


        buttonNEXT.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                //кнопка вперед
                if(v.getId() == R.id.buttonNEXT) {
                    // The Intent carries the updated totals, fin flags, check and stepped nas1, so
                    // Gam continues from the new state; this round's scores and och1–och5 are not
                    // included.
                    Intent intent = new Intent(Raund.this, Gam.class);
                    intent.putExtra("massch", massch);
                    intent.putExtra("masssl", masssl);
                    intent.putExtra("massbu", massbu);
                    intent.putExtra("nas1", nas1);
                    intent.putExtra("nas2", nas2);
                    intent.putExtra("nas3", nas3);
                    intent.putExtra("nas4", nas4);
                    intent.putExtra("nas5", nas5);
                    intent.putExtra("nas0", nas0);
                    intent.putExtra("komanda", komanda);
                    intent.putExtra("vrem", vrem);
                    intent.putExtra("gam",gam );
                    intent.putExtra("bu",bu );
                    // krug, RaU and raundoff are never changed in this class. Gam therefore
                    // always receives krug 0, RaU 1 and raundoff 0 from here.
                    intent.putExtra("krug",krug );
                    intent.putExtra("namekom1", namekom1);
                    intent.putExtra("namekom2", namekom2);
                    intent.putExtra("namekom3", namekom3);
                    intent.putExtra("namekom4", namekom4);
                    intent.putExtra("namekom5", namekom5);
                    intent.putExtra("finOch", finOch);
                    intent.putExtra("fin1", fin1);
                    intent.putExtra("fin2", fin2);
                    intent.putExtra("fin3", fin3);
                    intent.putExtra("fin4", fin4);
                    intent.putExtra("fin5", fin5);
                    intent.putExtra("check", check);
                    intent.putExtra("raundoff", raundoff);
                    intent.putExtra("kolvoRaund", kolvoRaund);
                    intent.putExtra("Vraund", Vraund);
                    intent.putExtra("Ooch1", Ooch1);
                    intent.putExtra("Ooch2", Ooch2);
                    intent.putExtra("Ooch3", Ooch3);
                    intent.putExtra("Ooch4", Ooch4);
                    intent.putExtra("Ooch5", Ooch5);

                    intent.putExtra("kolvo",kolvo);
                    intent.putExtra("RaU",RaU);
                    intent.putExtra("obshV",obshV);

                    // Every value is also written to its own preferences file. apply writes
                    // asynchronously, so the writes may still be in progress when Gam starts.
                    SharedPreferences.Editor editORS1;
                    editORS1 = mOoch1.edit();
                    editORS1.putInt(APP_PREFERENCES_COUNTER1,Ooch1);
                    editORS1.apply();
                    SharedPreferences.Editor editORS2;
                    editORS2 = mOoch2.edit();
                    editORS2.putInt(APP_PREFERENCES_COUNTER2,Ooch2);
                    editORS2.apply();
                    SharedPreferences.Editor editORS3;
                    editORS3 = mOoch3.edit();
                    editORS3.putInt(APP_PREFERENCES_COUNTER3,Ooch3);
                    editORS3.apply();
                    SharedPreferences.Editor editORS4;
                    editORS4 = mOoch4.edit();
                    editORS4.putInt(APP_PREFERENCES_COUNTER4,Ooch4);
                    editORS4.apply();
                    SharedPreferences.Editor editORS5;
                    editORS5 = mOoch5.edit();
                    editORS5.putInt(APP_PREFERENCES_COUNTER5,Ooch5);
                    editORS5.apply();
                    SharedPreferences.Editor editORS6;
                    // Round scores are saved as 0 rather than the values just added, so these
                    // files describe a fresh round, while files 1–5 already hold totals that
                    // include them.
                    editORS6 = mochraund1.edit();
                    editORS6.putInt(APP_PREFERENCES_COUNTER6,0);
                    editORS6.apply();
                    SharedPreferences.Editor editORS7;
                    editORS7 = mochraund2.edit();
                    editORS7.putInt(APP_PREFERENCES_COUNTER7,0);
                    editORS7.apply();
                    SharedPreferences.Editor editORS8;
                    editORS8 = mochraund3.edit();
                    editORS8.putInt(APP_PREFERENCES_COUNTER8,0);
                    editORS8.apply();
                    SharedPreferences.Editor editORS9;
                    editORS9 = mochraund4.edit();
                    editORS9.putInt(APP_PREFERENCES_COUNTER9,0);
                    editORS9.apply();
                    SharedPreferences.Editor editORS10;
                    editORS10 = mochraund5.edit();
                    editORS10.putInt(APP_PREFERENCES_COUNTER10,0);
                    editORS10.apply();
                    SharedPreferences.Editor editORS11;
                    editORS11 = mnamekom1.edit();
                    editORS11.putString(APP_PREFERENCES_COUNTER11,namekom1);
                    editORS11.apply();
                    SharedPreferences.Editor editORS12;
                    editORS12 = mnamekom2.edit();
                    editORS12.putString(APP_PREFERENCES_COUNTER12,namekom2);
                    editORS12.apply();
                    SharedPreferences.Editor editORS13;
                    editORS13 = mnamekom3.edit();
                    editORS13.putString(APP_PREFERENCES_COUNTER13,namekom3);
                    editORS13.apply();
                    SharedPreferences.Editor editORS14;
                    editORS14 = mnamekom4.edit();
                    editORS14.putString(APP_PREFERENCES_COUNTER14,namekom4);
                    editORS14.apply();
                    SharedPreferences.Editor editORS15;
                    editORS15 = mnamekom5.edit();
                    editORS15.putString(APP_PREFERENCES_COUNTER15,namekom5);
                    editORS15.apply();
                    SharedPreferences.Editor editORS16;
                    editORS16 = mkomanda.edit();
                    editORS16.putInt(APP_PREFERENCES_COUNTER16,komanda);
                    editORS16.apply();
                    SharedPreferences.Editor editORS17;
                    editORS17 = mkrug.edit();
                    editORS17.putInt(APP_PREFERENCES_COUNTER17,krug);
                    editORS17.apply();
                    SharedPreferences.Editor editORS18;
                    editORS18 = mfinOch.edit();
                    editORS18.putInt(APP_PREFERENCES_COUNTER18,finOch);
                    editORS18.apply();
                    SharedPreferences.Editor editORS19;
                    editORS19 = mfin1.edit();
                    editORS19.putInt(APP_PREFERENCES_COUNTER19,fin1);
                    editORS19.apply();
                    SharedPreferences.Editor editORS20;
                    editORS20 = mfin2.edit();
                    editORS20.putInt(APP_PREFERENCES_COUNTER20,fin2);
                    editORS20.apply();
                    SharedPreferences.Editor editORS21;
                    editORS21 = mfin3.edit();
                    editORS21.putInt(APP_PREFERENCES_COUNTER21,fin3);
                    editORS21.apply();
                    SharedPreferences.Editor editORS22;
                    editORS22 = mfin4.edit();
                    editORS22.putInt(APP_PREFERENCES_COUNTER22,fin4);
                    editORS22.apply();
                    SharedPreferences.Editor editORS23;
                    editORS23 = mfin5.edit();
                    editORS23.putInt(APP_PREFERENCES_COUNTER23,fin5);
                    editORS23.apply();
                    SharedPreferences.Editor editORS24;
                    editORS24 = mcheck.edit();
                    editORS24.putInt(APP_PREFERENCES_COUNTER24,check);
                    editORS24.apply();
                    // kolvoRaund is saved exactly as received.
                    SharedPreferences.Editor editORS25;
                    editORS25 = mkolvoRaund.edit();
                    editORS25.putInt(APP_PREFERENCES_COUNTER25,kolvoRaund);
                    editORS25.apply();
                    SharedPreferences.Editor editORS26;
                    editORS26 = mVraund.edit();
                    editORS26.putLong(APP_PREFERENCES_COUNTER26,Vraund);
                    editORS26.apply();
                    SharedPreferences.Editor editORS27;
                    editORS27 = mkolvo.edit();
                    editORS27.putInt(APP_PREFERENCES_COUNTER27,kolvo);
                    editORS27.apply();
                    // nas1 is saved after its step above, so the next time this class runs without
                    // a nas1 extra, it starts from the stepped value.
                    SharedPreferences.Editor editORS28;
                    editORS28 = mnas1.edit();
                    editORS28.putInt(APP_PREFERENCES_COUNTER28,nas1);
                    editORS28.apply();
                    SharedPreferences.Editor editORS29;
                    editORS29 = mnas2.edit();
                    editORS29.putInt(APP_PREFERENCES_COUNTER29,nas2);
                    editORS29.apply();
                    SharedPreferences.Editor editORS30;
                    editORS30 = mnas3.edit();
                    editORS30.putInt(APP_PREFERENCES_COUNTER30,nas3);
                    editORS30.apply();
                    SharedPreferences.Editor editORS31;
                    editORS31 = mnas4.edit();
                    editORS31.putInt(APP_PREFERENCES_COUNTER31,nas4);
                    editORS31.apply();
                    SharedPreferences.Editor editORS32;
                    editORS32 = mnas5.edit();
                    editORS32.putInt(APP_PREFERENCES_COUNTER32,nas5);
                    editORS32.apply();
                    SharedPreferences.Editor editORS33;
                    editORS33 = mobshV.edit();
                    editORS33.putInt(APP_PREFERENCES_COUNTER33,obshV);
                    editORS33.apply();


                    // finish removes this screen from the back stack, so Back from Gam does not
                    // return to these standings.
                    startActivity(intent);
                    finish();

                }
            }
        });



    }



}
