/*
 * Sets up a team game before it starts and hands it to the Igra activity. onCreate binds the
 * views, reads 35 saved values from SharedPreferences, shows them, and only then attaches
 * listeners, so restoring checked states fires none of them. All listeners and the shared click
 * handler oclBtn read and write the same activity fields: team count, names, scores, point and
 * round targets, answer time, option flags and the settings string ochif. The start button writes
 * every value back to storage, starts Igra with the same values as Intent extras and finishes this
 * screen. onResume shows the help panel Infolayout0 each time the activity comes to the
 * foreground.
 */
package com.fentenia;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

/**
 * Activity that holds the whole setup state in plain fields; the only persistence is the start
 * button handler, so values changed here and then abandoned without pressing start are not saved.
 */
public class Chit extends ActionBarActivity {

    /**
     * Displayed totals per team: each is OochN plus ochraundN, recomputed after every arrow press
     * and on open, and never written to storage or sent to Igra.
     */
    int O1, O2, O3, O4, O5;
    int ochraund=0;
    /**
     * Never changed in this class; it always reaches Igra as the extra "RaU" with value 1.
     */
    int RaU = 1;
    /**
     * Only two positions are read or written here: index 10 holds one letter A to E for the chosen
     * toggle, index 11 holds X when sound is on and O when off. Every splice below needs the
     * string to have at least 12 characters.
     */
    String ochif="OOOOOOOOOOOOOOO"; //настройки сложности, выбор темы, настройка звука
    /**
     * Set to 1 or 0 together with ochif index 11 by the sound checkbox; the checkbox state on open
     * comes from ochif, not from this value.
     */
    int nas0; //настройка звука
    /**
     * Two 200-slot arrays passed to Igra under the keys "massch" and "masssl".
     */
    String[] massch = new String[200];
    String[] masssl = new String[200];

    /**
     * Passed to Igra as the long extra "vrem"; separate from the answer time Vraund that the
     * arrows change.
     */
    long vrem  ;
    int gam;
    /**
     * Restored from storage, saved back and sent to Igra without being changed in this class.
     */
    int krug = 0;

    /**
     * Option flags as 0 or 1: nas1 and nas2 follow checkBox1 and checkBox2, nas3 to nas5 follow
     * switch1 to switch3, and at least one of nas3 to nas5 must be 1 for the start button to work.
     */
    int nas1,nas2,nas3,nas4,nas5;
    String namekom1;
    String namekom2;
    String namekom3;
    String namekom4;
    String namekom5;
    /**
     * Number of teams; the arrows keep it between 2 and 5 once it is inside that range, and it
     * decides how many name fields get restored text.
     */
    int kolvo;
    /**
     * Manual score adjustments per team, changed by one per arrow press; saved under counter1 to
     * counter5 and sent to Igra.
     */
    int Ooch1;
    int Ooch2;
    int Ooch3;
    int Ooch4;
    int Ooch5;
    /**
     * Team number restored from storage; the minus arrow on the team count resets it to 1 whenever
     * it would exceed the new count.
     */
    int komanda;
    /**
     * Restored, saved and sent to Igra without being changed here.
     */
    int fin1;
    int fin2;
    int fin3;
    int fin4;
    int fin5;
    /**
     * Point target; the value 100000 marks the infinite mode and is shown as the ∞ sign instead of
     * a number.
     */
    int finOch;
    /**
     * Sent to Igra as the extra "raundoff".
     */
    int raundoff;
    /**
     * Answer time in milliseconds, changed in steps of 5000 and shown in whole seconds.
     */
    long Vraund;
    /**
     * Round target; any value above 50000 is shown as ∞, and buttonBeskR stores 100000 to enter
     * that mode.
     */
    int kolvoRaund;
    /**
     * Restored, saved and sent to Igra without being changed here.
     */
    int check;
    /**
     * Round points per team read from storage; they are added to OochN for display, but no arrow
     * changes them.
     */
    int ochraund1;
    int ochraund2;
    int ochraund3;
    int ochraund4;
    int ochraund5;
    /**
     * Restored and saved back on start, but not included in the extras sent to Igra.
     */
    int obshV;

