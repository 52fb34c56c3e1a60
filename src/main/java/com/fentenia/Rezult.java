/*
 * Shows the result table for one team's round and lets players correct it before control goes back
 * to the Gam screen. onCreate reads the word list, the per-word result codes and the rest of the
 * game state from the launching intent. It then builds one row per word: three toggle buttons for
 * codes -1, 0 and 1, a team spinner for codes 100 and 11 to 55, or a fixed middle mark for code
 * 500. The toggle and spinner listeners share the fields ochraund and o1 to o5 and keep the
 * current team's round score in textView3 up to date. Pressing buttonNEXT folds the round into
 * each team's total, moves komanda on to the next team, saves the state to SharedPreferences,
 * starts Gam with the same state as extras and finishes this screen.
 */
package com.fentenia;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

/**
 * Holds all state in plain fields: the values received from Gam, the running tally built while
 * rows are drawn and edited, and the values sent back. Listeners created inside onCreate read and
 * write these fields after onCreate has returned, so they see whatever the latest toggle or
 * spinner change left there.
 */
public class Rezult extends AppCompatActivity{
    SeekBar seekBar;
    /**
     * Counts only the rows of the current team, komanda: each row left on -1 subtracts one and
     * each row on 1 adds one. The toggle listeners move it by one per state change, so switching a
     * row from 1 to -1 takes two steps.
     */
    int ochraund=0;//очки в конце раунда
    /**
     * ochraund1 to ochraund5 arrive as the teams' running totals. While the table is shown, the
     * current team's field is overwritten with ochraund plus its spinner flag. On NEXT all five
     * are rebuilt from the dop copies and sent on to Gam.
     */
    int ochraund1;
    int ochraund2;
    int ochraund3;
    int ochraund4;
    int ochraund5;
    int max=1;
    int min=-1;
    int step=1;
    /**
     * check, finOch and fin1 to fin5 are read from the intent and passed on to Gam and the
     * preferences unchanged. RaU stays 1 and is sent as it is.
     */
    int check,RaU=1,finOch,fin1,fin2,fin3,fin4,fin5;
    Button buttonNEXT;
    /**
     * komanda is the team whose round is shown, numbered 1 to kolvo, and kolvo is how many teams
     * play, from 2 to 5 in the branches below. gam arrives as one past the last used row index.
     * The nas, Ooch, bu and kolvoRaund values are only carried through to Gam and the preferences.
     */
    int komanda,kolvo,och1,och2,och3,och4,och5,gam,bu,nas1,nas2,nas3,nas4,nas5,nas0,kolvoRaund,Ooch1,Ooch2,Ooch3,Ooch4,Ooch5;
    long vrem;
    long Vraund;
    TextView textView1,textView3,textView4;
    LinearLayout myL,liner;
    String namekom1,namekom2,namekom3,namekom4,namekom5;
    /**
     * The three arrays start empty but are replaced by the arrays from the intent in onCreate.
     * Their sizes therefore only matter if the extras are missing. Rows are read from index 1, so
     * slot 0 is never displayed.
     */
    String [] massch = new String [200];
    String [] masssl = new String [200];
    String [] massbu = new String [1000];
    String ochif;
    /**
     * One flag per team, set to 1 when a spinner row credits that team. With obshV equal to 0 the
     * spinner listener keeps at most one flag set, so a single team can gain one extra point this
     * way. The flag is added to that team's score.
     */
    int o1=0,o2=0,o3=0,o4=0,o5=0;
    int raundoff;
    int plus;

    int   [] sum = new int [200];
    /**
     * Set to 1 on NEXT when the team order wraps from the last team back to team 1, and passed to
     * Gam as "krug". It is otherwise 0.
     */
    int krug=0;
    int O=0;
    int i;

