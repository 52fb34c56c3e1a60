/*
 * Shows the final standings of a round for two to five teams as ranked rows, each with a name, a
 * score and a bar sized by that team's share of the total, using data read from the launching
 * Intent. onCreate does all the work in one pass. It binds views, reads the extras, zeroes the
 * scores of unused slots, sorts a copy of the scores from high to low and matches each sorted
 * score back to a team name. It then colours the bars for the winner, tie, draw or no-score cases
 * and sets the bar weights. On every visit it also steps one character of a string kept in
 * SharedPreferences, and when that character reaches the end of its cycle it reveals a hidden
 * panel, which the textView11 image button can also open. The other buttons copy fixed text to the
 * clipboard, open web pages, or start Igra with the carried-over settings and close this screen,
 * while onResume replays the entry animations on views that onCreate must already have bound.
 */
package com.fentenia;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

/**
 * All state lives in fields filled during onCreate, and the click listeners and onResume read them
 * later, so onCreate must finish before any of them run.
 */
public class Fin extends AppCompatActivity {

    TextView textView;
    TextView textView2;
    Button buttonNEXT;
    Button cancel1;
    ImageView fon1;
    ImageView fon2;
    ImageView fon3;
    ImageView fon4;
    ImageView fon5;
    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;
    ImageView imageView4;
    ImageView imageView5;
    ImageView imageView11;
    ImageView imageView22;
    ImageView imageView33;
    ImageView imageView44;
    ImageView imageView55;
    TextView editText1;
    TextView editText2;
    TextView editText3;
    TextView editText4;
    TextView editText5;
    TextView editText11;
    TextView editText22;
    TextView editText33;
    TextView editText44;
    TextView editText55;

    LinearLayout.LayoutParams lParams1;
    LinearLayout.LayoutParams lParams2;
    LinearLayout.LayoutParams lParams3;
    LinearLayout.LayoutParams lParams4;
    LinearLayout.LayoutParams lParams5;
    LinearLayout.LayoutParams lParams11;
    LinearLayout.LayoutParams lParams22;
    LinearLayout.LayoutParams lParams33;
    LinearLayout.LayoutParams lParams44;
    LinearLayout.LayoutParams lParams55;

    int check;
    int gam;
    /**
     * Number of teams. Only the values 2 to 5 have ranking branches. It starts at 0 and stays 0 if
     * the extra is missing, in which case no branch fills the rows.
     */
    int kolvo = 0;
    int kolvoRaund;
    long vrem;
    long Vraund;

    float totalScore;
    float percent1, percent2, percent3, percent4, percent5;
    float rest1, rest2, rest3, rest4, rest5;

    int fin1;
    int fin2;
    int fin3;
    int fin4;
    int fin5;
    int finOch;
    int ochraund1;

    int och1;
    int och2;
    int och3;
    int och4;
    int och5;

    /**
     * Team names shown in the ranked rows. They are null when an extra is absent, and "" + null
     * then displays the text null.
     */
    String namekom1;
    String namekom2;
    String namekom3;
    String namekom4;
    String namekom5;

    /**
     * Per-team scores that drive the ranking, colours and bars. Slots numbered above kolvo are
     * forced to 0 before sorting, so they never outrank a real team with a positive score.
     */
    int Ooch1;
    int Ooch2;
    int Ooch3;
    int Ooch4;
    int Ooch5;

    int raundoff;

    ImageButton textView11;
    Button buttonYandex;
    Button buttonProblem;
    Button buttonMail;
    Button buttonOtlichno;
    LinearLayout linerDev;
    LinearLayout linerLico;
    ClipboardManager clipboardManager;
    ClipData clipData;

    /**
     * Preferences file that holds ochif between visits. It is read at the start of onCreate and
     * written back near its end.
     */
    private SharedPreferences mochif;
    public static final String APP_PREFERENCES35 = "mysettings35";
    public static final String APP_PREFERENCES_COUNTER35 = "counter35";
    /**
     * Stored string. Only its character at index 13 is read, and the string is rebuilt as its
     * first 13 characters plus one new letter, which drops anything after index 13.
     */
    String ochif;

    /**
     * komanda, vrem and gam are not used here except to be handed on unchanged to Igra by the next
     * button.
     */
    int komanda;

    ImageView konfeti1;
    ImageView konfeti2;
    ImageView konfeti3;
    ImageView konfeti4;
    ImageView konfeti5;
    ImageView konfeti6;
    ImageView konfeti7;

    /**
     * These letters form a cycle O, q, w, e, r, t, y, u, i, p, a, s, d, f, g, h, j, k, l, z, x, c,
     * v, b, n, m and then back to O. Lowercase o is not in it. That gives 26 states, so starting
     * from O the panel appears on the 26th visit.
     */
    char letterUpperO = 'O'; char letterQ = 'q'; char letterW = 'w'; char letterE = 'e'; char letterR = 'r'; char letterT = 't';
    char letterY = 'y'; char letterU = 'u'; char letterI = 'i'; char letterP = 'p'; char letterA = 'a'; char letterS = 's';
    char letterD = 'd'; char letterF = 'f'; char letterG = 'g'; char letterH = 'h'; char letterJ = 'j'; char letterK = 'k';
    char letterL = 'l'; char letterZ = 'z'; char letterX = 'x'; char letterC = 'c'; char letterV = 'v'; char letterB = 'b';
    char letterN = 'n'; char letterM = 'm';