    /**
     * Names of 35 separate preference files; file mysettingsN holds a single value under key
     * counterN from the second block of constants, so the number in both names must match.
     */
    public static final String APP_PREFERENCES1 = "mysettings1";
    public static final String APP_PREFERENCES2 = "mysettings2";
    public static final String APP_PREFERENCES3 = "mysettings3";
    public static final String APP_PREFERENCES4 = "mysettings4";
    public static final String APP_PREFERENCES5 = "mysettings5";
    public static final String APP_PREFERENCES6 = "mysettings6";
    public static final String APP_PREFERENCES7 = "mysettings7";
    public static final String APP_PREFERENCES8 = "mysettings8";
    public static final String APP_PREFERENCES9 = "mysettings9";
    public static final String APP_PREFERENCES10 = "mysettings10";
    public static final String APP_PREFERENCES11 = "mysettings11";
    public static final String APP_PREFERENCES12 = "mysettings12";
    public static final String APP_PREFERENCES13 = "mysettings13";
    public static final String APP_PREFERENCES14 = "mysettings14";
    public static final String APP_PREFERENCES15 = "mysettings15";
    public static final String APP_PREFERENCES16 = "mysettings16";
    public static final String APP_PREFERENCES17 = "mysettings17";
    public static final String APP_PREFERENCES18 = "mysettings18";
    public static final String APP_PREFERENCES19 = "mysettings19";
    public static final String APP_PREFERENCES20 = "mysettings20";
    public static final String APP_PREFERENCES21 = "mysettings21";
    public static final String APP_PREFERENCES22 = "mysettings22";
    public static final String APP_PREFERENCES23 = "mysettings23";
    public static final String APP_PREFERENCES24 = "mysettings24";
    public static final String APP_PREFERENCES25 = "mysettings25";
    public static final String APP_PREFERENCES26 = "mysettings26";
    public static final String APP_PREFERENCES27 = "mysettings27";
    public static final String APP_PREFERENCES28 = "mysettings28";
    public static final String APP_PREFERENCES29 = "mysettings29";
    public static final String APP_PREFERENCES30 = "mysettings30";
    public static final String APP_PREFERENCES31 = "mysettings31";
    public static final String APP_PREFERENCES32 = "mysettings32";
    public static final String APP_PREFERENCES33 = "mysettings33";
    public static final String APP_PREFERENCES34 = "mysettings34";
    public static final String APP_PREFERENCES35 = "mysettings35";
    public static final String APP_PREFERENCES_COUNTER1 = "counter1"; //ключи для считывания и перезаписи данных
    public static final String APP_PREFERENCES_COUNTER2 = "counter2";
    public static final String APP_PREFERENCES_COUNTER3 = "counter3";
    public static final String APP_PREFERENCES_COUNTER4 = "counter4";
    public static final String APP_PREFERENCES_COUNTER5 = "counter5";
    public static final String APP_PREFERENCES_COUNTER6 = "counter6";
    public static final String APP_PREFERENCES_COUNTER7 = "counter7";
    public static final String APP_PREFERENCES_COUNTER8 = "counter8";
    public static final String APP_PREFERENCES_COUNTER9 = "counter9";
    public static final String APP_PREFERENCES_COUNTER10 = "counter10";
    public static final String APP_PREFERENCES_COUNTER11 = "counter11";
    public static final String APP_PREFERENCES_COUNTER12 = "counter12";
    public static final String APP_PREFERENCES_COUNTER13 = "counter13";
    public static final String APP_PREFERENCES_COUNTER14 = "counter14";
    public static final String APP_PREFERENCES_COUNTER15 = "counter15";
    public static final String APP_PREFERENCES_COUNTER16 = "counter16";
    public static final String APP_PREFERENCES_COUNTER17 = "counter17";
    public static final String APP_PREFERENCES_COUNTER18 = "counter18";
    public static final String APP_PREFERENCES_COUNTER19 = "counter19";
    public static final String APP_PREFERENCES_COUNTER20 = "counter20";
    public static final String APP_PREFERENCES_COUNTER21 = "counter21";
    public static final String APP_PREFERENCES_COUNTER22 = "counter22";
    public static final String APP_PREFERENCES_COUNTER23 = "counter23";
    public static final String APP_PREFERENCES_COUNTER24 = "counter24";
    public static final String APP_PREFERENCES_COUNTER25 = "counter25";
    public static final String APP_PREFERENCES_COUNTER26 = "counter26";
    public static final String APP_PREFERENCES_COUNTER27 = "counter27";
    public static final String APP_PREFERENCES_COUNTER28 = "counter28";
    public static final String APP_PREFERENCES_COUNTER29 = "counter29";
    public static final String APP_PREFERENCES_COUNTER30 = "counter30";
    public static final String APP_PREFERENCES_COUNTER31 = "counter31";
    public static final String APP_PREFERENCES_COUNTER32 = "counter32";
    public static final String APP_PREFERENCES_COUNTER33 = "counter33";
    public static final String APP_PREFERENCES_COUNTER34 = "counter34";
    public static final String APP_PREFERENCES_COUNTER35 = "counter35";

    /**
     * Help-panel text views, bound in onCreate.
     */
    TextView InfoDopZad;
    TextView InfoTipRis;
    TextView InfoTipPokas;
    TextView InfoTipRassk;
    TextView InfoObsh;
    TextView InfoOch;
    TextView InfoRaund;

    /**
     * Letters compared with ochif: A to E at index 10 select which of the five toggles is on, X at
     * index 11 means the sound checkbox is checked.
     */
    char A = 'A';
    char B = 'B';
    char C = 'C';
    char D = 'D';
    char E = 'E';
    char X = 'X';

    /**
     * The five toggles act as one exclusive choice: checking one unchecks the other four, and the
     * checked one is made unclickable so it cannot be turned off by tapping it again.
     */
    ToggleButton buttonLegko; //выпадающие кнопки
    ToggleButton buttonSredn;
    ToggleButton buttonSlozhnee;
    ToggleButton buttonThema1;
    ToggleButton buttonThema2;
    /**
     * Checkbox and switch states map to nas1, nas2, nas0 and nas3 to nas5; they only change
     * fields, and storage is written on start.
     */
    CheckBox checkBoxZvuk; //опции и их значения
    CheckBox checkBox1;
    CheckBox checkBox2;
    Switch switch1;
    Switch switch2;
    Switch switch3;
    /**
     * Greyed and made unclickable whenever all three switches are off, so a game cannot start
     * without at least one of those modes.
     */
    Button buttonNach;
    Button button01; //стрелки для изменения очков участников
    Button button02;
    Button button03;
    Button button04;
    Button button05;
    Button button11;
    Button button22;
    Button button33;
    Button button44;
    Button button55;

    /**
     * The five name fields are cast to EditText in onCreate but kept as TextView; their typed
     * text, not namekom1 to namekom5, is what gets saved and sent on start.
     */
    TextView editText1; //названия команд/участников
    TextView editText2;
    TextView editText3;
    TextView editText4;
    TextView editText5;
    TextView editText11; //очки команд/участников
    TextView editText22;
    TextView editText33;
    TextView editText44;
    TextView editText55;
    TextView editTextkolvo; //количество участников
    TextView editTextkolvoO; //Очков для победы
    TextView editTextkolvoR; //Раундов для победы
    TextView editTextvrem; //Время для ответа

    Button buttonPl; //кнопка "+" для увеличения количества участников
    Button buttonMin; //кнопка "-" для уменьшения количества участников
    Button buttonMinR; //кнопка "-" для удаления раундов
    Button buttonMinV; //кнопка "-" для удаления времени
    Button buttonMinO; //кнопка "-" для удаления очков для победы
    Button buttonPlO; //кнопка "+" для прибавления очков для победы
    Button buttonPlR; //кнопка "+" для прибавления раундов
    Button buttonPlV; //кнопка "+" для прибавления времени
    Button buttonBeskO; //кнопка "бесконечность" для выбора режима игры очков
    Button buttonBeskR; //кнопка "бесконечность" для выбора режима игры раундов
    Button cancel0; //кнопка "закрыть" справочник