    /**
     * Every saved value has its own preference file (mysettingsN) and its own key (counterN), and
     * the same N is used for both. For example, the round total of team 1 goes to file mysettings6
     * under key counter6. Another screen reading these values must use the same file and key pair.
     */
    public static final String APP_PREFERENCES1 = "mysettings1";
    public static final String APP_PREFERENCES_COUNTER1 = "counter1",APP_PREFERENCES2 = "mysettings2",APP_PREFERENCES3 = "mysettings3",APP_PREFERENCES4 = "mysettings4",APP_PREFERENCES5 = "mysettings5";
    public static final String APP_PREFERENCES6 = "mysettings6",APP_PREFERENCES7 = "mysettings7",APP_PREFERENCES8 = "mysettings8",APP_PREFERENCES9 = "mysettings9",APP_PREFERENCES10= "mysettings10";
    public static final String APP_PREFERENCES_COUNTER2 = "counter2",APP_PREFERENCES_COUNTER3 = "counter3",APP_PREFERENCES_COUNTER4 = "counter4",APP_PREFERENCES_COUNTER5 = "counter5";
    public static final String APP_PREFERENCES_COUNTER6 = "counter6",APP_PREFERENCES_COUNTER7 = "counter7",APP_PREFERENCES_COUNTER8 = "counter8",APP_PREFERENCES_COUNTER9 = "counter9";
    public static final String APP_PREFERENCES_COUNTER10 = "counter10",APP_PREFERENCES11 = "mysettings11",APP_PREFERENCES12 = "mysettings12",APP_PREFERENCES13 = "mysettings13",APP_PREFERENCES14 = "mysettings14",APP_PREFERENCES15 = "mysettings15";
    public static final String APP_PREFERENCES_COUNTER11 = "counter11",APP_PREFERENCES_COUNTER12 = "counter12",APP_PREFERENCES_COUNTER13 = "counter13",APP_PREFERENCES_COUNTER14 = "counter14",APP_PREFERENCES_COUNTER15 = "counter15";
    public static final String APP_PREFERENCES16 = "mysettings16",APP_PREFERENCES17 = "mysettings17",APP_PREFERENCES18 = "mysettings18",APP_PREFERENCES19 = "mysettings19",APP_PREFERENCES20 = "mysettings20",APP_PREFERENCES21 = "mysettings21",APP_PREFERENCES22 = "mysettings22",APP_PREFERENCES23 = "mysettings23",APP_PREFERENCES24 = "mysettings24",APP_PREFERENCES25= "mysettings25",APP_PREFERENCES26= "mysettings26",APP_PREFERENCES27= "mysettings27";
    public static final String APP_PREFERENCES_COUNTER16 = "counter16",APP_PREFERENCES_COUNTER17 = "counter17",APP_PREFERENCES_COUNTER18 = "counter18",APP_PREFERENCES_COUNTER19 = "counter19",APP_PREFERENCES_COUNTER20 = "counter20",APP_PREFERENCES_COUNTER21 = "counter21",APP_PREFERENCES_COUNTER22 = "counter22",APP_PREFERENCES_COUNTER23 = "counter23",APP_PREFERENCES_COUNTER24 = "counter24",APP_PREFERENCES_COUNTER25 = "counter25",APP_PREFERENCES_COUNTER26 = "counter26",APP_PREFERENCES_COUNTER27 = "counter27";
    public static final String APP_PREFERENCES28 = "mysettings28",APP_PREFERENCES29 = "mysettings29",APP_PREFERENCES30 = "mysettings30",APP_PREFERENCES31 = "mysettings31",APP_PREFERENCES32 = "mysettings32",APP_PREFERENCES33 = "mysettings33",APP_PREFERENCES34 = "mysettings34",APP_PREFERENCES35 = "mysettings35";
    public static final String APP_PREFERENCES_COUNTER28 = "counter28",APP_PREFERENCES_COUNTER29 = "counter29",APP_PREFERENCES_COUNTER30 = "counter30",APP_PREFERENCES_COUNTER31 = "counter31",APP_PREFERENCES_COUNTER32 = "counter32",APP_PREFERENCES_COUNTER33 = "counter33",APP_PREFERENCES_COUNTER34 = "counter34",APP_PREFERENCES_COUNTER35= "counter35";
    /**
     * One SharedPreferences handle per saved value, opened in onCreate from the matching
     * mysettingsN file. They are only written, on NEXT, except mochif, which is also read at
     * start.
     */
    private SharedPreferences mOoch1,mOoch2,mOoch3,mOoch4,mOoch5,mochraund1,mochraund2,mochraund3,mochraund4,mochraund5,mnamekom1,mnamekom2,mnamekom3,mnamekom4,mnamekom5,mkomanda,mkrug,mfinOch,mfin1,mfin2,mfin3,mfin4,mfin5,mcheck,mkolvoRaund,mVraund,mkolvo,mnas1,mnas2,mnas3,mnas4,mnas5,mobshV,mnas0,mochif;
    /**
     * obshV selects the scoring mode for spinner rows. With 0, the one-flag rule uses o1 to o5.
     * With 1, every spinner row counts on NEXT by its code. dop1 to dop5 keep the totals that
     * arrived with the intent, so the round can be added to them once at the end.
     */
    int obsh=1,obshV=0,dop1=0,dop2=0,dop3=0,dop4=0,dop5=0;
    /**
     * Builds the whole screen in one pass: it opens the preference files, copies the intent's
     * state into fields, draws one row per word and wires buttonNEXT. The activity must be started
     * with extras that hold the three string arrays. Each massch entry from 1 to gam-1 must parse
     * as an integer, or Integer.parseInt throws while the table is built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rezult);


        // The preference handles must be opened before the click listener runs, because it writes
        // through all of them. They are opened here once and reused.
        mOoch1 = getSharedPreferences(APP_PREFERENCES1, Context.MODE_PRIVATE);
        mOoch2 = getSharedPreferences(APP_PREFERENCES2, Context.MODE_PRIVATE);
        mOoch3 = getSharedPreferences(APP_PREFERENCES3, Context.MODE_PRIVATE);
        mOoch4 = getSharedPreferences(APP_PREFERENCES4, Context.MODE_PRIVATE);
        mOoch5 = getSharedPreferences(APP_PREFERENCES5, Context.MODE_PRIVATE);

        mochraund1 = getSharedPreferences(APP_PREFERENCES6, Context.MODE_PRIVATE);
        mochraund2 = getSharedPreferences(APP_PREFERENCES7, Context.MODE_PRIVATE);
        mochraund3 = getSharedPreferences(APP_PREFERENCES8, Context.MODE_PRIVATE);
        mochraund4 = getSharedPreferences(APP_PREFERENCES9, Context.MODE_PRIVATE);
        mochraund5 = getSharedPreferences(APP_PREFERENCES10, Context.MODE_PRIVATE);

        mnamekom1 = getSharedPreferences(APP_PREFERENCES11, Context.MODE_PRIVATE);
        mnamekom2 = getSharedPreferences(APP_PREFERENCES12, Context.MODE_PRIVATE);
        mnamekom3 = getSharedPreferences(APP_PREFERENCES13, Context.MODE_PRIVATE);
        mnamekom4 = getSharedPreferences(APP_PREFERENCES14, Context.MODE_PRIVATE);
        mnamekom5 = getSharedPreferences(APP_PREFERENCES15, Context.MODE_PRIVATE);

        mkomanda = getSharedPreferences(APP_PREFERENCES16, Context.MODE_PRIVATE);
        mkrug = getSharedPreferences(APP_PREFERENCES17, Context.MODE_PRIVATE);
        mfinOch = getSharedPreferences(APP_PREFERENCES18, Context.MODE_PRIVATE);
        mfin1 = getSharedPreferences(APP_PREFERENCES19, Context.MODE_PRIVATE);
        mfin2 = getSharedPreferences(APP_PREFERENCES20, Context.MODE_PRIVATE);
        mfin3 = getSharedPreferences(APP_PREFERENCES21, Context.MODE_PRIVATE);
        mfin4 = getSharedPreferences(APP_PREFERENCES22, Context.MODE_PRIVATE);
        mfin5 = getSharedPreferences(APP_PREFERENCES23, Context.MODE_PRIVATE);
        mcheck = getSharedPreferences(APP_PREFERENCES24, Context.MODE_PRIVATE);
        mkolvoRaund = getSharedPreferences(APP_PREFERENCES25, Context.MODE_PRIVATE);
        mVraund = getSharedPreferences(APP_PREFERENCES26, Context.MODE_PRIVATE);
        mkolvo = getSharedPreferences(APP_PREFERENCES27, Context.MODE_PRIVATE);

        mnas1 = getSharedPreferences(APP_PREFERENCES28, Context.MODE_PRIVATE);
        mnas2 = getSharedPreferences(APP_PREFERENCES29, Context.MODE_PRIVATE);
        mnas3 = getSharedPreferences(APP_PREFERENCES30, Context.MODE_PRIVATE);
        mnas4 = getSharedPreferences(APP_PREFERENCES31, Context.MODE_PRIVATE);
        mnas5 = getSharedPreferences(APP_PREFERENCES32, Context.MODE_PRIVATE);
        mobshV = getSharedPreferences(APP_PREFERENCES33, Context.MODE_PRIVATE);
        mnas0 = getSharedPreferences(APP_PREFERENCES34, Context.MODE_PRIVATE);
        mochif = getSharedPreferences(APP_PREFERENCES35, Context.MODE_PRIVATE);

        // Restores ochif from its own file. It is not changed on this screen and is written back
        // as is on NEXT.
        ochif=mochif.getString(APP_PREFERENCES_COUNTER35, String.valueOf(ochif));

        buttonNEXT= (Button) findViewById(R.id.buttonNEXT);
        textView1= (TextView) findViewById(R.id.textView1);
        textView3= (TextView) findViewById(R.id.textView3);
        textView4= (TextView) findViewById(R.id.textView4);

        // getExtras returns null when the intent carries no extras, and the array reads would then
        // throw. The launching screen must always put massch, masssl and massbu into the intent.
        Bundle arguments = getIntent().getExtras();
        massch = arguments.getStringArray("massch");
        masssl = arguments.getStringArray("masssl");
        massbu = arguments.getStringArray("massbu");
        Intent intent = getIntent();
        // Each getIntExtra falls back to the field's current value, which is 0 at this point. A
        // key missing from the intent therefore leaves the value at 0 rather than failing.
        this.nas1 = intent.getIntExtra("nas1", nas1);
        this.nas2 = intent.getIntExtra("nas2", nas2);
        this.nas3 = intent.getIntExtra("nas3", nas3);
        this.nas4 = intent.getIntExtra("nas4", nas4);
        this.nas5 = intent.getIntExtra("nas5", nas5);
        this.nas0 = intent.getIntExtra("nas0", nas0);
        this.och1 = intent.getIntExtra("och1", och1);
        this.och2 = intent.getIntExtra("och2", och2);
        this.och3 = intent.getIntExtra("och3", och3);
        this.och4 = intent.getIntExtra("och4", och4);
        this.och5 = intent.getIntExtra("och5", och5);

        this.fin1 = intent.getIntExtra("fin1", fin1);
        this.fin2 = intent.getIntExtra("fin2", fin2);
        this.fin3 = intent.getIntExtra("fin3", fin3);
        this.fin4= intent.getIntExtra("fin4", fin4);
        this.fin5 = intent.getIntExtra("fin5", fin5);
        this.finOch = intent.getIntExtra("finOch", finOch);

        this.check = intent.getIntExtra("check", check);
        // getStringExtra gives null for a missing name. The null is then shown and saved as it is,
        // both in the spinner lists and in the header.
        this.namekom1 = intent.getStringExtra("namekom1");
        this.namekom2 = intent.getStringExtra("namekom2");
        this.namekom3 = intent.getStringExtra("namekom3");
        this.namekom4 = intent.getStringExtra("namekom4");
        this.namekom5 = intent.getStringExtra("namekom5");
        this.kolvoRaund = intent.getIntExtra("kolvoRaund", kolvoRaund);
        this.Ooch1 = intent.getIntExtra("Ooch1", Ooch1);
        this.Ooch2 = intent.getIntExtra("Ooch2", Ooch2);
        this.Ooch3 = intent.getIntExtra("Ooch3", Ooch3);
        this.Ooch4 = intent.getIntExtra("Ooch4", Ooch4);
        this.Ooch5 = intent.getIntExtra("Ooch5", Ooch5);
        this.gam = intent.getIntExtra("gam", gam);
        this.bu = intent.getIntExtra("bu", bu);
        this.komanda = intent.getIntExtra("komanda", komanda);
        this.kolvo = intent.getIntExtra("kolvo", kolvo);

        // vrem and Vraund are longs on both sides, so they are read with getLongExtra. Reading
        // them as ints would lose the value.
        this.vrem = intent.getLongExtra("vrem",vrem);
        this.Vraund = intent.getLongExtra("Vraund", Vraund);
        this.obshV = intent.getIntExtra("obshV", obshV);
        this.ochraund1 = intent.getIntExtra("ochraund1", ochraund1);
        this.ochraund2 = intent.getIntExtra("ochraund2", ochraund2);
        this.ochraund3 = intent.getIntExtra("ochraund3", ochraund3);
        this.ochraund4= intent.getIntExtra("ochraund4", ochraund4);
        this.ochraund5 = intent.getIntExtra("ochraund5", ochraund5);



       // After this decrement the table shows rows 1 to gam. For example, an incoming gam of 6
       // shows rows 1 to 5. The same bound is used again by the recount on NEXT.
       gam--;
        //отображаем таблицу результатов



        dop1=ochraund1;
        // Together with dop1 on the line above, this copies the incoming totals before the row
        // loop. The loop and the listeners overwrite ochraund1 to ochraund5 with round-only
        // values, and NEXT needs the originals to add the round to.
        dop2=ochraund2;
        dop3=ochraund3;
        dop4=ochraund4;
        dop5=ochraund5;

        myL = (LinearLayout) findViewById(R.id.myL);

        // Both width specs ask for MATCH_PARENT inside a horizontal row, so the weights set the
        // proportions. The word text takes weight 2 and each of the three buttons takes weight 5.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        LayoutParams params1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        params.weight=5;
        params.setMargins(3, 3, 3, 3);
        params1.weight=2;
        params1.setMargins(3, 3, 3, 3);

        // One animation object is shared by every toggle button in every row. It is played on the
        // button that has just been selected.
        final Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.nazhatieumensh);
        // Puts the current team's name in the header before any rows exist. Any komanda outside 1
        // to 5 leaves the header as the layout defines it.
        if (komanda == 1) textView4.setText("" + namekom1);

        else
            if (komanda == 2) textView4.setText("" + namekom2);
        else
            if (komanda == 3) textView4.setText("" + namekom3);
        else
            if (komanda == 4) textView4.setText("" + namekom4);
        else
            if (komanda == 5) textView4.setText("" + namekom5);


        // Uses the field i as the loop counter. Listeners must not read i, because it has moved
        // past gam once they run. The spinner listener copies its row into a final local instead.
        i=1;
        while (i<=gam){
            // l holds the word and, for most codes, the buttons. l1 is only added to myL for
            // spinner rows, so a spinner sits on its own line under its word.
            LinearLayout l = new LinearLayout(this);
            LinearLayout l1 = new LinearLayout(this);
            Spinner spinner = new Spinner(this);
            myL.addView(l);
            l.setOrientation(l.HORIZONTAL);
            TextView text = new TextView(this);
            final ToggleButton toggleButton1 = new ToggleButton(this);
            final ToggleButton toggleButton2 = new ToggleButton(this);
            final ToggleButton toggleButton3 = new ToggleButton(this);
            // masssl[i] is the word shown for row i. Its outcome code is the matching massch[i].
            text.setText("" + masssl[i]);
            text.setTextSize(30);
            text.setTextColor(getResources().getColor(R.color.myaktivtext));
            // Clearing every text leaves only the background drawables to show the state. Both
            // states are cleared because ToggleButton shows textOn or textOff whenever its checked
            // state changes.
            toggleButton2.setTextOff("");
            toggleButton2.setTextOn("");
            toggleButton1.setTextOff("");
            toggleButton1.setTextOn("");
            toggleButton3.setTextOff("");
            toggleButton3.setTextOn("");
            toggleButton3.setText("");
            toggleButton2.setText("");
            toggleButton1.setText("");

            toggleButton1.setPadding(3, 3, 3, 3);
            toggleButton2.setPadding(3, 3, 3, 3);
            toggleButton3.setPadding(3, 3, 3, 3);



            l.addView(text,params1);

            // This branch handles rows with outcome codes -1, 0 and 1. The three buttons act as a
            // radio group: the checked one is unclickable, and choosing another one unchecks the
            // rest.
            if (((Integer.parseInt(massch[i])) == -1) || (Integer.parseInt(massch[i])) == 0 || (Integer.parseInt(massch[i])) == 1 )
            {
                // When the row at index gam holds a team code, that team's flag is set here
                // already. The score label written below then includes that flag from the first
                // toggle row on.
                if ((Integer.parseInt(massch[gam])) == 11) o1 = 1;
                if ((Integer.parseInt(massch[gam])) == 22) o2 = 1;
                if ((Integer.parseInt(massch[gam])) == 33) o3 = 1;
                if ((Integer.parseInt(massch[gam])) == 44) o4 = 1;
                if ((Integer.parseInt(massch[gam])) == 55) o5 = 1;

                // The button order is fixed: first -1, then 0, then 1. The listeners depend on
                // this order for which way they move the tally.
                l.addView(toggleButton1,params);
                l.addView(toggleButton2,params);
                l.addView(toggleButton3,params);

                // The initial state is set before the listeners are attached, so these setChecked
                // calls trigger no listener. That is why ochraund is adjusted by hand here.
                if (Integer.parseInt(massch[i]) == -1) {
                    toggleButton1.setChecked(true);
                    toggleButton1.setClickable(false);
                    // Pre-5.0 devices get plain coloured backgrounds instead of the icon
                    // drawables. The same version check repeats for each drawable below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    toggleButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_krest));
                    else toggleButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_b));
                    // A row that starts on -1 costs one point. For example, codes 1, 1, -1, 0
                    // leave ochraund at 1.
                    ochraund--;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    toggleButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_krest_n));
                else toggleButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bel_b));



                if ((Integer.parseInt(massch[i])) == 0) {
                    toggleButton2.setChecked(true);
                    toggleButton2.setClickable(false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    toggleButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_null));
                    else toggleButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_b));

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    toggleButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_null_n));
                else toggleButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bel_b));



                // Code 1 checks the third button and locks it.
                if ((Integer.parseInt(massch[i])) == 1) {
                    toggleButton3.setChecked(true);
                    toggleButton3.setClickable(false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    toggleButton3.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_da));
                    else toggleButton3.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_b));

                    // A row that starts on 1 adds one point.
                    ochraund++;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    toggleButton3.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_da_n));
                else toggleButton3.setBackgroundDrawable(getResources().getDrawable(R.drawable.bel_b));

                // Refreshes the label on every toggle row using the tally so far, plus the current
                // team's spinner flag. After the last row it shows the full round score.
                if (komanda==1) {ochraund1=ochraund+o1;

                    textView3.setText("Очки: "+ochraund1);

                     textView4.setText("" + namekom1);

                }
               else if (komanda==2) {ochraund2=ochraund+o2;
                    textView3.setText("Очки: "+ochraund2);
                    textView4.setText(""+namekom2);}
                else if (komanda==3) {ochraund3=ochraund+o3;
                    textView3.setText("Очки: "+ochraund3);
                    textView4.setText(""+namekom3);}
                else if (komanda==4) {ochraund4=ochraund+o4;
                    textView3.setText("Очки: "+ochraund4);
                    textView4.setText(""+namekom4);}
                else if (komanda==5) {ochraund5=ochraund+o5;
                    textView3.setText("Очки: "+ochraund5);
                    textView4.setText(""+namekom5);}




                //обработчик для первой кнопки
                toggleButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    // Moves the tally when the -1 button changes state. Checking it subtracts one,
                    // and unchecking it, which only happens when another button of the row is
                    // chosen, adds one back. Switching from 1 to -1 runs this branch (-1) and then
                    // the third button's unchecked branch (-1), a net change of -2.
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        // Reads the button's own state instead of isChecked, which holds the same
                        // value here.
                        if (toggleButton1.isChecked()) {
                            ochraund--;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                toggleButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_krest));
                                toggleButton3.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_da_n));
                                toggleButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_null_n));
                            } else {
                                toggleButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_b));
                                toggleButton3.setBackgroundDrawable(getResources().getDrawable(R.drawable.bel_b));
                                toggleButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bel_b));
                            }

                            // Locking the chosen button stops a second tap from unchecking it and
                            // leaving the row with no answer.
                            toggleButton1.startAnimation(anim1);
                            //переключаем остальные кнопки по логике
                            toggleButton1.setClickable(false);
                            // setChecked only calls the other listeners when their state really
                            // changes. Unchecking a button that is already off adds nothing to the
                            // tally.
                            toggleButton2.setChecked(false);
                            toggleButton3.setChecked(false);

                        } else {

                            // Runs when another button in the row is chosen and unchecks this one.
                            // The point taken for -1 is given back, and the button is made
                            // clickable again.
                            ochraund++;
                            toggleButton1.setClickable(true);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                                toggleButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_krest_n));
                            else
                                toggleButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bel_b));

                        }

                        //работа с очками
                        if (komanda==1) {


                                // Each listener refreshes only the current team's total, using the
                                // same formula as the initial pass. The other teams' fields are
                                // rebuilt on NEXT.
                                ochraund1=ochraund+o1;
                                textView3.setText("Очки: "+ochraund1);
                        }
                        if (komanda==2) {

                                ochraund2=ochraund+o2;
                                textView3.setText("Очки: "+ochraund2);
                        }
                        if (komanda==3) {

                                ochraund3=ochraund+o3;
                                textView3.setText("Очки: "+ochraund3);
                        }
                        if (komanda==4) {

                                ochraund4=ochraund+o4;
                                textView3.setText("Очки: "+ochraund4);
                        }
                        if (komanda==5) {

                                ochraund5=ochraund+o5;
                                textView3.setText("Очки: "+ochraund5);
                        }

                    }
                });

                //обработчик для второй кнопки
                toggleButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                {
                    // The 0 button never changes the tally itself. The net change comes from the
                    // button it unchecks: leaving -1 adds one, and leaving 1 subtracts one.
                    public void onCheckedChanged (CompoundButton buttonView,boolean isChecked){

                        if (toggleButton2.isChecked()) {

                            // Plays the press animation on the newly chosen 0 button.
                            toggleButton2.startAnimation(anim1);

                            //переключаем остальное кнопки по логике
                            toggleButton2.setClickable(false);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                toggleButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_krest_n));
                                toggleButton3.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_da_n));
                                toggleButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_null));
                            } else {

                                toggleButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bel_b));
                                toggleButton3.setBackgroundDrawable(getResources().getDrawable(R.drawable.bel_b));
                                toggleButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_b));
                            }
                            // Unchecking the other two buttons fires their listeners, and they
                            // undo whatever the row held before.
                            toggleButton1.setChecked(false);
                            toggleButton3.setChecked(false);
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                                 toggleButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_null_n));
                            else
                                toggleButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bel_b));
                            // Unchecked by another button of the row, so it becomes selectable
                            // again.
                            toggleButton2.setClickable(true);

                        }
                        //работа с очками
                        if (komanda==1) {

                                ochraund1=ochraund+o1;
                                textView3.setText("Очки: "+ochraund1);


                        }
                        if (komanda==2) {

                                ochraund2=ochraund+o2;
                                textView3.setText("Очки: "+ochraund2);
                        }
                        if (komanda==3) {

                                ochraund3=ochraund+o3;
                                textView3.setText("Очки: "+ochraund3);
                        }
                        if (komanda==4) {

                                ochraund4=ochraund+o4;
                                textView3.setText("Очки: "+ochraund4);
                        }
                        if (komanda==5) {

                                ochraund5=ochraund+o5;
                                textView3.setText("Очки: "+ochraund5);
                        }

                    }
                });



                //обработчик для третьей кнопки
                toggleButton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                {
                    // The mirror of the -1 handler: checking the 1 button adds one and unchecking
                    // it subtracts one. Switching from -1 to 1 adds two in total, one here and one
                    // from the first button's unchecked branch.
                    public void onCheckedChanged (CompoundButton buttonView,boolean isChecked){



                        if (toggleButton3.isChecked()) {
                            // Adds the point for the newly chosen 1 answer.
                            ochraund++;

                            toggleButton3.startAnimation(anim1);
                            //переключаем остальные кнопки по логике
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                                toggleButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_krest_n));
                                toggleButton3.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_da));
                                toggleButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_null_n));
                            } else {

                                toggleButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bel_b));
                                toggleButton3.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_b));
                                toggleButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bel_b));
                            }

                            // Locks the chosen button before unchecking the others, so the row
                            // always keeps exactly one checked button.
                            toggleButton3.setClickable(false);
                            toggleButton2.setChecked(false);
                            toggleButton1.setChecked(false);

                        } else {
                            // The row moved away from 1, so its point is taken back.
                            ochraund--;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                                toggleButton3.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_da_n));
                            }
                            else
                                toggleButton3.setBackgroundDrawable(getResources().getDrawable(R.drawable.bel_b));

                            // Unchecked by another button of the row, so it becomes selectable
                            // again.
                            toggleButton3.setClickable(true);

                        }

                        //работа с очками
                        if (komanda==1) {

                                // Shows the refreshed round score for the current team.
                                ochraund1=ochraund+o1;
                                textView3.setText("Очки: "+ochraund1);


                        }
                        if (komanda==2) {

                                ochraund2=ochraund+o2;
                                textView3.setText("Очки: "+ochraund2);

                        }
                        if (komanda==3) {

                                ochraund3=ochraund+o3;
                                textView3.setText("Очки: "+ochraund3);

                        }
                        if (komanda==4) {

                                ochraund4=ochraund+o4;
                                textView3.setText("Очки: "+ochraund4);

                        }
                        if (komanda==5) {

                                ochraund5=ochraund+o5;
                                textView3.setText("Очки: "+ochraund5);

                        }

                    }
                });


            }

            // Spinner rows: code 100 means no team, and codes 11, 22, 33, 44 and 55 name teams 1
            // to 5. The code is the team number times 11, and the spinner position is the team
            // number.
            if (((Integer.parseInt(massch[i])) == 100) || (Integer.parseInt(massch[i])) == 11 || (Integer.parseInt(massch[i])) == 22 || (Integer.parseInt(massch[i])) == 33 || (Integer.parseInt(massch[i])) == 44 || (Integer.parseInt(massch[i])) == 55)
            {
                // The spinner goes into its own row l1, under the row that holds the word.
                myL.addView(l1);
                l1.addView(spinner,params);
                // working with showing spinner and getting result from it
                if(kolvo==5) {
                    String[]items = new String[]{"НИКТО", namekom1, namekom2, namekom3, namekom4, namekom5};
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    spinner.setAdapter(adapter);
                }
                if(kolvo==4) {
                    String[]items = new String[]{"НИКТО", namekom1, namekom2, namekom3, namekom4};
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
                    spinner.setAdapter(adapter);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                }
                if(kolvo==3){
                    String[]items = new String[]{"НИКТО", namekom1, namekom2, namekom3};
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    spinner.setAdapter(adapter);
                }
                if(kolvo==2) {
                    String []items = new String[]{"НИКТО", namekom1, namekom2};
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    spinner.setAdapter(adapter);
                }
                // Maps the saved code to a spinner position and sets the matching flag. For
                // example, code 33 selects position 3 and sets o3 to 1, so team 3 gets one extra
                // point in the label and on NEXT.
                if ((Integer.parseInt(massch[i])) == 100) spinner.setSelection(0);
                if ((Integer.parseInt(massch[i])) == 11) { spinner.setSelection(1); o1 = 1;}
                if ((Integer.parseInt(massch[i])) == 22) { spinner.setSelection(2); o2 = 1;}
                if ((Integer.parseInt(massch[i])) == 33) { spinner.setSelection(3); o3 = 1;}
                if ((Integer.parseInt(massch[i])) == 44) {spinner.setSelection(4); o4 = 1;}
                if ((Integer.parseInt(massch[i])) == 55) {spinner.setSelection(5); o5 = 1;}



                // The listener runs after the loop has moved i on, so it keeps its own row.
                final int row = i;
                // Writes the chosen team back into massch[row] as its code, so Gam receives the
                // edited table. It then refreshes the current team's label.
                spinner.setOnItemSelectedListener(
                        new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                                // One-flag mode: choosing team p sets op and clears every other
                                // flag, and position 0 clears all of them. If op is already 1, the
                                // step is skipped, so massch[row] keeps its old code.
                                if (obshV==0){
                              if (position==0){ massch[row] = String.valueOf(100);
                                if ((o1)==1) o1 = 0;
                                if ((o2)==1) o2 = 0;
                                if ((o3)==1) o3 = 0;
                                if ((o4)==1) o4 = 0;
                                if ((o5)==1) o5 = 0;}
                              // The flag is shared by every spinner row, not kept per row. With
                              // two spinner rows, choosing team 1 in one and team 2 in the other
                              // leaves only o2 set.
                              if ((position==1)&&(o1 != 1)) {o1 = 1; massch[row] = String.valueOf(11);
                                        if ((o2)==1) o2 = 0;
                                        if ((o3)==1) o3 = 0;
                                        if ((o4)==1) o4 = 0;
                                        if ((o5)==1) o5 = 0;


                                    }
                             if ((position==2)&&(o2 != 1)) {o2 = 1; massch[row] = String.valueOf(22);
                                if ((o1)==1) o1 = 0;
                                if ((o3)==1) o3 = 0;
                                 if ((o4)==1) o4 = 0;
                                 if ((o5)==1) o5 = 0;}
                              if ((position==3)&&(o3 != 1)) {o3 = 1; massch[row] = String.valueOf(33);
                                  if ((o1)==1) o1 = 0;
                                  if ((o2)==1) o2 = 0;
                                  if ((o4)==1) o4 = 0;
                                  if ((o5)==1) o5 = 0;}
                              if ((position==4)&&(o4 != 1)) {o4 = 1; massch[row] = String.valueOf(44);
                                  if ((o1)==1) o1 = 0;
                                  if ((o2)==1) o2 = 0;
                                  if ((o3)==1) o3 = 0;
                                  if ((o5)==1) o5 = 0;}
                              if ((position==5)&&(o5 != 1)) {o5 = 1; massch[row] = String.valueOf(55);
                                  if ((o1)==1) o1 = 0;
                                  if ((o2)==1) o2 = 0;
                                  if ((o3)==1) o3 = 0;
                                  if ((o4)==1) o4 = 0;}

                                }

                                // Counting mode: each spinner row only records its code. The
                                // points are counted from massch on NEXT, so the flags o1 to o5
                                // are not touched here.
                                if (obshV==1){
                                if ((position==0)) massch[row] = String.valueOf(100);
                                    if ((position==1)) massch[row] = String.valueOf(11);
                                    if ((position==2)) {  massch[row] = String.valueOf(22);}
                                    if ((position==3)) massch[row] = String.valueOf(33);
                                    if ((position==4))  massch[row] = String.valueOf(44);
                                    if ((position==5)) massch[row] = String.valueOf(55);

                                }


                                // The label adds the current team's flag to the toggle tally, the
                                // same formula the toggle listeners use.
                                if (komanda==1) {

                                        ochraund1=ochraund+o1;
                                        textView3.setText("Очки: "+ochraund1);


                                }
                                if (komanda==2) {

                                        ochraund2=ochraund+o2;
                                        textView3.setText("Очки: "+ochraund2);
                                }
                                if (komanda==3) {

                                        ochraund3=ochraund+o3;
                                        textView3.setText("Очки: "+ochraund3);
                                }
                                if (komanda==4) {

                                        ochraund4=ochraund+o4;
                                        textView3.setText("Очки: "+ochraund4);
                                }
                                if (komanda==5) {

                                        ochraund5=ochraund+o5;
                                        textView3.setText("Очки: "+ochraund5);
                                }



                            }

                                 // Required by the interface. A spinner with nothing selected
                                 // changes neither massch nor the flags.
                                 @Override
                                 public void onNothingSelected(AdapterView<?> parentView) {
                                 }

                            }
                );


            }

            // Code 500 shows only the middle mark, fixed and not clickable. The outer buttons are
            // added to the row but made invisible, so the columns line up with the toggle rows.
            if ((Integer.parseInt(massch[i])) == 500) {


                       l.addView(toggleButton1,params);
                       toggleButton1.setClickable(false);
                       toggleButton1.setVisibility(View.INVISIBLE);
                       l.addView(toggleButton2,params);
                       toggleButton2.setClickable(false);
                       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                           toggleButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_null));
                       else
                           toggleButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_b));
                       l.addView(toggleButton3,params);
                       toggleButton3.setClickable(false);
                       toggleButton3.setVisibility(View.INVISIBLE);

            }

            // Codes outside -1, 0, 1, 100, 11 to 55 and 500 still parse, but they add no buttons
            // to the row.
            i++;
        }

        // The single handler for buttonNEXT. It works out the new totals, advances the team, sends
        // everything to Gam and saves it to the preferences.
        View.OnClickListener oclass = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    case R.id.buttonNEXT:
                        // Default for the one-flag mode: each team's total is its incoming total
                        // plus its spinner flag. The current team's total is replaced just below
                        // to add its toggle tally as well.
                        ochraund1= (o1+dop1); ochraund2= (o2+dop2); ochraund3= (o3+dop3);ochraund4= (o4+dop4); ochraund5= (o5+dop5);
                        // Counting mode rebuilds every total from the incoming value plus one per
                        // spinner row holding that team's code. For example, dop2 = 4 and two rows
                        // with code 22 give ochraund2 = 6. In this mode the toggle tally ochraund
                        // is not added.
                        if(obshV==1) {
                            ochraund1= dop1; ochraund2= dop2; ochraund3= dop3;ochraund4= dop4; ochraund5= dop5;
                            // Reuses the field i as the counter, which the row loop has left past
                            // gam.
                            i=1;
                            while (i<=gam){
                                if (Integer.parseInt(massch[i]) == 11) ochraund1++;
                                if (Integer.parseInt(massch[i]) == 22) ochraund2++;
                                if (Integer.parseInt(massch[i]) == 33) ochraund3++;
                                if (Integer.parseInt(massch[i]) == 44) ochraund4++;
                                if (Integer.parseInt(massch[i]) == 55) ochraund5++;
                                i++;
                            }

                        }
                        else
                        if (komanda==1) {

                            // The current team gets the round tally, its flag and its incoming
                            // total. For example, dop1 = 5, ochraund = 1 and o1 = 1 give 7.
                            ochraund1=ochraund+o1+dop1;

                        }
                        else
                        if (komanda==2) {

                            ochraund2=ochraund+o2+dop2;

                        }
                        else
                        if (komanda==3) {

                            ochraund3=ochraund+o3+dop3;

                        }
                        else
                        if (komanda==4) {

                            ochraund4=ochraund+o4+dop4;

                        }
                        else

                            ochraund5=ochraund+o5+dop5;



                        // Passes the turn to the next team in a cycle of kolvo teams. Wrapping
                        // back to team 1 also sets krug to 1. For example, with kolvo 3, komanda 3
                        // becomes 1 and krug becomes 1. A komanda outside the range restarts at 1.
                        if (kolvo == 2) {
                            if (komanda == 1) komanda = 2;
                            else if (komanda == 2) {
                                komanda = 1;
                                krug = 1;
                            } else komanda = 1;
                        } else if (kolvo == 3) {
                            if (komanda == 1) komanda = 2;
                            else if (komanda == 2) komanda = 3;
                            else if (komanda == 3) {
                                komanda = 1;
                                krug = 1;
                            } else komanda = 1;
                        } else if (kolvo == 4) {
                            if (komanda == 1) komanda = 2;
                            else if (komanda == 2) komanda = 3;
                            else if (komanda == 3) komanda = 4;
                            else if (komanda == 4) {
                                komanda = 1;
                                krug = 1;
                            } else komanda = 1;
                        } else if (kolvo == 5) {
                            if (komanda == 1) komanda = 2;
                            else if (komanda == 2) komanda = 3;
                            else if (komanda == 3) komanda = 4;
                            else if (komanda == 4) komanda = 5;
                            else if (komanda == 5) {
                                komanda = 1;
                                krug = 1;
                            } else komanda = 1;
                        }

                    // These are reset before they are sent, so Gam receives a fresh count and a
                    // fresh timer for the next team.
                    gam=0;
                    vrem=0;
                    raundoff=0;

                        //подготовка и запуск окна Gam
                                Intent intent = new Intent(Rezult.this, Gam.class);

                    // Sends the possibly edited massch back with the same keys it was read from,
                    // plus krug, RaU and raundoff, which were not received.
                    intent.putExtra("massch", massch);
                    intent.putExtra("masssl", masssl);
                    intent.putExtra("massbu", massbu);
                    intent.putExtra("nas1",nas1);
                    intent.putExtra("nas2",nas2);
                    intent.putExtra("nas3",nas3);
                    intent.putExtra("nas4",nas4);
                    intent.putExtra("nas5",nas5);
                    intent.putExtra("nas0",nas0);
                    intent.putExtra("komanda", komanda);

                    intent.putExtra("vrem", vrem);
                    intent.putExtra("gam", gam);
                    intent.putExtra("bu", bu );
                    intent.putExtra("krug", krug );

                    intent.putExtra("namekom1",namekom1);
                    intent.putExtra("namekom2",namekom2);
                    intent.putExtra("namekom3",namekom3);
                    intent.putExtra("namekom4",namekom4);
                    intent.putExtra("namekom5",namekom5);

                    intent.putExtra("ochraund1", ochraund1);
                    intent.putExtra("ochraund2", ochraund2);
                    intent.putExtra("ochraund3", ochraund3);
                    intent.putExtra("ochraund4", ochraund4);
                    intent.putExtra("ochraund5", ochraund5);

                    intent.putExtra("finOch", finOch);
                    intent.putExtra("fin1", fin1);
                    intent.putExtra("fin2", fin2);
                    intent.putExtra("fin3", fin3);
                    intent.putExtra("fin4", fin4);
                    intent.putExtra("fin5", fin5);
                    intent.putExtra("RaU", RaU);
                    intent.putExtra("check", check);
                    intent.putExtra("raundoff", raundoff);
                    intent.putExtra("kolvoRaund", kolvoRaund);
                    intent.putExtra("Vraund", Vraund);

                    // The Ooch values are passed through unchanged from what this screen received.
                    intent.putExtra("Ooch1", Ooch1);
                    intent.putExtra("Ooch2", Ooch2);
                    intent.putExtra("Ooch3", Ooch3);
                    intent.putExtra("Ooch4", Ooch4);
                    intent.putExtra("Ooch5", Ooch5);

                    intent.putExtra("kolvo", kolvo);
                    intent.putExtra("obshV", obshV);

                    // Each value goes to its own preference file with apply. apply writes in the
                    // background and does not wait, so the activity can switch at once.
                    SharedPreferences.Editor editor = mOoch1.edit();
                    editor.putInt(APP_PREFERENCES_COUNTER1, Ooch1);
                    editor.apply();
                    SharedPreferences.Editor editor2 = mOoch2.edit();
                    editor2.putInt(APP_PREFERENCES_COUNTER2, Ooch2);
                    editor2.apply();
                    SharedPreferences.Editor editor3 = mOoch3.edit();
                    editor3.putInt(APP_PREFERENCES_COUNTER3, Ooch3);
                    editor3.apply();
                    SharedPreferences.Editor editor4 = mOoch4.edit();
                    editor4.putInt(APP_PREFERENCES_COUNTER4, Ooch4);
                    editor4.apply();
                    SharedPreferences.Editor editor5 = mOoch5.edit();
                    editor5.putInt(APP_PREFERENCES_COUNTER5, Ooch5);
                    editor5.apply();

                    // Saves the totals computed above, not the ones that arrived in the intent.
                    SharedPreferences.Editor editor6 = mochraund1.edit();
                    editor6.putInt(APP_PREFERENCES_COUNTER6, ochraund1);
                    editor6.apply();
                    SharedPreferences.Editor editor7 = mochraund2.edit();
                    editor7.putInt(APP_PREFERENCES_COUNTER7, ochraund2);
                    editor7.apply();
                    SharedPreferences.Editor editor8 = mochraund3.edit();
                    editor8.putInt(APP_PREFERENCES_COUNTER8, ochraund3);
                    editor8.apply();
                    SharedPreferences.Editor editor9 = mochraund4.edit();
                    editor9.putInt(APP_PREFERENCES_COUNTER9, ochraund4);
                    editor9.apply();
                    SharedPreferences.Editor editor10 = mochraund5.edit();
                    editor10.putInt(APP_PREFERENCES_COUNTER10, ochraund5);
                    editor10.apply();

                    SharedPreferences.Editor editor11 = mnamekom1.edit();
                    editor11.putString(APP_PREFERENCES_COUNTER11, namekom1);
                    editor11.apply();

                    SharedPreferences.Editor editor12 = mnamekom2.edit();
                    editor12.putString(APP_PREFERENCES_COUNTER12, namekom2);
                    editor12.apply();

                    SharedPreferences.Editor editor13 = mnamekom3.edit();
                    editor13.putString(APP_PREFERENCES_COUNTER13, namekom3);
                    editor13.apply();

                    SharedPreferences.Editor editor14 = mnamekom4.edit();
                    editor14.putString(APP_PREFERENCES_COUNTER14, namekom4);
                    editor14.apply();

                    SharedPreferences.Editor editor15 = mnamekom5.edit();
                    editor15.putString(APP_PREFERENCES_COUNTER15, namekom5);
                    editor15.apply();

                    // The saved komanda is the next team's number, already advanced above.
                    SharedPreferences.Editor editor16 = mkomanda.edit();
                    editor16.putInt(APP_PREFERENCES_COUNTER16, komanda);
                    editor16.apply();

                    // krug is saved as well, so the preferences show whether a full cycle of teams
                    // has finished.
                    SharedPreferences.Editor editor17 = mkrug.edit();
                    editor17.putInt(APP_PREFERENCES_COUNTER17, krug);
                    editor17.apply();

                    SharedPreferences.Editor editor18 = mfinOch.edit();
                    editor18.putInt(APP_PREFERENCES_COUNTER18, finOch);
                    editor18.apply();

                    SharedPreferences.Editor editor19 = mfin1.edit();
                    editor19.putInt(APP_PREFERENCES_COUNTER19, fin1);
                    editor19.apply();

                    SharedPreferences.Editor editor20 = mfin2.edit();
                    editor20.putInt(APP_PREFERENCES_COUNTER20, fin2);
                    editor20.apply();

                    SharedPreferences.Editor editor21 = mfin3.edit();
                    editor21.putInt(APP_PREFERENCES_COUNTER21, fin3);
                    editor21.apply();

                    SharedPreferences.Editor editor22 = mfin4.edit();
                    editor22.putInt(APP_PREFERENCES_COUNTER22, fin4);
                    editor22.apply();

                    SharedPreferences.Editor editor23 = mfin5.edit();
                    editor23.putInt(APP_PREFERENCES_COUNTER23, fin5);
                    editor23.apply();

                    SharedPreferences.Editor editor24 = mcheck.edit();
                    editor24.putInt(APP_PREFERENCES_COUNTER24, check);
                    editor24.apply();

                    SharedPreferences.Editor editor25 = mkolvoRaund.edit();
                    editor25.putInt(APP_PREFERENCES_COUNTER25, kolvoRaund);
                    editor25.apply();

                    // Vraund is a long, so it is saved with putLong to keep its full value.
                    SharedPreferences.Editor editor26 = mVraund.edit();
                    editor26.putLong(APP_PREFERENCES_COUNTER26, Vraund);
                    editor26.apply();

                    SharedPreferences.Editor editor27 = mkolvo.edit();
                    editor27.putInt(APP_PREFERENCES_COUNTER27, kolvo);
                    editor27.apply();

                    SharedPreferences.Editor editor28 = mnas1.edit();
                    editor28.putInt(APP_PREFERENCES_COUNTER28, nas1);
                    editor28.apply();

                    SharedPreferences.Editor editor29 = mnas2.edit();
                    editor29.putInt(APP_PREFERENCES_COUNTER29, nas2);
                    editor29.apply();

                    SharedPreferences.Editor editor30 = mnas3.edit();
                    editor30.putInt(APP_PREFERENCES_COUNTER30, nas3);
                    editor30.apply();

                    SharedPreferences.Editor editor31 = mnas4.edit();
                    editor31.putInt(APP_PREFERENCES_COUNTER31, nas4);
                    editor31.apply();

                    SharedPreferences.Editor editor32 = mnas5.edit();
                    editor32.putInt(APP_PREFERENCES_COUNTER32, nas5);
                    editor32.apply();

                    // Saves the scoring mode together with the rest of the state.
                    SharedPreferences.Editor editor33 = mobshV.edit();
                    editor33.putInt(APP_PREFERENCES_COUNTER33, obshV);
                    editor33.apply();

                    SharedPreferences.Editor editor34 = mnas0.edit();
                    editor34.putInt(APP_PREFERENCES_COUNTER34, nas0);
                    editor34.apply();

                    // Writes back the value that was read at start.
                    SharedPreferences.Editor editor35 = mochif.edit();
                    editor35.putString(APP_PREFERENCES_COUNTER35, ochif);
                    editor35.apply();
                        // Gam is started first and this screen is then finished. Back navigation
                        // from Gam therefore does not return to an already applied result table.
                        startActivity(intent);
                        // закрываем activity
                        finish();


                        // The switch has only this case, so clicks from other views attached to
                        // the same handler do nothing.
                        break;
                }
            }

        };





        // The handler is attached only after all rows are built, so NEXT cannot run while the
        // table is still being built.
        buttonNEXT.setOnClickListener(oclass);







    }

}