    /**
     * Consumes the first back press (repeat count 0) by returning true, so this screen cannot be
     * left with back. Auto-repeat events from a held key fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0)
        {
            //Переопределяем нажатие
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds the whole results screen in a fixed order. The views must be bound before the extras
     * are applied to them, the scores must be zeroed before sorting, the ranking must be done
     * before colouring, and colouring must come before the bar weights are set, because each step
     * reads what the previous one produced.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fin);

        //Сохранение информации на устройстве
        mochif = getSharedPreferences(APP_PREFERENCES35, Context.MODE_PRIVATE);
        // The field itself is passed as the default, so a missing key leaves ochif as it was
        // before this call.
        ochif = mochif.getString(APP_PREFERENCES_COUNTER35, ochif);

        //Поиск элементов
        buttonNEXT = (Button)findViewById(R.id.buttonNEXT);
        textView = (TextView)findViewById(R.id.textView);
        textView2 = (TextView)findViewById(R.id.textView2);
        editText1 = (TextView)findViewById(R.id.editText1);
        editText11 = (TextView)findViewById(R.id.editText11);
        editText2 = (TextView)findViewById(R.id.editText2);
        editText22 = (TextView)findViewById(R.id.editText22);
        editText3 = (TextView)findViewById(R.id.editText3);
        editText33 = (TextView)findViewById(R.id.editText33);
        editText4 = (TextView)findViewById(R.id.editText4);
        editText44 = (TextView)findViewById(R.id.editText44);
        editText5 = (TextView)findViewById(R.id.editText5);
        editText55 = (TextView)findViewById(R.id.editText55);
        imageView11 = (ImageView)findViewById(R.id.imageView11);
        imageView22 = (ImageView)findViewById(R.id.imageView22);
        imageView33 = (ImageView)findViewById(R.id.imageView33);
        imageView44 = (ImageView)findViewById(R.id.imageView44);
        imageView55 = (ImageView)findViewById(R.id.imageView55);

        Animation anim_dev = AnimationUtils.loadAnimation(this, R.anim.anim_dev);
        Animation anim_dev_u = AnimationUtils.loadAnimation(this, R.anim.anim_dev_u);
        Animation anim_lico = AnimationUtils.loadAnimation(this, R.anim.anim_lico);
        cancel1 = (Button) findViewById(R.id.cancel1);
        linerDev = (LinearLayout) findViewById(R.id.linerDev);
        linerLico = (LinearLayout) findViewById(R.id.linerLico);

        textView11 = (ImageButton) findViewById(R.id.textView11);

        fon1 = (ImageView)findViewById(R.id.imageView1);
        fon2 = (ImageView)findViewById(R.id.imageView2);
        fon3 = (ImageView)findViewById(R.id.imageView3);
        fon4 = (ImageView)findViewById(R.id.imageView4);
        fon5 = (ImageView)findViewById(R.id.imageView5);

        // Row 1 always holds the leader after sorting, so it starts purple and the other rows
        // start red. The tie, draw and no-score checks further down may recolour all of them.
        fon1.setColorFilter(getResources().getColor(R.color.myfiolet));
        fon2.setColorFilter(getResources().getColor(R.color.myred));
        fon3.setColorFilter(getResources().getColor(R.color.myred));
        fon4.setColorFilter(getResources().getColor(R.color.myred));
        fon5.setColorFilter(getResources().getColor(R.color.myred));

        // The score texts for rows 3 to 5 start hidden. Each kolvo branch re-shows only the rows
        // it fills, so with two teams just rows 1 and 2 remain.
        editText3.setVisibility(View.GONE);
        editText33.setVisibility(View.GONE);
        editText4.setVisibility(View.GONE);
        editText44.setVisibility(View.GONE);
        editText5.setVisibility(View.GONE);
        editText55.setVisibility(View.GONE);

        //Передача данных
        Intent intent = getIntent();
        // getIntExtra falls back to the field's current value, which is 0 for every int field here
        // because none is assigned before this point, including kolvo.
        och1 = intent.getIntExtra("och1",och1);
        och2 = intent.getIntExtra("och2",och2);
        och3 = intent.getIntExtra("och3",och3);
        och4 = intent.getIntExtra("och4",och4);
        och5 = intent.getIntExtra("och5",och5);
        fin1 = intent.getIntExtra("fin1",fin1);
        fin2 = intent.getIntExtra("fin2",fin2);
        fin3 = intent.getIntExtra("fin3",fin3);
        fin4 = intent.getIntExtra("fin4",fin4);
        fin5 = intent.getIntExtra("fin5",fin5);
        finOch = intent.getIntExtra("finOch",finOch);
        check = intent.getIntExtra("check",check);
        namekom1 = intent.getStringExtra("namekom1");
        namekom2 = intent.getStringExtra("namekom2");
        namekom3 = intent.getStringExtra("namekom3");
        namekom4 = intent.getStringExtra("namekom4");
        namekom5 = intent.getStringExtra("namekom5");
        kolvoRaund = intent.getIntExtra("kolvoRaund",kolvoRaund);
        Ooch1 = intent.getIntExtra("Ooch1",Ooch1);
        Ooch2 = intent.getIntExtra("Ooch2",Ooch2);
        Ooch3 = intent.getIntExtra("Ooch3",Ooch3);
        Ooch4 = intent.getIntExtra("Ooch4",Ooch4);
        Ooch5 = intent.getIntExtra("Ooch5",Ooch5);
        gam = intent.getIntExtra("gam",gam);
        komanda = intent.getIntExtra("komanda",komanda);
        kolvo = intent.getIntExtra("kolvo",kolvo);
        vrem = intent.getLongExtra("vrem",vrem);
        Vraund = intent.getLongExtra("Vraund",Vraund);

        //Количество игроков
        if(kolvo == 4){
            // Clearing the unused slots keeps stale values from a larger game out of the sorted
            // array. With kolvo 3, for example, podlos becomes {Ooch1, Ooch2, Ooch3, 0, 0}.
            Ooch5=0;
        }

        if(kolvo == 3) {
            Ooch5=0; Ooch4=0;
        }

        if(kolvo == 2) {
            Ooch5=0; Ooch4=0; Ooch3=0;
        }

        // The sort works on this copy, so the Ooch fields keep their team order and each sorted
        // score can still be matched back to the team that owns it.
        int [] podlos = new int [] {Ooch1, Ooch2, Ooch3, Ooch4, Ooch5};
        // The casts assume each view sits directly inside a LinearLayout. Otherwise the cast
        // throws a ClassCastException. The objects returned are the views' own params, and they
        // are changed in place further down.
        lParams1 = (LinearLayout.LayoutParams) fon1.getLayoutParams();
        lParams2 = (LinearLayout.LayoutParams) fon2.getLayoutParams();
        lParams3 = (LinearLayout.LayoutParams) fon3.getLayoutParams();
        lParams4 = (LinearLayout.LayoutParams) fon4.getLayoutParams();
        lParams5 = (LinearLayout.LayoutParams) fon5.getLayoutParams();
        lParams11 = (LinearLayout.LayoutParams) imageView11.getLayoutParams();
        lParams22 = (LinearLayout.LayoutParams) imageView22.getLayoutParams();
        lParams33 = (LinearLayout.LayoutParams) imageView33.getLayoutParams();
        lParams44 = (LinearLayout.LayoutParams) imageView44.getLayoutParams();
        lParams55 = (LinearLayout.LayoutParams) imageView55.getLayoutParams();

        //Финальные 5 окошек
        int boost1 = 0;
        int boost2 = 0;
        int boost4 = 0;
        int boost3 = 0;
        int boost5 = 0;

        if (kolvo == 5) {
            //сортировка от наибольшего к наименьшему
            fon3.setVisibility(View.VISIBLE);
            fon4.setVisibility(View.VISIBLE);
            fon5.setVisibility(View.VISIBLE);
            editText3.setVisibility(View.VISIBLE);
            editText33.setVisibility(View.VISIBLE);
            editText4.setVisibility(View.VISIBLE);
            editText44.setVisibility(View.VISIBLE);
            editText5.setVisibility(View.VISIBLE);
            editText55.setVisibility(View.VISIBLE);


            // An exchange sort in descending order. For example, {3, 7, 5, 1, 2} becomes {7, 3, 5,
            // 1, 2} at i=0, then {7, 5, 3, 1, 2} at i=1, then {7, 5, 3, 2, 1} at i=3. Equal values
            // are never swapped.
            for (int i = 0; i < 4; i++){
                for(int j = i + 1; j < 5; j++){
                    if (podlos[j] > podlos[i]) {
                        int t = podlos[i];
                        podlos[i] = podlos[j];
                        podlos[j] = t;
                    }
                }
            }

            // Each row takes the first team, checked in order 1 to 5, whose score equals that
            // row's sorted score. No flag guard is needed for row 1 because all the flags are
            // still 0.
            if (podlos[0] == Ooch1) {
                editText1.setText("" + namekom1);
                editText11.setText("" + podlos[0]);
                boost1 = 1;
            } else if (podlos[0] == Ooch2) {
                editText1.setText("" + namekom2);
                editText11.setText("" + podlos[0]);
                boost2 = 2;
            } else if (podlos[0] == Ooch3) {
                editText1.setText("" + namekom3);
                editText11.setText("" + podlos[0]);
                boost3 = 3;
            } else if (podlos[0] == Ooch4) {
                editText1.setText("" + namekom4);
                editText11.setText("" + podlos[0]);
                boost4 = 4;
            } else if (podlos[0] == Ooch5) {
                editText1.setText("" + namekom5);
                editText11.setText("" + podlos[0]);
                boost5 = 5;
            }

            // The flag guard resolves ties. If Ooch1 = Ooch2 = 9, row 1 takes team 1 and sets
            // boost1, so row 2 skips team 1 and takes team 2.
            if (podlos[1] == Ooch1 && boost1 != 1) {
                editText2.setText("" + namekom1);
                editText22.setText("" + podlos[1]);
                boost1 = 1;
            } else if (podlos[1] == Ooch2 && boost2 != 2) {
                editText2.setText("" + namekom2);
                editText22.setText("" + podlos[1]);
                boost2 = 2;
            } else if (podlos[1] == Ooch3 && boost3 != 3) {
                editText2.setText("" + namekom3);
                editText22.setText("" + podlos[1]);
                boost3 = 3;
            } else if (podlos[1] == Ooch4 && boost4 != 4) {
                editText2.setText("" + namekom4);
                editText22.setText("" + podlos[1]);
                boost4 = 4;
            }  else if (podlos[1] == Ooch5 && boost5 != 5) {
                editText2.setText("" + namekom5);
                editText22.setText("" + podlos[1]);
                boost5 = 5;
            }

            if (podlos[2] == Ooch1 && boost1 != 1) {
                editText3.setText("" + namekom1);
                editText33.setText("" + podlos[2]);
                boost1 = 1;
            } else if (podlos[2] == Ooch2 && boost2 != 2) {
                editText3.setText("" + namekom2);
                editText33.setText("" + podlos[2]);
                boost2 = 2;
            } else if (podlos[2] == Ooch3 && boost3 != 3) {
                editText3.setText("" + namekom3);
                editText33.setText("" + podlos[2]);
                boost3 = 3;
            } else if (podlos[2] == Ooch4 && boost4 != 4) {
                editText3.setText("" + namekom4);
                editText33.setText("" + podlos[2]);
                boost4 = 4;
            }  else if (podlos[2] == Ooch5 && boost5 != 5) {
                editText3.setText("" + namekom5);
                editText33.setText("" + podlos[2]);
                boost5 = 5;
            }

            if (podlos[3] == Ooch1 && boost1 != 1) {
                editText4.setText("" + namekom1);
                editText44.setText("" + podlos[3]);
                boost1 = 1;
            } else if (podlos[3] == Ooch2 && boost2 != 2) {
                editText4.setText("" + namekom2);
                editText44.setText("" + podlos[3]);
                boost2 = 2;
            } else if (podlos[3] == Ooch3 && boost3 != 3) {
                editText4.setText("" + namekom3);
                editText44.setText("" + podlos[3]);
                boost3 = 3;
            } else if (podlos[3] == Ooch4 && boost4 != 4) {
                editText4.setText("" + namekom4);
                editText44.setText("" + podlos[3]);
                boost4 = 4;
            } else if (podlos[3] == Ooch5 && boost5 != 5) {
                editText4.setText("" + namekom5);
                editText44.setText("" + podlos[3]);
                boost5 = 5;
            }

            // This is the last row, so no later row reads the flags it sets. A team not yet placed
            // here is the one remaining.
            if (podlos[4] == Ooch1 && boost1 != 1) {
                editText5.setText("" + namekom1);
                editText55.setText("" + podlos[4]);
                boost1 = 1;
            } else if (podlos[4] == Ooch2 && boost2 != 2) {
                editText5.setText("" + namekom2);
                editText55.setText("" + podlos[4]);
                boost2 = 2;
            } else if (podlos[4] == Ooch3 && boost3 != 3) {
                editText5.setText("" + namekom3);
                editText55.setText("" + podlos[4]);
                boost3 = 3;
            } else if (podlos[4] == Ooch4 && boost4 != 4) {
                editText5.setText("" + namekom4);
                editText55.setText("" + podlos[4]);
                boost4 = 4;
            } else if (podlos[4] == Ooch5 && boost5 != 5) {
                editText5.setText("" + namekom5);
                editText55.setText("" + podlos[4]);
            }

        }

        //Финальные 4 окошек
        if (kolvo == 4) {
            //сортировка от наибольшего к наименьшему
            fon3.setVisibility(View.VISIBLE);
            fon4.setVisibility(View.VISIBLE);
            editText3.setVisibility(View.VISIBLE);
            editText33.setVisibility(View.VISIBLE);
            editText4.setVisibility(View.VISIBLE);
            editText44.setVisibility(View.VISIBLE);

            // With four teams only the first four entries are sorted. podlos[4] stays 0 from the
            // zeroed Ooch5.
            for (int i = 0; i < 3; i++){
                for(int j = i + 1; j < 4; j++){
                    if (podlos[j] > podlos[i]) {
                        int t = podlos[i];
                        podlos[i] = podlos[j];
                        podlos[j] = t;
                    }
                }
            }

            // Team 5 is not checked with four teams. Its slot is 0 and it has no row to fill.
            if (podlos[0] == Ooch1 && boost1 != 1) {
                editText1.setText("" + namekom1);
                editText11.setText("" + podlos[0]);
                boost1 = 1;
            } else if (podlos[0] == Ooch2 && boost2 != 2) {
                editText1.setText("" + namekom2);
                editText11.setText("" + podlos[0]);
                boost2 = 2;
            } else if (podlos[0] == Ooch3 && boost3 != 3) {
                editText1.setText("" + namekom3);
                editText11.setText("" + podlos[0]);
                boost3 = 3;
            } else if (podlos[0] == Ooch4 && boost4 != 4) {
                editText1.setText("" + namekom4);
                editText11.setText("" + podlos[0]);
                boost4 = 4;
            }

            if (podlos[1] == Ooch1 && boost1 != 1) {
                editText2.setText("" + namekom1);
                editText22.setText("" + podlos[1]);
                boost1 = 1;
            } else if (podlos[1] == Ooch2 && boost2 != 2) {
                editText2.setText("" + namekom2);
                editText22.setText("" + podlos[1]);
                boost2 = 2;
            } else if (podlos[1] == Ooch3 && boost3 != 3) {
                editText2.setText("" + namekom3);
                editText22.setText("" + podlos[1]);
                boost3 = 3;
            } else if (podlos[1] == Ooch4 && boost4 != 4) {
                editText2.setText("" + namekom4);
                editText22.setText("" + podlos[1]);
                boost4 = 4;
            }

            if (podlos[2] == Ooch1 && boost1 != 1) {
                editText3.setText("" + namekom1);
                editText33.setText("" + podlos[2]);
                boost1 = 1;
            } else if (podlos[2] == Ooch2 && boost2 != 2) {
                editText3.setText("" + namekom2);
                editText33.setText("" + podlos[2]);
                boost2 = 2;
            } else if (podlos[2] == Ooch3 && boost3 != 3) {
                editText3.setText("" + namekom3);
                editText33.setText("" + podlos[2]);
                boost3 = 3;
            } else if (podlos[2] == Ooch4 && boost4 != 4) {
                editText3.setText("" + namekom4);
                editText33.setText("" + podlos[2]);
                boost4 = 4;
            }

            if (podlos[3] == Ooch1 && boost1 != 1) {
                editText4.setText("" + namekom1);
                editText44.setText("" + podlos[3]);
                boost1 = 1;
            } else if (podlos[3] == Ooch2 && boost2 != 2) {
                editText4.setText("" + namekom2);
                editText44.setText("" + podlos[3]);
                boost2 = 2;
            } else if (podlos[3] == Ooch3 && boost3 != 3) {
                editText4.setText("" + namekom3);
                editText44.setText("" + podlos[3]);
                boost3 = 3;
            } else if (podlos[3] == Ooch4 && boost4 != 4) {
                editText4.setText("" + namekom4);
                editText44.setText("" + podlos[3]);
            }

        }

        //финальные 3 окошка
        if (kolvo == 3) {
            //сортировка от наибольшего к наименьшему
            fon3.setVisibility(View.VISIBLE);
            editText3.setVisibility(View.VISIBLE);
            editText33.setVisibility(View.VISIBLE);


            // With three teams the sort covers indexes 0 to 2, and the zeroed slots 3 and 4 stay
            // at the end.
            for (int i = 0; i < 2; i++){
                for(int j = i + 1; j < 3; j++){
                    if (podlos[j] > podlos[i]) {
                        int t = podlos[i];
                        podlos[i] = podlos[j];
                        podlos[j] = t;
                    }
                }
            }

            // The matching works as in the larger branches but only tries teams 1 to 3.
            if (podlos[0] == Ooch1 && boost1 != 1) {
                editText1.setText("" + namekom1);
                editText11.setText("" + podlos[0]);
                boost1 = 1;
            } else if (podlos[0] == Ooch2 && boost2 != 2) {
                editText1.setText("" + namekom2);
                editText11.setText("" + podlos[0]);
                boost2 = 2;
            } else if (podlos[0] == Ooch3 && boost3 != 3) {
                editText1.setText("" + namekom3);
                editText11.setText("" + podlos[0]);
                boost3 = 3;
            }

            if (podlos[1] == Ooch1 && boost1 != 1) {
                editText2.setText("" + namekom1);
                editText22.setText("" + podlos[1]);
                boost1 = 1;
            } else if (podlos[1] == Ooch2 && boost2 != 2) {
                editText2.setText("" + namekom2);
                editText22.setText("" + podlos[1]);
                boost2 = 2;
            } else if (podlos[1] == Ooch3 && boost3 != 3) {
                editText2.setText("" + namekom3);
                editText22.setText("" + podlos[1]);
                boost3 = 3;
            }

            if (podlos[2] == Ooch1 && boost1 != 1) {
                editText3.setText("" + namekom1);
                editText33.setText("" + podlos[2]);
                boost1 = 1;
            } else if (podlos[2] == Ooch2 && boost2 != 2) {
                editText3.setText("" + namekom2);
                editText33.setText("" + podlos[2]);
                boost2 = 2;
            } else if (podlos[2] == Ooch3 && boost3 != 3) {
                editText3.setText("" + namekom3);
                editText33.setText("" + podlos[2]);
            }

        }

        //финальные 2 окошка
        if (kolvo == 2) {
            //сортировка от наибольшего к наименьшему

            for (int i = 0; i < 1; i++){
                // With two teams this is a single comparison: the pair is swapped if the second
                // score is larger.
                for(int j = i + 1; j < 2; j++){
                    if (podlos[j] > podlos[i]) {
                        int t = podlos[i];
                        podlos[i] = podlos[j];
                        podlos[j] = t;
                    }
                }
            }

            if (podlos[0] == Ooch1 && boost1 != 1) {
                editText1.setText("" + namekom1);
                editText11.setText("" + podlos[0]);
                boost1 = 1;
            } else if (podlos[0] == Ooch2 && boost2 != 2) {
                editText1.setText("" + namekom2);
                editText11.setText("" + podlos[0]);
                boost2 = 2;
            }

            // The last row needs no flag update, since nothing after it reads the flags.
            if (podlos[1] == Ooch1 && boost1 != 1) {
                editText2.setText("" + namekom1);
                editText22.setText("" + podlos[1]);
            } else if (podlos[1] == Ooch2 && boost2 != 2) {
                editText2.setText("" + namekom2);
                editText22.setText("" + podlos[1]);
            }

        }

        //Случайная надпись для победителя
        Random randomNumber1 = new Random();
        // nextInt(3) returns 0, 1 or 2, choosing one of the three congratulation lines. The checks
        // below may replace the line that was chosen.
        int nadpis1 = randomNumber1.nextInt(3);
        if (nadpis1 == 0) {
            textView2.setText("Поздравляем победителя !");
        } else if (nadpis1 == 1) {
            textView2.setText("Похлопаем победителю !");
        } else if (nadpis1 == 2) {
            textView2.setText("Фанфары победителю !");
        } else {
            textView2.setText("Реванш !");
        }

        // podlos[0] is the highest score, so a value of 0 or less means no team scored above zero.
        // In that case the text and all five bars are overridden with blue, and the winner and
        // draw highlighting is skipped.
        if (podlos[0] <= 0){
            textView2.setText("Наверное не разобрались, как кнопки нажимать");
            fon1.setColorFilter(getResources().getColor(R.color.myblue));
            fon2.setColorFilter(getResources().getColor(R.color.myblue));
            fon3.setColorFilter(getResources().getColor(R.color.myblue));
            fon4.setColorFilter(getResources().getColor(R.color.myblue));
            fon5.setColorFilter(getResources().getColor(R.color.myblue));
        } else {
            //Выделение фиолетовым победителя в результатах
            // The rows are in ranked order, so the rows level with row 1 share the win.
            if (podlos[0] == podlos[1]) {
                textView2.setText("Поздравляем победителей !");
                fon2.setColorFilter(getResources().getColor(R.color.myfiolet));
            }

            // In this branch podlos[0] is positive, so with two or three teams the zeroed slots
            // podlos[2] and podlos[3] cannot match it. Only real ties are coloured.
            if (podlos[0] == podlos[2]) {
                fon3.setColorFilter(getResources().getColor(R.color.myfiolet));
            }

            if (podlos[0] == podlos[3]) {
                fon4.setColorFilter(getResources().getColor(R.color.myfiolet));
            }

            //Выделение зеленым ничьей
            if (kolvo == 5 && Ooch1 == Ooch2 && Ooch2 == Ooch3 && Ooch3 == Ooch4 && Ooch4 == Ooch5) {
                // Five equal scores, which are positive because this is the else branch, count as
                // a draw. This runs after the tie checks, so green and the draw text replace the
                // purple bars and the winners text.
                textView2.setText("Невероятная НИЧЬЯ !! Вы вообще соревновались ?)");
                fon1.setColorFilter(getResources().getColor(R.color.mygreen));
                fon2.setColorFilter(getResources().getColor(R.color.mygreen));
                fon3.setColorFilter(getResources().getColor(R.color.mygreen));
                fon4.setColorFilter(getResources().getColor(R.color.mygreen));
                fon5.setColorFilter(getResources().getColor(R.color.mygreen));
            }

            if (kolvo == 4 && Ooch1 == Ooch2 && Ooch2 == Ooch3 && Ooch3 == Ooch4) {
                textView2.setText("Невероятная НИЧЬЯ !! Вы вообще соревновались ?)");
                fon1.setColorFilter(getResources().getColor(R.color.mygreen));
                fon2.setColorFilter(getResources().getColor(R.color.mygreen));
                fon3.setColorFilter(getResources().getColor(R.color.mygreen));
                fon4.setColorFilter(getResources().getColor(R.color.mygreen));
            }

            if (kolvo == 3 && Ooch1 == Ooch2 && Ooch2 == Ooch3) {
                textView2.setText("Невероятная НИЧЬЯ !! Вы вообще соревновались ?)");
                fon1.setColorFilter(getResources().getColor(R.color.mygreen));
                fon2.setColorFilter(getResources().getColor(R.color.mygreen));
                fon3.setColorFilter(getResources().getColor(R.color.mygreen));
            }

            // A tie between two teams first sets the winners text above, and this branch then
            // replaces it with one of three randomly chosen draw lines and turns both bars green.
            if (kolvo == 2 && Ooch1 == Ooch2) {
                fon1.setColorFilter(getResources().getColor(R.color.mygreen));
                fon2.setColorFilter(getResources().getColor(R.color.mygreen));
                Random randomNumber2 = new Random();
                int nadpis2 = randomNumber2.nextInt(3);
                if (nadpis2 == 0) {
                    textView2.setText("НИЧЬЯ");
                } else if (nadpis2 == 1) {
                    textView2.setText("Победила дружба");
                } else {
                    textView2.setText("Сыграть еще раз !!");
                }
            }
        }

        //Процентная шкала

        float column1 = podlos[0];
        // The bars read the sorted scores, so bar k belongs to row k.
        float column2 = podlos[1];
        float column3 = podlos[2];
        float column4 = podlos[3];
        float column5 = podlos[4];

        // Negative scores are clamped to 0 so they neither shrink the total nor give a bar a
        // negative weight.
        if (column1 < 0) {
            column1 = 0;
        }

        if (column2 < 0) {
            column2 = 0;
        }

        if (column3 < 0) {
            column3 = 0;
        }

        if (column4 < 0) {
            column4 = 0;
        }

        if (column5 < 0) {
            column5 = 0;
        }

        // The total is summed over all five columns. Unused slots are already 0 and add nothing.
        totalScore = column1 + column2 + column3 + column4 + column5;

        // When every clamped score is 0, dividing by 0 would give NaN (0/0 in float). With a total
        // of 1, every percent comes out 0 instead.
        if (totalScore == 0) {
            totalScore = 1;
        }

        // Each bar's share of 100 is its score over the total. For example, scores 6, 3 and 1 give
        // a total of 10 and percents 60, 30 and 10.
        percent1 = column1/totalScore*100;
        percent2 = column2/totalScore*100;
        percent3 = column3/totalScore*100;
        percent4 = column4/totalScore*100;
        percent5 = column5/totalScore*100;

        if (percent1 > Float.POSITIVE_INFINITY){
            percent1 = 100;
        }

        if (percent2 > Float.POSITIVE_INFINITY){
            percent2 = 100;
        }

        if (percent3 > Float.POSITIVE_INFINITY){
            percent3 = 100;
        }

        if (percent4 > Float.POSITIVE_INFINITY){
            percent4 = 100;
        }

        if (percent5 > Float.POSITIVE_INFINITY){
            percent5 = 100;
        }


        if (percent1 < Float.NEGATIVE_INFINITY){
            percent1 = 0;
        }

        if (percent2 < Float.NEGATIVE_INFINITY){
            percent2 = 0;
        }

        if (percent3 < Float.NEGATIVE_INFINITY){
            percent3 = 0;
        }

        if (percent4 < Float.NEGATIVE_INFINITY){
            percent4 = 0;
        }

        if (percent5 < Float.NEGATIVE_INFINITY){
            percent5 = 0;
        }

        // The complement gives each row a pair of weights that sum to 100. In the example above
        // the rests are 40, 70 and 90.
        rest1 = 100-percent1;
        rest2 = 100-percent2;
        rest3 = 100-percent3;
        rest4 = 100-percent4;
        rest5 = 100-percent5;

        // Each bar gets its percent as weight and its partner image gets the rest. A bar at 60
        // against a partner at 40 therefore takes 60% of the space the two share. Because the
        // params are modified in place inside onCreate, the change takes effect at the first
        // layout pass.
        lParams1.weight = percent1;
        lParams2.weight = percent2;
        lParams3.weight = percent3;
        lParams4.weight = percent4;
        lParams5.weight = percent5;

        lParams11.weight = rest1;
        lParams22.weight = rest2;
        lParams33.weight = rest3;
        lParams44.weight = rest4;
        lParams55.weight = rest5;

        // These lookups return the same views that were bound earlier. The colour filters set
        // above belong to the ImageView, so they also apply to the new drawable.
        fon1 = (ImageView)findViewById(R.id.imageView1);
        fon2 = (ImageView)findViewById(R.id.imageView2);
        fon3 = (ImageView)findViewById(R.id.imageView3);
        fon4 = (ImageView)findViewById(R.id.imageView4);
        fon5 = (ImageView)findViewById(R.id.imageView5);
        fon1.setImageResource(R.drawable.fonochki);
        fon2.setImageResource(R.drawable.fonochki);
        fon3.setImageResource(R.drawable.fonochki);
        fon4.setImageResource(R.drawable.fonochki);
        fon5.setImageResource(R.drawable.fonochki);

        //Сохранение пасхалки
        if (ochif.charAt(13) == letterUpperO){
            // Each visit moves the character at index 13 one step along the letter cycle, and the
            // result is saved below. A character outside the cycle matches no branch and is saved
            // back unchanged.
            ochif = ochif.substring(0,13) + "q";
        } else if (ochif.charAt(13) == letterQ){
            ochif = ochif.substring(0,13) + "w";
        } else if (ochif.charAt(13) == letterW){
            ochif = ochif.substring(0,13) + "e";
        } else if (ochif.charAt(13) == letterE){
            ochif = ochif.substring(0,13) + "r";
        } else if (ochif.charAt(13) == letterR){
            ochif = ochif.substring(0,13) + "t";
        } else if (ochif.charAt(13) == letterT){
            ochif = ochif.substring(0,13) + "y";
        } else if (ochif.charAt(13) == letterY){
            ochif = ochif.substring(0,13) + "u";
        } else if (ochif.charAt(13) == letterU){
            ochif = ochif.substring(0,13) + "i";
        } else if (ochif.charAt(13) == letterI){
            ochif = ochif.substring(0,13) + "p";
        } else if (ochif.charAt(13) == letterP){
            ochif = ochif.substring(0,13) + "a";
        } else if (ochif.charAt(13) == letterA){
            ochif = ochif.substring(0,13) + "s";
        } else if (ochif.charAt(13) == letterS){
            ochif = ochif.substring(0,13) + "d";
        } else if (ochif.charAt(13) == letterD){
            ochif = ochif.substring(0,13) + "f";
        } else if (ochif.charAt(13) == letterF){
            ochif = ochif.substring(0,13) + "g";
        } else if (ochif.charAt(13) == letterG){
            ochif = ochif.substring(0,13) + "h";
        } else if (ochif.charAt(13) == letterH){
            ochif = ochif.substring(0,13) + "j";
        } else if (ochif.charAt(13) == letterJ){
            ochif = ochif.substring(0,13) + "k";
        } else if (ochif.charAt(13) == letterK){
            ochif = ochif.substring(0,13) + "l";
        }else if (ochif.charAt(13) == letterL){
            ochif = ochif.substring(0,13) + "z";
        }else if (ochif.charAt(13) == letterZ){
            ochif = ochif.substring(0,13) + "x";
        }else if (ochif.charAt(13) == letterX){
            ochif = ochif.substring(0,13) + "c";
        }else if (ochif.charAt(13) == letterC){
            ochif = ochif.substring(0,13) + "v";
        }else if (ochif.charAt(13) == letterV){
            ochif = ochif.substring(0,13) + "b";
        }else if (ochif.charAt(13) == letterB){
            ochif = ochif.substring(0,13) + "n";
        }else if (ochif.charAt(13) == letterN){
            ochif = ochif.substring(0,13) + "m";
        }else if (ochif.charAt(13) == letterM) {
            // When the character reaches m, the hidden panel is shown and animated in, just as the
            // textView11 button does, and the counter returns to O to start the cycle again.
            linerDev.setVisibility(View.VISIBLE);
            linerLico.setVisibility(View.VISIBLE);
            cancel1.setVisibility(View.VISIBLE);
            linerDev.startAnimation(anim_dev);
            linerLico.startAnimation(anim_lico);

            ochif = ochif.substring(0,13) + "O";
        }

        // apply() writes asynchronously and does not report failure. The new value is in memory at
        // once, so it is what the next visit reads.
        SharedPreferences.Editor Editorochif = mochif.edit();
        Editorochif.putString(APP_PREFERENCES_COUNTER35, ochif);
        Editorochif.apply();

        //Кнопки
        buttonYandex = (Button) findViewById(R.id.buttonYandex);
        buttonProblem = (Button) findViewById(R.id.buttonProblem);
        buttonOtlichno = (Button) findViewById(R.id.buttonOtlichno);
        buttonMail = (Button) findViewById(R.id.buttonMail);

        //Буфер обмена
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // Copies a fixed number to the clipboard as plain text, confirms with a toast, then opens
        // a web page through ACTION_VIEW.
        buttonYandex.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                clipData = ClipData.newPlainText("text", "410000000000000");
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getApplicationContext(), "Номер скопирован", Toast.LENGTH_SHORT).show();

                //Ссылка на Яндекс кошелек
                Intent ssylka = new Intent(Intent.ACTION_VIEW, Uri.parse("https://money.yandex.ru/to/410000000000000"));
                startActivity(ssylka);
            }
        });

        // Copies a fixed contact address to the clipboard and shows it in a toast. buttonMail
        // below does exactly the same.
        buttonProblem.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                clipData = ClipData.newPlainText("text", "support@developer.example");
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getApplicationContext(), "Адрес электронной почты support@developer.example скопирован", Toast.LENGTH_SHORT).show();
            }
        });

        buttonMail.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                clipData = ClipData.newPlainText("text", "support@developer.example");
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getApplicationContext(), "Адрес электронной почты support@developer.example скопирован", Toast.LENGTH_SHORT).show();
            }
        });

        // Opens an external web page through ACTION_VIEW and copies nothing to the clipboard.
        buttonOtlichno.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                //Ссылка на Google Play
                Intent ssylka = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fentenia"));
                startActivity(ssylka);
            }
        });

        // One listener serves three views and tells them apart by their view id. Any other id
        // falls through the switch and does nothing.
        View.OnClickListener listen = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch(v.getId()){
                    case R.id.buttonNEXT:
                        // Only komanda, vrem and gam are carried to Igra. The scores and names
                        // stay behind, and finish() removes this screen from the back stack.
                        Intent igru = new Intent(Fin.this, Igra.class);
                        igru.putExtra("komanda", komanda);
                        igru.putExtra("vrem", vrem);
                        igru.putExtra("gam", gam);
                        startActivity(igru);
                        finish();

                        break;
                    case R.id.cancel1:
                        // The panel and the cancel button are hidden right after their exit
                        // animation is started, in the order shown.
                        linerDev.startAnimation(anim_dev_u);
                        linerLico.startAnimation(anim_dev_u);
                        linerDev.setVisibility(View.GONE);
                        linerLico.setVisibility(View.GONE);
                        cancel1.setVisibility(View.GONE);

                        break;
                    case R.id.textView11:
                        // Opens the same panel, with the same animations, that the counter reveals
                        // when it wraps.
                        linerDev.setVisibility(View.VISIBLE);
                        linerLico.setVisibility(View.VISIBLE);
                        cancel1.setVisibility(View.VISIBLE);
                        linerDev.startAnimation(anim_dev);
                        linerLico.startAnimation(anim_lico);

                        break;
                }
            }
        };
        buttonNEXT.setOnClickListener(listen);
        textView11.setOnClickListener(listen);
        cancel1.setOnClickListener(listen);
    }

    //Анимации
    @Override
    protected void onResume() {
        // Runs after onCreate and again each time the screen returns to the foreground, so the
        // bars slide in and textView11 animates on every resume, not only the first time. It
        // relies on fon1 to fon5 and textView11 already being bound.
        super.onResume();

        Animation anim_kubok = AnimationUtils.loadAnimation(this, R.anim.kubok);
        Animation anim_vpravo = AnimationUtils.loadAnimation(this, R.anim.vpravo);

        fon1.startAnimation(anim_vpravo);
        fon2.startAnimation(anim_vpravo);
        fon3.startAnimation(anim_vpravo);
        fon4.startAnimation(anim_vpravo);
        fon5.startAnimation(anim_vpravo);
        textView11.startAnimation(anim_kubok);
    }
}
