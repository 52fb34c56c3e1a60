/*
 * Displays the state received as Intent extras and then passes it on to the Gam activity. onCreate
 * reads the three string arrays and every int, long and string extra into fields. It then colours
 * the row numbered by komanda, shows the finOch and kolvoRaund labels when their values pass the
 * checks below, and fills two to five rows of names and summed scores depending on kolvo. The
 * button is the only action: it copies the fields back into a new Intent under the same keys,
 * starts Gam and finishes this activity. No value changes on the way through except RaU, which is
 * always sent as 0.
 */
package com.fentenia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RaU extends AppCompatActivity {

    /**
     * The 200- and 1000-slot arrays made here are replaced in onCreate by the arrays from the
     * starting Intent, which are null when a key is absent.
     */
    String[] massch = new String[200];
    String[] masssl = new String[200];
    String[] massbu = new String[1000];
    String namekom1;
    String namekom2;
    String namekom3;
    String namekom4;
    String namekom5;
    /**
     * Row index from 1 to 5 that onCreate highlights; any other value highlights no row.
     */
    int komanda;
    int nas1;
    int nas2;
    int nas3;
    int nas4;
    int nas5;
    int gam;
    int bu;
    int check;
    long vrem;
    long elapsedMillis = 0;
    TextView textView8;
    Chronometer chronometer;
    /**
     * Read from the Intent but then set to 0 in onCreate, so Gam always receives 0 under the RaU
     * key.
     */
    int RaU;
    TextView Text1;
    TextView Text2;
    TextView Text3;
    TextView Text4;
    TextView Text5;
    TextView Text11;
    TextView Text22;
    TextView Text33;
    TextView Text44;
    TextView Text55;
    TextView Text01;
    TextView Text02;
    TextView Text03;
    TextView Text04;
    TextView Text05;
    TextView InfoOch;
    TextView InfoRaund;
    ImageView cif_raz1_fon;
    ImageView cif_raz1;
    ImageView cif_dva2_fon;
    ImageView cif_dva2;
    ImageView cif_tri3_fon;
    ImageView cif_tri3;
    Button button;
    /**
     * Rows 1 and 2 are always filled; rows 3 to 5 appear only when kolvo is 3, 4 or 5.
     */
    int kolvo;

    int finOch;
    int kolvoRaund;
    int krug;
    int raundoff;
    int ochraund1;
    int ochraund2;
    int ochraund3;
    int ochraund4;
    int ochraund5;
    int Ooch1;
    int Ooch2;
    int Ooch3;
    int Ooch4;
    int Ooch5;
    int fin1;
    int fin2;
    int fin3;
    int fin4;
    int fin5;
    int och1;
    int och2;
    int och3;
    int och4;
    int och5;
    long Vraund;
    LinearLayout layout1;
    LinearLayout layout2;
    LinearLayout layout3;
    LinearLayout layout4;
    LinearLayout layout5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ra_u);

        chronometer = (Chronometer) findViewById(R.id.chronometer);

        //Анимация блока
        // загружаем аниматор
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.pojavlenieslova);
        Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.pojavlenieslova_s_zaderzhkoi);
        Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.nazhatieumensh);

        // This local shadows the field of the same name, and the click listener captures the
        // local, so the field stays null.
        Button button = (Button) findViewById(R.id.button);
        InfoOch = (TextView) findViewById(R.id.InfoOch);
        InfoRaund = (TextView) findViewById(R.id.InfoRaund);
        Text1 = (TextView) findViewById(R.id.text1);
        Text2 = (TextView) findViewById(R.id.text2);
        Text3 = (TextView) findViewById(R.id.text3);
        Text4 = (TextView) findViewById(R.id.text4);
        Text5 = (TextView) findViewById(R.id.text5);
        Text11 = (TextView) findViewById(R.id.textView11);
        Text22 = (TextView) findViewById(R.id.textView22);
        Text33 = (TextView) findViewById(R.id.textView33);
        Text44 = (TextView) findViewById(R.id.textView44);
        Text55 = (TextView) findViewById(R.id.textView55);
        Text01 = (TextView) findViewById(R.id.text01);
        Text02 = (TextView) findViewById(R.id.text02);
        Text03 = (TextView) findViewById(R.id.text03);
        Text04 = (TextView) findViewById(R.id.text04);
        Text05 = (TextView) findViewById(R.id.text05);
        textView8 = (TextView) findViewById(R.id.textView8);

        layout1 = (LinearLayout) findViewById(R.id.layout1);
        layout2 = (LinearLayout) findViewById(R.id.layout2);
        layout3 = (LinearLayout) findViewById(R.id.layout3);
        layout4 = (LinearLayout) findViewById(R.id.layout4);
        layout5 = (LinearLayout) findViewById(R.id.layout5);

        cif_raz1_fon = (ImageView) findViewById(R.id.cif_raz1_fon);
        cif_raz1 = (ImageView) findViewById(R.id.cif_raz1);
        cif_dva2_fon =(ImageView) findViewById(R.id.cif_dva2_fon);
        cif_dva2 = (ImageView) findViewById(R.id.cif_dva2);
        cif_tri3_fon = (ImageView) findViewById(R.id.cif_tri3_fon);
        cif_tri3 = (ImageView) findViewById(R.id.cif_tri3);

        // getExtras returns null when the Intent carries no extras, so this activity expects to be
        // started with them; a missing array key yields null.
        Bundle arguments = getIntent().getExtras();
        massch = arguments.getStringArray("massch");
        masssl = arguments.getStringArray("masssl");
        massbu = arguments.getStringArray("massbu");

        Intent myIntent = getIntent(); // эта строка получает интент

        // Each read passes the field itself as the default, and the fields are still 0 here, so an
        // absent key gives 0 (0L for the long extras).
        nas1 = myIntent.getIntExtra("nas1", nas1);
        nas2 = myIntent.getIntExtra("nas2", nas2);
        nas3 = myIntent.getIntExtra("nas3", nas3);
        nas4 = myIntent.getIntExtra("nas4", nas4);
        nas5 = myIntent.getIntExtra("nas5", nas5);
        gam = myIntent.getIntExtra("gam", gam);
        bu = myIntent.getIntExtra("bu", bu);
        vrem = myIntent.getLongExtra("vrem", vrem);


        komanda = myIntent.getIntExtra("komanda", komanda);

        kolvo = myIntent.getIntExtra("kolvo", kolvo);
        check = myIntent.getIntExtra("check", check);

        fin1 = myIntent.getIntExtra("fin1",fin1);
        fin2 = myIntent.getIntExtra("fin2",fin2);
        fin3 = myIntent.getIntExtra("fin3",fin3);
        fin4 = myIntent.getIntExtra("fin4",fin4);
        fin5 = myIntent.getIntExtra("fin5",fin5);
        Vraund = myIntent.getLongExtra("Vraund",Vraund);
        finOch = myIntent.getIntExtra("finOch",finOch);
        kolvoRaund = myIntent.getIntExtra("kolvoRaund",kolvoRaund);
        raundoff = myIntent.getIntExtra("raundoff",raundoff);
        krug = myIntent.getIntExtra("krug",krug);
        Ooch1 = myIntent.getIntExtra("Ooch1",Ooch1);
        Ooch2 = myIntent.getIntExtra("Ooch2",Ooch2);
        Ooch3 = myIntent.getIntExtra("Ooch3",Ooch3);
        Ooch4 = myIntent.getIntExtra("Ooch4",Ooch4);
        Ooch5 = myIntent.getIntExtra("Ooch5",Ooch5);
        RaU = myIntent.getIntExtra("RaU", RaU);

        ochraund1 = myIntent.getIntExtra("ochraund1",ochraund1);
        ochraund2 = myIntent.getIntExtra("ochraund2",ochraund2);
        ochraund3 = myIntent.getIntExtra("ochraund3",ochraund3);
        ochraund4 = myIntent.getIntExtra("ochraund4",ochraund4);
        ochraund5 = myIntent.getIntExtra("ochraund5",ochraund5);
        // getStringExtra returns null for an absent name, and the "" + concatenation below turns
        // that into the text null.
        namekom1 = myIntent.getStringExtra("namekom1");
        namekom2 = myIntent.getStringExtra("namekom2");
        namekom3 = myIntent.getStringExtra("namekom3");
        namekom4 = myIntent.getStringExtra("namekom4");
        namekom5 =myIntent.getStringExtra("namekom5");


        // This overrides the value just read, which is why the RaU extra forwarded to Gam is
        // always 0.
        RaU =0;


        //Здесь делаю акфивную команду
        if (komanda == 1){
            Text11.setTextColor(getResources().getColor(R.color.myyellow));
            Text1.setTextColor(getResources().getColor(R.color.myblue));
            Text01.setTextColor(getResources().getColor(R.color.myaktivtext));
        }
        if (komanda == 2){
            Text22.setTextColor(getResources().getColor(R.color.myyellow));
            Text2.setTextColor(getResources().getColor(R.color.myblue));
            Text02.setTextColor(getResources().getColor(R.color.myaktivtext));
        }
        if (komanda == 3){
            Text33.setTextColor(getResources().getColor(R.color.myyellow));
            Text3.setTextColor(getResources().getColor(R.color.myblue));
            Text03.setTextColor(getResources().getColor(R.color.myaktivtext));
        }
        if (komanda == 4){
            Text44.setTextColor(getResources().getColor(R.color.myyellow));
            Text4.setTextColor(getResources().getColor(R.color.myblue));
            Text04.setTextColor(getResources().getColor(R.color.myaktivtext));
        }
        if (komanda == 5){
            Text55.setTextColor(getResources().getColor(R.color.myyellow));
            Text5.setTextColor(getResources().getColor(R.color.myblue));
            Text05.setTextColor(getResources().getColor(R.color.myaktivtext));
        }
        //проверка на очки есть ли
        if (finOch != 100000){
            InfoOch.setVisibility(View.VISIBLE);
            InfoOch.setText("очки до: " + finOch);
        }
        //проверка на кол-во раундов есть ли
        if (kolvoRaund < 50000){
            InfoRaund.setVisibility(View.VISIBLE);
            InfoRaund.setText("осталось раундов: " + kolvoRaund);
        }

        //вывод названий
        Text1.setText("" + namekom1);
        Text2.setText("" + namekom2);
        // The shown score is the sum of two counters, e.g. Ooch1 = 12 and ochraund1 = 3 display "
        // 15" with a leading space; neither field is changed by the sum.
        int text01 = Ooch1+ochraund1;
        int text02 = Ooch2+ochraund2;
        Text01.setText(" " + text01);
        Text02.setText(" " + text02);

        //я не показываю блоки если их вообще нет
        if (kolvo == 5) {
            layout3.setVisibility(View.VISIBLE);
            layout4.setVisibility(View.VISIBLE);
            layout5.setVisibility(View.VISIBLE);
            Text3.setText("" + namekom3);
            Text4.setText("" + namekom4);
            Text5.setText("" + namekom5);
            int text03 = Ooch3+ochraund3;
            int text04 = Ooch4+ochraund4;
            int text05 = Ooch5+ochraund5;
            Text03.setText(" "+ text03);
            Text04.setText(" "+ text04);
            Text05.setText(" "+ text05);
        }
        if (kolvo == 4) {
            layout3.setVisibility(View.VISIBLE);
            layout4.setVisibility(View.VISIBLE);
            Text3.setText("" + namekom3);
            Text4.setText("" + namekom4);
            int text03 = Ooch3+ochraund3;
            int text04 = Ooch4+ochraund4;
            Text03.setText(" "+text03);
            Text04.setText(" "+ text04);
        }
        if (kolvo == 3) {
            layout3.setVisibility(View.VISIBLE);
            Text3.setText("" + namekom3);
            int text03 = Ooch3+ochraund3;
            Text03.setText(" "+text03);
        }


        // The listener is attached only to this button, so the R.id.button case is the one that
        // runs.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.button:
                        // Disabling and hiding the button first keeps a second tap from starting
                        // Gam again before finish takes effect.
                        button.setClickable(false);
                        button.setVisibility(android.view.View.INVISIBLE);
                        button.startAnimation(anim3);
                        // Every extra read in onCreate is written back under the same key, so Gam
                        // gets the state as this screen received it; a key that is read but not
                        // added here is lost on the way through.
                        Intent myIntent = new Intent(RaU.this, Gam.class);
                        myIntent.putExtra("massch", massch);
                        myIntent.putExtra("masssl", masssl);
                        myIntent.putExtra("massbu", massbu);
                        myIntent.putExtra("komanda", komanda);
                        myIntent.putExtra("vrem", vrem);
                        myIntent.putExtra("gam", gam);
                        myIntent.putExtra("bu", bu);

                        myIntent.putExtra("krug", krug);
                        myIntent.putExtra("namekom1", namekom1);
                        myIntent.putExtra("namekom2", namekom2);
                        myIntent.putExtra("namekom3", namekom3);
                        myIntent.putExtra("namekom4", namekom4);
                        myIntent.putExtra("namekom5", namekom5);
                        myIntent.putExtra("nas1", nas1);
                        myIntent.putExtra("nas2", nas2);
                        myIntent.putExtra("nas3", nas3);
                        myIntent.putExtra("nas4", nas4);
                        myIntent.putExtra("nas5", nas5);

                        myIntent.putExtra("ochraund1",ochraund1);
                        myIntent.putExtra("ochraund2",ochraund2);
                        myIntent.putExtra("ochraund3",ochraund3);
                        myIntent.putExtra("ochraund4",ochraund4);
                        myIntent.putExtra("ochraund5",ochraund5);

                        myIntent.putExtra("finOch", finOch);
                        myIntent.putExtra("fin1", fin1);
                        myIntent.putExtra("fin2", fin2);
                        myIntent.putExtra("fin3", fin3);
                        myIntent.putExtra("fin4", fin4);
                        myIntent.putExtra("fin5", fin5);
                        myIntent.putExtra("RaU", RaU);
                        myIntent.putExtra("check", check);
                        myIntent.putExtra("raundoff", raundoff);
                        myIntent.putExtra("kolvoRaund", kolvoRaund);
                        myIntent.putExtra("Vraund", Vraund);
                        myIntent.putExtra("Ooch1", Ooch1);
                        myIntent.putExtra("Ooch2", Ooch2);
                        myIntent.putExtra("Ooch3", Ooch3);
                        myIntent.putExtra("Ooch4", Ooch4);
                        myIntent.putExtra("Ooch5", Ooch5);
                        myIntent.putExtra("kolvo", kolvo);
                        startActivity(myIntent);
                        // finish removes this instance from the back stack, so going back from Gam
                        // does not return to it.
                        finish();
                        break;
                }
            }


        });
    }
}