    /**
     * Shown with an animation in onResume and hidden again by cancel0 or by a tap on the panel
     * itself.
     */
    LinearLayout Infolayout0; //справочник

            /**
             * Order matters: setContentView must run before any findViewById, storage must be
             * opened before it is read, and listeners are attached after the views are filled so
             * that restoring states triggers no handler.
             */
            @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chit); //отображение дизайна окна одтого из layout


        // findViewById only finds views after setContentView has inflated the layout; calling it
        // earlier returns null for each of these.
        buttonNach = (Button)findViewById(R.id.buttonNach);
        button01 = (Button)findViewById(R.id.button01);
        button02 = (Button)findViewById(R.id.button02);
        button03 = (Button)findViewById(R.id.button03);
        button04 = (Button)findViewById(R.id.button04);
        button05 = (Button)findViewById(R.id.button05);
        button11 = (Button)findViewById(R.id.button11);
        button22 = (Button)findViewById(R.id.button22);
        button33 = (Button)findViewById(R.id.button33);
        button44 = (Button)findViewById(R.id.button44);
        button55 = (Button)findViewById(R.id.button55);
        InfoOch= (TextView) findViewById(R.id.InfoOch);
        InfoRaund = (TextView) findViewById(R.id.InfoRaund);
        InfoTipRassk = (TextView) findViewById(R.id.InfoTipRassk);
        InfoTipPokas = (TextView) findViewById(R.id.InfoTipPokas);
        InfoTipRis = (TextView) findViewById(R.id.InfoTipRis);
        InfoDopZad = (TextView) findViewById(R.id.InfoDopZad);
        InfoObsh = (TextView) findViewById(R.id.InfoObsh);
        editText1 = (EditText)findViewById(R.id.editText1);
        editText2 = (EditText)findViewById(R.id.editText2);
        editText3 = (EditText)findViewById(R.id.editText3);
        editText4 = (EditText)findViewById(R.id.editText4);
        editText5 = (EditText)findViewById(R.id.editText5);
        editText11 = (TextView) findViewById(R.id.editText11);
        editText22 = (TextView) findViewById(R.id.editText22);
        editText33 = (TextView) findViewById(R.id.editText33);
        editText44 = (TextView) findViewById(R.id.editText44);
        editText55 = (TextView) findViewById(R.id.editText55);
        editTextkolvo = (TextView) findViewById(R.id.editTextkolvo);
        editTextkolvoO = (TextView) findViewById(R.id.editTextkolvoO);
        editTextkolvoR = (TextView) findViewById(R.id.editTextkolvoR);
        editTextvrem = (TextView) findViewById(R.id.editTextvrem);
        switch1 = (Switch) findViewById(R.id.switch1);
        switch2 = (Switch) findViewById(R.id.switch2);
        switch3 = (Switch) findViewById(R.id.switch3);
        cancel0 = (Button) findViewById(R.id.cancel0);
        Infolayout0 = (LinearLayout) findViewById(R.id.Infolayout0);


        // Each of the 35 values has its own file, numbered like its key.
        mOoch1 = getSharedPreferences(APP_PREFERENCES1, Context.MODE_PRIVATE); //хранилища для считывания и перезаписи данных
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


        // getInt returns the given default 0 when a key was never written, so on first launch
        // every manual score and round score starts at zero.
        Ooch1 = mOoch1.getInt(APP_PREFERENCES_COUNTER1, 0);
        Ooch2 = mOoch2.getInt(APP_PREFERENCES_COUNTER2, 0);
        Ooch3 = mOoch3.getInt(APP_PREFERENCES_COUNTER3, 0);
        Ooch4 = mOoch4.getInt(APP_PREFERENCES_COUNTER4, 0);
        Ooch5 = mOoch5.getInt(APP_PREFERENCES_COUNTER5, 0);
        ochraund1 = mochraund1.getInt(APP_PREFERENCES_COUNTER6, 0);
        ochraund2 = mochraund2.getInt(APP_PREFERENCES_COUNTER7, 0);
        ochraund3 = mochraund3.getInt(APP_PREFERENCES_COUNTER8, 0);
        ochraund4 = mochraund4.getInt(APP_PREFERENCES_COUNTER9, 0);
        ochraund5 = mochraund5.getInt(APP_PREFERENCES_COUNTER10, 0);
        // The default here is the field's current value, so a name that was never saved keeps
        // whatever the field held before the read.
        namekom1 = mnamekom1.getString(APP_PREFERENCES_COUNTER11, namekom1);
        namekom2 = mnamekom2.getString(APP_PREFERENCES_COUNTER12, namekom2);
        namekom3 = mnamekom3.getString(APP_PREFERENCES_COUNTER13, namekom3);
        namekom4 = mnamekom4.getString(APP_PREFERENCES_COUNTER14, namekom4);
        namekom5 = mnamekom5.getString(APP_PREFERENCES_COUNTER15, namekom5);
        // These defaults are also the fields' own values, which for the uninitialised int fields
        // is 0; a fresh install therefore starts with kolvo 0, finOch 0 and kolvoRaund 0 until the
        // arrows change them.
        komanda = mkomanda.getInt(APP_PREFERENCES_COUNTER16, komanda);
        krug = mkrug.getInt(APP_PREFERENCES_COUNTER17, krug);
        finOch = mfinOch.getInt(APP_PREFERENCES_COUNTER18, finOch);
        fin1 = mfin1.getInt(APP_PREFERENCES_COUNTER19, fin1);
        fin2 = mfin2.getInt(APP_PREFERENCES_COUNTER20, fin2);
        fin3 = mfin3.getInt(APP_PREFERENCES_COUNTER21, fin3);
        fin4 = mfin4.getInt(APP_PREFERENCES_COUNTER22, fin4);
        fin5 = mfin5.getInt(APP_PREFERENCES_COUNTER23, fin5);
        check = mcheck.getInt(APP_PREFERENCES_COUNTER24, check);
        kolvoRaund = mkolvoRaund.getInt(APP_PREFERENCES_COUNTER25, kolvoRaund);
        // Vraund is stored with putLong, so it must be read with getLong; reading a long key with
        // getInt throws ClassCastException.
        Vraund = mVraund.getLong(APP_PREFERENCES_COUNTER26, Vraund);
        kolvo = mkolvo.getInt(APP_PREFERENCES_COUNTER27, kolvo);
        nas1 = mnas1.getInt(APP_PREFERENCES_COUNTER28, nas1);
        nas2 = mnas2.getInt(APP_PREFERENCES_COUNTER29, nas2);
        nas3 = mnas3.getInt(APP_PREFERENCES_COUNTER30, nas3);
        nas4 = mnas4.getInt(APP_PREFERENCES_COUNTER31, nas4);
        nas5 = mnas5.getInt(APP_PREFERENCES_COUNTER32, nas5);
        obshV = mobshV.getInt(APP_PREFERENCES_COUNTER33, obshV);
        nas0 = mnas0.getInt(APP_PREFERENCES_COUNTER34, nas0);
        // Falls back to the 15-letter default, which keeps indexes 10 and 11 valid for the charAt
        // checks and substring splices below.
        ochif = mochif.getString(APP_PREFERENCES_COUNTER35, ochif);

        buttonPl = (Button) findViewById(R.id.buttonPl);
        buttonMin = (Button) findViewById(R.id.buttonMin);
        buttonMinR = (Button) findViewById(R.id.buttonMinR);
        buttonMinO = (Button) findViewById(R.id.buttonMinO);
        buttonMinV = (Button) findViewById(R.id.buttonMinV);
        buttonPlO = (Button) findViewById(R.id.buttonPlO);
        buttonPlR = (Button) findViewById(R.id.buttonPlR);
        buttonPlV = (Button) findViewById(R.id.buttonPlV);
        buttonBeskO = (Button) findViewById(R.id.buttonBeskO);
        buttonBeskR = (Button) findViewById(R.id.buttonBeskR);
        checkBox1 = (CheckBox) findViewById(R.id.checkBox1);
        checkBox2 = (CheckBox) findViewById(R.id.checkBox2);
        checkBoxZvuk = (CheckBox) findViewById(R.id.checkBoxZvuk);
        buttonLegko = (ToggleButton) findViewById(R.id.buttonLegko);
        buttonSredn = (ToggleButton) findViewById(R.id.buttonSredn);
        buttonSlozhnee = (ToggleButton) findViewById(R.id.buttonSlozhnee);
        buttonThema1 = (ToggleButton) findViewById(R.id.buttonThema1);
        buttonThema2 = (ToggleButton) findViewById(R.id.buttonThema2);

        // Restored before the switch listeners exist, so the start button's enabled look is not
        // recomputed here; that is done once at the end of onCreate.
        if (nas3 == 1){                  switch1.setChecked(true);      } else switch1.setChecked(false);
        if (nas4 == 1){                  switch2.setChecked(true);      } else switch2.setChecked(false);
        if (nas5 == 1){                  switch3.setChecked(true);      } else switch3.setChecked(false);

        // First restore of the exclusive choice from ochif index 10; any letter other than A to E
        // leaves the toggles as the layout defined them.
        if (ochif.charAt(10) == A) {
            buttonLegko.setChecked(true);
            buttonLegko.setClickable(false);
            buttonSlozhnee.setChecked(false);
            buttonThema1.setChecked(false);
            buttonThema2.setChecked(false);
        } else if (ochif.charAt(10) == B) {
            buttonLegko.setChecked(false);
            buttonLegko.setClickable(true);
            buttonSlozhnee.setChecked(false);
            buttonThema1.setChecked(false);
            buttonThema2.setChecked(false);
        } else if (ochif.charAt(10) == C) {
            buttonLegko.setChecked(false);
            buttonLegko.setClickable(false);
            buttonSlozhnee.setChecked(true);
            buttonThema1.setChecked(false);
            buttonThema2.setChecked(false);
        } else if (ochif.charAt(10) == D) {
            buttonLegko.setChecked(false);
            buttonLegko.setClickable(false);
            buttonSlozhnee.setChecked(false);
            buttonThema1.setChecked(true);
            buttonThema2.setChecked(false);
        } else if (ochif.charAt(10) == E) {
            buttonLegko.setChecked(false);
            buttonLegko.setClickable(false);
            buttonSlozhnee.setChecked(false);
            buttonThema1.setChecked(false);
            buttonThema2.setChecked(true);
        }

        // Each switch listener updates its own flag and then recomputes the start button from all
        // three flags, so the order in which switches are flipped does not matter.
        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked)
            {
                if (isChecked) nas3 = 1;
                else nas3 = 0;

                // Example: nas3 1, nas4 0, nas5 0 keeps start active; turning switch1 off makes
                // all three 0, which greys the button and makes it unclickable.
                if (nas3 == 0 && nas4 == 0 && nas5 == 0)  {
                    buttonNach.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
                    buttonNach.setTextColor(getResources().getColor(R.color.myneaktiv));
                    buttonNach.setClickable(false);
                }
                else {
                    buttonNach.setBackgroundDrawable(getResources().getDrawable(R.drawable.dalshe));
                    buttonNach.setTextColor(getResources().getColor(R.color.myaktivtext));
                    buttonNach.setClickable(true);
                }
            }
        });
        switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked)
            {
                if (isChecked) nas4 = 1;
                else nas4 = 0;

                if (nas3 == 0 && nas4 == 0 && nas5 == 0)  {
                    buttonNach.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
                    buttonNach.setTextColor(getResources().getColor(R.color.myneaktiv));
                    buttonNach.setClickable(false);
                }
                else {
                    buttonNach.setBackgroundDrawable(getResources().getDrawable(R.drawable.dalshe));
                    buttonNach.setTextColor(getResources().getColor(R.color.myaktivtext));
                    buttonNach.setClickable(true);
                }
            }
        });
        switch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked)
            {
                if (isChecked) nas5 = 1;
                else nas5 = 0;

                if (nas3 == 0 && nas4 == 0 && nas5 == 0)  {
                    buttonNach.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
                    buttonNach.setTextColor(getResources().getColor(R.color.myneaktiv));
                    buttonNach.setClickable(false);
                }
                else {

                    buttonNach.setBackgroundDrawable(getResources().getDrawable(R.drawable.dalshe));
                    buttonNach.setTextColor(getResources().getColor(R.color.myaktivtext));
                    buttonNach.setClickable(true);
                }
            }
        });


                // Only the first kolvo name fields get saved text; the remaining ones get a hint.
                // With kolvo 3, fields 1 to 3 show names and fields 4 and 5 show the hint; a kolvo
                // outside 2 to 5 sets none of them.
                if (kolvo == 5) {
                    editText1.setText("" + namekom1);
                    editText2.setText("" + namekom2);
                    editText3.setText("" + namekom3);
                    editText4.setText("" + namekom4);
                    editText5.setText("" + namekom5);
                }
                if (kolvo == 4) {
                    editText1.setText("" + namekom1);
                    editText2.setText("" + namekom2);
                    editText3.setText("" + namekom3);
                    editText4.setText("" + namekom4);
                    editText5.setHint("Название команды");
                }
                if (kolvo == 3) {
                    editText1.setText("" + namekom1);
                    editText2.setText("" + namekom2);
                    editText3.setText("" + namekom3);
                    editText4.setHint("Название команды");
                    editText5.setHint("Название команды");
                }
                if (kolvo == 2) {
                    editText1.setText("" + namekom1);
                    editText2.setText("" + namekom2);
                    editText3.setHint("Название команды");
                    editText4.setHint("Название команды");
                    editText5.setHint("Название команды");
                }

        // Example: Ooch1 3 and ochraund1 2 make O1 5, which is the number shown for team 1.
        O1= Ooch1 + ochraund1;
        O2= Ooch2 + ochraund2;
        O3= Ooch3 + ochraund3;
        O4= Ooch4 + ochraund4;
        O5= Ooch5 + ochraund5;
                        editText11.setText("" + O1);
                        editText22.setText("" + O2);
                        editText33.setText("" + O3);
                        editText44.setText("" + O4);
                        editText55.setText("" + O5);
                        editTextkolvo.setText("" + kolvo);
                        // An exact test against 100000, unlike the round target below, which uses
                        // a threshold.
                        if (finOch == 100000) {
                            editTextkolvoO.setText("\u221E");
                        } else
                        editTextkolvoO.setText("" + finOch);

                        // Any round count above 50000 shows ∞, so the arrows treat every such
                        // value as the infinite mode.
                        if (kolvoRaund > 50000) {
                            editTextkolvoR.setText("\u221E");
                        } else
                        editTextkolvoR.setText("" + kolvoRaund);

                        // Integer division drops the remainder: 7500 ms would show as 7.
                        editTextvrem.setText("" + (Vraund/1000));

                // Checkbox states restored from the saved flags before their listeners are
                // attached.
                if (nas1 == 1) {
                    checkBox1.setChecked(true);
                } else checkBox1.setChecked(false);
                if (nas2 == 1) {
                    checkBox2.setChecked(true);
                } else checkBox2.setChecked(false);
        // The sound checkbox is restored from ochif index 11, not from nas0.
        if (ochif.charAt(11) == X) {
            checkBoxZvuk.setChecked(true);
        } else checkBoxZvuk.setChecked(false);

                // These listeners only set nas1 and nas2; the values reach storage and Igra only
                // when start is pressed.
                checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                        if (isChecked) { nas1 = 1;  }
                        else nas1 = 0;
                    }});
                checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView,boolean isChecked)
                    {
                        if (isChecked) { nas2 = 1;  }
                        else nas2 = 0;
                    }});
                // Keeps nas0 and ochif index 11 in step, since one is saved as a flag and the
                // other inside the settings string.
                checkBoxZvuk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView,boolean isChecked)
                    {
                        // Replaces just index 11: substring(0,11) keeps indexes 0 to 10, the new
                        // letter takes index 11, substring(12) adds the rest, so the length stays
                        // the same. For the default string, checking gives O's with an X at index
                        // 11.
                        if (isChecked) { nas0 = 1; ochif = ochif.substring(0,11) + "X" + ochif.substring(12);}
                        else {nas0 = 0; ochif = ochif.substring(0,11) + "O" + ochif.substring(12);}
                    }

                });

        //Определение цвета для выпадающих кнопок сложности
        buttonLegko.setChecked(false);
                // All five are cleared and one is re-checked by letter; no toggle listener exists
                // yet, so the blue background that a listener would apply has to be set by hand
                // here.
                buttonSredn.setChecked(false);
                buttonSlozhnee.setChecked(false);
                buttonThema1.setChecked(false);
                buttonThema2.setChecked(false);
                // Example: a saved ochif with B at index 10 checks buttonSredn and paints it blue
                // while the other four stay unchecked.
                if (ochif.charAt(10) == A) {
            buttonLegko.setChecked(true);
                    buttonLegko.setBackgroundDrawable(getResources().getDrawable(R.drawable.blyebutton));
        }
        else if (ochif.charAt(10) == B) {
            buttonSredn.setChecked(true);
                    buttonSredn.setBackgroundDrawable(getResources().getDrawable(R.drawable.blyebutton));
                }
        else if (ochif.charAt(10) == C) {
            buttonSlozhnee.setChecked(true);
                    buttonSlozhnee.setBackgroundDrawable(getResources().getDrawable(R.drawable.blyebutton));
                }
        else if (ochif.charAt(10) == D) {
                    buttonThema1.setChecked(true);
                    buttonThema1.setBackgroundDrawable(getResources().getDrawable(R.drawable.blyebutton));
                }
        else if (ochif.charAt(10) == E) {
                    buttonThema2.setChecked(true);
                    buttonThema2.setBackgroundDrawable(getResources().getDrawable(R.drawable.blyebutton));
                }

        // Each toggle listener repeats one pattern: on check, uncheck the other four, paint itself
        // active, lock itself, and write its letter into ochif index 10.
        buttonLegko.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Calling setChecked(false) on the siblings runs their own listeners, which take
                // the else branch and make them clickable again.
                if (isChecked) {
                    buttonSlozhnee.setChecked(false);
                    buttonSredn.setChecked(false);
                    buttonThema1.setChecked(false);
                    buttonThema2.setChecked(false);
                    buttonLegko.setBackgroundDrawable(getResources().getDrawable(R.drawable.blyebutton));
                    buttonLegko.setTextColor(getResources().getColor(R.color.myaktivtext));
                    buttonLegko.setClickable(false);
                    // Splices index 10 the same way as the sound letter: the default 15 O's become
                    // O's with an A at index 10, the rest unchanged.
                    ochif = ochif.substring(0, 10) + "A" + ochif.substring(11);
                } else {
                    // Reached when a sibling toggle unchecks this one; the inactive background and
                    // clickability return so it can be chosen again.
                    buttonLegko.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
                    buttonLegko.setClickable(true);
                }
            }
        });
        // Same pattern as buttonLegko, writing B into ochif index 10.
        buttonSredn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    buttonLegko.setChecked(false);
                    buttonSlozhnee.setChecked(false);
                    buttonThema1.setChecked(false);
                    buttonThema2.setChecked(false);
                    buttonSredn.setBackgroundDrawable(getResources().getDrawable(R.drawable.blyebutton));
                    buttonSredn.setTextColor(getResources().getColor(R.color.myaktivtext));
                    buttonSredn.setClickable(false);
                    ochif = ochif.substring(0, 10) + "B" + ochif.substring(11);
                } else {
                    buttonSredn.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
                    buttonSredn.setClickable(true);
                }
            }
        });
        // Same pattern, writing C into ochif index 10.
        buttonSlozhnee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    buttonLegko.setChecked(false);
                    buttonSredn.setChecked(false);
                    buttonThema1.setChecked(false);
                    buttonThema2.setChecked(false);
                    buttonSlozhnee.setBackgroundDrawable(getResources().getDrawable(R.drawable.blyebutton));
                    buttonSlozhnee.setTextColor(getResources().getColor(R.color.myaktivtext));
                    buttonSlozhnee.setClickable(false);
                    ochif = ochif.substring(0, 10) + "C" + ochif.substring(11);
                } else {
                    buttonSlozhnee.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
                    buttonSlozhnee.setClickable(true);
                }
            }
        });
        // Same pattern, writing D into ochif index 10.
        buttonThema1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    buttonLegko.setChecked(false);
                    buttonSredn.setChecked(false);
                    buttonSlozhnee.setChecked(false);
                    buttonThema2.setChecked(false);
                    buttonThema1.setBackgroundDrawable(getResources().getDrawable(R.drawable.blyebutton));
                    buttonThema1.setTextColor(getResources().getColor(R.color.myaktivtext));
                    buttonThema1.setClickable(false);
                    ochif = ochif.substring(0, 10) + "D" + ochif.substring(11);
                } else {
                    buttonThema1.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
                    buttonThema1.setClickable(true);
                }
            }
        });
        // Same pattern, writing E into ochif index 10.
        buttonThema2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    buttonLegko.setChecked(false);
                    buttonSredn.setChecked(false);
                    buttonSlozhnee.setChecked(false);
                    buttonThema1.setChecked(false);
                    buttonThema2.setBackgroundDrawable(getResources().getDrawable(R.drawable.blyebutton));
                    buttonThema2.setTextColor(getResources().getColor(R.color.myaktivtext));
                    buttonThema2.setClickable(false);
                    ochif = ochif.substring(0, 10) + "E" + ochif.substring(11);
                } else {
                    buttonThema2.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
                    buttonThema2.setClickable(true);
                }
            }
        });

        // общий обработчик нажатий
        View.OnClickListener oclBtn = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int j = v.getId();
                switch (j) {

                    // Plus arrows add one to OochN and redisplay OochN plus ochraundN; ochraundN
                    // never changes in this handler.
                    case R.id.button11:
                        Ooch1 = Ooch1 + 1;
                        O1= Ooch1 + ochraund1;
                        editText11.setText("" + O1);
                        break;
                    case R.id.button22:
                        Ooch2= Ooch2 + 1;
                        O2= Ooch2 + ochraund2;
                        editText22.setText("" + O2);
                        break;
                    case R.id.button33:
                        Ooch3= Ooch3 + 1;
                        O3= Ooch3 + ochraund3;
                        editText33.setText("" + O3);
                        break;
                    case R.id.button44:
                        Ooch4= Ooch4 + 1;
                        O4= Ooch4 + ochraund4;
                        editText44.setText("" + O4);
                        break;
                    case R.id.button55:
                        Ooch5= Ooch5 + 1;
                        O5= Ooch5 + ochraund5;
                        editText55.setText("" + O5);
                        break;
                    // Minus arrows subtract one with no lower bound, so a shown total can go below
                    // zero.
                    case R.id.button01:
                        Ooch1 = Ooch1 -1;
                        O1= Ooch1 + ochraund1;
                        editText11.setText("" + O1);
                        break;
                        case R.id.button02:
                            Ooch2= Ooch2 - 1;
                            O2= Ooch2 + ochraund2;
                            editText22.setText("" + O2);
                            break;
                            case R.id.button03:
                                Ooch3= Ooch3-1;
                                O3= Ooch3 + ochraund3;
                                editText33.setText("" + O3);
                                break;
                                case R.id.button04:
                                    Ooch4= Ooch4 - 1;
                                    O4= Ooch4 + ochraund4;
                                    editText44.setText("" + O4);
                                    break;
                                    case R.id.button05:
                                        Ooch5= Ooch5-1;
                                        O5= Ooch5 + ochraund5;
                                        editText55.setText("" + O5);
                                        break;
                    // Lowers the team count but never below 2.
                    case R.id.buttonMin:
                        if (kolvo > 2) kolvo = kolvo - 1;
                        // A team number above the new count is reset to 1. Example: kolvo 5 to 4
                        // with komanda 5 gives komanda 1; with komanda 3 it stays 3.
                        if ((kolvo == 4) && (komanda == 5)) komanda = 1;
                        if ((kolvo == 3) && (komanda == 5)) komanda = 1;
                        if ((kolvo == 3) && (komanda == 4)) komanda = 1;
                        if ((kolvo == 2) && (komanda == 5)) komanda = 1;
                        if ((kolvo == 2) && (komanda == 4)) komanda = 1;
                        if ((kolvo == 2) && (komanda == 3)) komanda = 1;
                        // Only the count display is refreshed here; the name fields and their
                        // hints are not redrawn.
                        editTextkolvo.setText("" + kolvo);
                        break;

                    case R.id.buttonPl:
                        // Raises the team count up to 5; komanda needs no check because it cannot
                        // exceed a larger count.
                        if (kolvo < 5) kolvo = kolvo + 1;
                        editTextkolvo.setText("" + kolvo);
                        break;

                    case R.id.buttonMinR:
                        // Leaving the infinity mode with minus lands on 10 rounds: any value shown
                        // as ∞ (Gam counts 100000 down each round) becomes 11, and the decrement
                        // below makes it 10. A finite value just drops by one and is held at a
                        // minimum of 1.
                        if (kolvoRaund > 50000) kolvoRaund = 10 + 1;
                        kolvoRaund = kolvoRaund - 1;
                        if (kolvoRaund <= 0) kolvoRaund = 1;
                        editTextkolvoR.setText("" + kolvoRaund);
                        break;

                    case R.id.buttonMinV:
                        // Removes 5 seconds. Example: 30000 becomes 25000 and shows 25.
                        Vraund = Vraund - 5000;
                        // Time is clamped at 0 while the field shows 1, which matches the 1000 ms
                        // that the start handler puts in place of 0.
                        if (Vraund <= 0) {Vraund = 0; editTextvrem.setText("1"); }
                        else editTextvrem.setText("" + (Vraund/1000));
                        break;

                    case R.id.buttonPlR:
                        // Leaving the infinity mode with plus also lands on 10: ∞ becomes 9,
                        // and the increment makes it 10, so both arrows return to the same finite
                        // start. The finite count has no upper bound.
                        if (kolvoRaund > 50000) kolvoRaund = 9;
                        kolvoRaund = kolvoRaund + 1;
                        editTextkolvoR.setText("" + kolvoRaund);
                        break;

                    case R.id.buttonPlV:
                        // Adds 5 seconds with no upper bound; 30000 becomes 35000 and shows 35.
                        Vraund = Vraund + 5000;
                        editTextvrem.setText("" + (Vraund/1000));
                        break;

                    case R.id.buttonMinO:
                        // From infinity the minus arrow lands on 50: 100000 becomes 51 and the
                        // decrement makes it 50. A finite value drops by one and is held at a
                        // minimum of 1.
                        if (finOch == 100000) finOch = 50 + 1;
                        finOch = finOch - 1;
                        if (finOch <= 0) finOch = 1;
                        editTextkolvoO.setText("" + finOch);
                        break;

                    case R.id.buttonPlO:
                        // From infinity the plus arrow also lands on 50: 100000 becomes 49 and the
                        // increment makes it 50. Finite values have no upper bound.
                        if (finOch == 100000) finOch = 50 - 1;
                        finOch = finOch + 1;
                        editTextkolvoO.setText("" + finOch);
                        break;

                        // Stores the exact value 100000 that the minus and plus arrows and the
                        // restore code test for.
                        case R.id.buttonBeskO:
                            finOch = 100000;
                            editTextkolvoO.setText("\u221E");
                            break;

                    // 100000 is above the 50000 threshold, so the display and both round arrows
                    // treat it as the infinite mode.
                    case R.id.buttonBeskR:
                        kolvoRaund = 100000;
                        editTextkolvoR.setText("\u221E");
                        break;

                    case R.id.buttonNach://сохранение настроек и переход к игре
                        // Guarantees a positive answer time before saving and sending: a time held
                        // at 0 becomes 1000 ms.
                        if (Vraund <= 0) Vraund = 1000;
                        // Each of the 35 values is written to its own file with its own editor;
                        // apply updates the in-memory copy at once and writes to disk in the
                        // background, so the next onCreate reads the new values.
                        SharedPreferences.Editor editor1 = mOoch1.edit();
                        editor1.putInt(APP_PREFERENCES_COUNTER1, Ooch1);
                        editor1.apply();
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
                        // Names are saved from what is typed in the fields, so edits made on this
                        // screen are what the next visit restores.
                        editor11.putString(APP_PREFERENCES_COUNTER11, editText1.getText().toString());
                        editor11.apply();
                        SharedPreferences.Editor editor12 = mnamekom2.edit();
                        editor12.putString(APP_PREFERENCES_COUNTER12, editText2.getText().toString());
                        editor12.apply();
                        SharedPreferences.Editor editor13 = mnamekom3.edit();
                        editor13.putString(APP_PREFERENCES_COUNTER13, editText3.getText().toString());
                        editor13.apply();
                        SharedPreferences.Editor editor14 = mnamekom4.edit();
                        editor14.putString(APP_PREFERENCES_COUNTER14, editText4.getText().toString());
                        editor14.apply();
                        SharedPreferences.Editor editor15 = mnamekom5.edit();
                        editor15.putString(APP_PREFERENCES_COUNTER15, editText5.getText().toString());
                        editor15.apply();
                        SharedPreferences.Editor editor16 = mkomanda.edit();
                        editor16.putInt(APP_PREFERENCES_COUNTER16, komanda);
                        editor16.apply();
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
                        SharedPreferences.Editor editor33 = mobshV.edit();
                        editor33.putInt(APP_PREFERENCES_COUNTER33, obshV);
                        editor33.apply();
                        SharedPreferences.Editor editor34 = mnas0.edit();
                        editor34.putInt(APP_PREFERENCES_COUNTER34, nas0);
                        editor34.apply();
                        SharedPreferences.Editor editor35 = mochif.edit();
                        editor35.putString(APP_PREFERENCES_COUNTER35, ochif);
                        editor35.apply();

                        // Extra keys equal the field names, and their types must match what Igra
                        // reads: Vraund and vrem are long, massch and masssl are String arrays,
                        // the rest int or String.
                        Intent intent = new Intent(Chit.this, Igra.class); //Вызов окна с игрой
                        intent.putExtra("massch", massch);
                        intent.putExtra("masssl", masssl);
                        intent.putExtra("komanda", komanda);
                        intent.putExtra("vrem", vrem);
                        intent.putExtra("gam", gam);
                        intent.putExtra("krug", krug);
                        intent.putExtra("namekom1", editText1.getText().toString());
                        intent.putExtra("namekom2", editText2.getText().toString());
                        intent.putExtra("namekom3", editText3.getText().toString());
                        intent.putExtra("namekom4", editText4.getText().toString());
                        intent.putExtra("namekom5", editText5.getText().toString());
                        intent.putExtra("nas1", nas1);
                        intent.putExtra("nas2", nas2);
                        intent.putExtra("nas3", nas3);
                        intent.putExtra("nas4", nas4);
                        intent.putExtra("nas5", nas5);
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
                        // RaU, raundoff, vrem, gam, massch and masssl are sent without being
                        // saved; obshV and nas0 are saved without being sent.
                        intent.putExtra("RaU", RaU);
                        intent.putExtra("check", check);
                        intent.putExtra("raundoff", raundoff);
                        intent.putExtra("kolvoRaund", kolvoRaund);
                        intent.putExtra("Vraund", Vraund);
                        intent.putExtra("Ooch1", Ooch1);
                        intent.putExtra("Ooch2", Ooch2);
                        intent.putExtra("Ooch3", Ooch3);
                        intent.putExtra("Ooch4", Ooch4);
                        intent.putExtra("Ooch5", Ooch5);
                        intent.putExtra("kolvo", kolvo);
                        // finish removes this screen after Igra starts, so pressing Back in Igra
                        // does not return to this setup screen.
                        startActivity(intent);
                        finish();
                        break;

                    // Closing the help panel only hides it; onResume shows it again the next time
                    // this activity comes to the foreground.
                    case R.id.cancel0:
                            Infolayout0.setVisibility(View.GONE);
                        break;

                    // A tap anywhere on the panel also hides it.
                    case R.id.Infolayout0:
                        Infolayout0.setVisibility(View.GONE);
                        break;

                }
            }
        };

        // назначаем обработчик кнопкам
        buttonLegko.setOnClickListener(oclBtn);
        // Registered with oclBtn, which has no case for these ids, so a tap only toggles the
        // button and the OnCheckedChangeListener does the work.
        buttonSredn.setOnClickListener(oclBtn);
        buttonSlozhnee.setOnClickListener(oclBtn);
        buttonThema1.setOnClickListener(oclBtn);
        buttonThema2.setOnClickListener(oclBtn);
        // setOnClickListener made the restored, checked toggle clickable again.
        for (ToggleButton t : new ToggleButton[] {buttonLegko, buttonSredn, buttonSlozhnee, buttonThema1, buttonThema2}) t.setClickable(!t.isChecked());
        buttonNach.setOnClickListener(oclBtn);
        // A restored state with all three switches off opens greyed out, as the switches leave it.
        if (nas3 == 0 && nas4 == 0 && nas5 == 0)  {
            buttonNach.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
            buttonNach.setTextColor(getResources().getColor(R.color.myneaktiv));
            buttonNach.setClickable(false);
        }
        // The ten score arrows, the count, time, point and round buttons and the help close
        // controls all go through oclBtn.
        button01.setOnClickListener(oclBtn);
        button02.setOnClickListener(oclBtn);
        button03.setOnClickListener(oclBtn);
        button04.setOnClickListener(oclBtn);
        button05.setOnClickListener(oclBtn);
        button11.setOnClickListener(oclBtn);
        button22.setOnClickListener(oclBtn);
        button33.setOnClickListener(oclBtn);
        button44.setOnClickListener(oclBtn);
        button55.setOnClickListener(oclBtn);
        buttonMin.setOnClickListener(oclBtn);
        buttonMinR.setOnClickListener(oclBtn);
        buttonMinO.setOnClickListener(oclBtn);
        buttonMinV.setOnClickListener(oclBtn);
        buttonPl.setOnClickListener(oclBtn);
        buttonPlO.setOnClickListener(oclBtn);
        buttonPlR.setOnClickListener(oclBtn);
        buttonPlV.setOnClickListener(oclBtn);
        buttonBeskO.setOnClickListener(oclBtn);
        buttonBeskR.setOnClickListener(oclBtn);
        cancel0.setOnClickListener(oclBtn);
        // The panel needs its own click listener to be hidden by a tap on its body.
        Infolayout0.setOnClickListener(oclBtn);
    }

    /**
     * Opened in onCreate before the first read and kept for the start handler, which writes each
     * value back to the same file.
     */
    private SharedPreferences mOoch1;
    private SharedPreferences mOoch2;
    private SharedPreferences mOoch3;
    private SharedPreferences mOoch4;
    private SharedPreferences mOoch5;
    private SharedPreferences mochraund1;
    private SharedPreferences mochraund2;
    private SharedPreferences mochraund3;
    private SharedPreferences mochraund4;
    private SharedPreferences mochraund5;
    private SharedPreferences mnamekom1;
    private SharedPreferences mnamekom2;
    private SharedPreferences mnamekom3;
    private SharedPreferences mnamekom4;
    private SharedPreferences mnamekom5;
    private SharedPreferences mkomanda;
    private SharedPreferences mkrug;
    private SharedPreferences mfinOch;
    private SharedPreferences mfin1;
    private SharedPreferences mfin2;
    private SharedPreferences mfin3;
    private SharedPreferences mfin4;
    private SharedPreferences mfin5;
    private SharedPreferences mcheck;
    private SharedPreferences mkolvoRaund;
    private SharedPreferences mVraund;
    private SharedPreferences mkolvo;
    private SharedPreferences mnas1;
    private SharedPreferences mnas2;
    private SharedPreferences mnas3;
    private SharedPreferences mnas4;
    private SharedPreferences mnas5;
    private SharedPreferences mobshV;
    private SharedPreferences mnas0;
    private SharedPreferences mochif;

    /**
     * Runs after onCreate and on every later return to the foreground, so the help panel reappears
     * each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The panel is made visible before the animation starts, so the animation plays on a shown
        // view.
        Animation al = AnimationUtils.loadAnimation(this, R.anim.alpha);
        Infolayout0.setVisibility(View.VISIBLE);
        Infolayout0.startAnimation(al);
    }
}
