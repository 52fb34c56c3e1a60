/*
 * Builds the pre-game settings screen and hands every chosen value to nastroi2. It reads team
 * names and the player count from the incoming intent. A first panel (liner_one) picks a win limit
 * by points and/or rounds, plus random or in-order turns. A second stage (liner_dva and liner_tri)
 * offers three mode switches, two checkboxes and the turn-time slider. The listeners only write
 * int and long fields. One shared click listener runs a two-step flow: buttonNach advances only
 * when Ochki or Raund is 1, and buttonNach2 launches only when at least one of nas3, nas4 and nas5
 * is 1. On launch the fields are packed as extras under their own names and this activity
 * finishes.
 */
package com.fentenia;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

public class Nastroi extends AppCompatActivity {

    int IbuttonOch = 0, IbuttonRaund = 1;
    /**
     * Raund and Ochki are 0/1 flags set by the rounds and points toggles. RaU and Ooch1 to Ooch5
     * are never changed in this class, so nastroi2 always receives 1 and zeros for them.
     */
    int Raund = 0, Ochki = 0, RaU = 1; int Ooch1 = 0, Ooch2 = 0, Ooch3 = 0, Ooch4 = 0, Ooch5 = 0;
    int komanda = 1;
    /**
     * vrem, gam, fin, komanda and check keep these starting values here and are forwarded
     * unchanged as extras.
     */
    long vrem = 0;
    /**
     * Filled from the incoming "kolvo" extra in onCreate; stays 0 when that extra is missing.
     */
    int kolvo;
    int gam = 0;
    int fin = 0;
    // finOch- точки до победы по умолчанию пусть их будет до 50
    int finOch = 50;
    // кол-во раундов по умолчанию пусть их будет 10
    long Vraund = 60000;
    /**
     * Replaced by slider progress + 1 once seekBarraund moves; the default of 10 holds if the
     * slider is never touched.
     */
    int kolvoRaund = 10;
    int chistVr = 15;
    int check = 0;
    // чек бокс случайный или по очереди
    int nas1 = 0, nas2 = 1, nas3 = 0, nas4 = 0, nas5 = 0, nas0 = 1;

    /**
     * Read from the incoming intent and passed on unchanged; any of them is null when the sender
     * did not put that extra.
     */
    String namekom1, namekom2, namekom3, namekom4, namekom5;
    // передам в активити 2  если  nas1 1,  если у меня игра по очереди,  0 если наоброт

    ImageView imageViewsrtelka1, imageViewsrtelka2, imageViewsrtelka3;

    // сделаю массив размером на 200 строк соответствием  a{i]-b[i] для словарика
    String[] massch = new String[200];
    String[] masssl = new String[200];

    ToggleButton buttonRandom, buttonOchered, buttonOch, buttonRaund;
    Button buttonNach, buttonNach2, info1, info2, info3, cancel3, cancel2, cancel1, cancel0;
    CheckBox checkBox2, checkBoxZvuk;
    Switch switch1, switch2, switch3;

    LinearLayout  liner_tri, Infolayout0, Infolayout1, Infolayout2, Infolayout3;
    /**
     * liner_one is the first stage (limits and turn order), while liner_dva and liner_tri make up
     * the second stage shown after buttonNach.
     */
    ScrollView liner_one,liner_dva;
    SeekBar seekBaroch,seekBarraund,seekBarvraund;
    TextView textView1,textView2,textView3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nastroi);

        // These animations are loaded once and captured by the listeners below. anim1 fades in the
        // info overlays, anim4 to anim6 swap the panels, and the strelka animations play on the
        // arrow images as hints.
        Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.alpha);
        Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.alpha_izchez);
        Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.nazhatieumensh);
        Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.smena_liner_out); //исчезнет
        Animation anim5 = AnimationUtils.loadAnimation(this, R.anim.smena_liner_in);//появится
        Animation anim6 = AnimationUtils.loadAnimation(this, R.anim.smena_liner_in_over);//появится
        Animation anim_strelka0 = AnimationUtils.loadAnimation(this, R.anim.strelka0);
        Animation anim_strelka1 = AnimationUtils.loadAnimation(this, R.anim.strelka1);
        Animation anim_strelka2 = AnimationUtils.loadAnimation(this, R.anim.strelka2);
        Animation anim_strelka3 = AnimationUtils.loadAnimation(this, R.anim.strelka3);


        Intent intent = getIntent();
        // получаем из 1 активити ники и кол-во игроков
        namekom1 = intent.getStringExtra("namekom1");
        namekom2 = intent.getStringExtra("namekom2");
        namekom3 = intent.getStringExtra("namekom3");
        namekom4 = intent.getStringExtra("namekom4");
        namekom5 = intent.getStringExtra("namekom5");
        // The default passed here is the field itself, which is still 0 at this point, so a
        // missing extra yields 0.
        kolvo = intent.getIntExtra("kolvo", kolvo);


        // объявляем все кнопки
        imageViewsrtelka1 = (ImageView) findViewById(R.id.imageViewsrtelka1);
        imageViewsrtelka2 = (ImageView) findViewById(R.id.imageViewsrtelka2);
        imageViewsrtelka3 = (ImageView) findViewById(R.id.imageViewsrtelka3);

        buttonRandom = (ToggleButton) findViewById(R.id.buttonRandom);
        buttonOchered = (ToggleButton) findViewById(R.id.buttonOchered);
        buttonOch = (ToggleButton) findViewById(R.id.buttonOch);
        buttonRaund = (ToggleButton) findViewById(R.id.buttonRaund);
        buttonNach = (Button) findViewById(R.id.buttonNach);
        buttonNach2 = (Button) findViewById(R.id.buttonNach2);
        info1 = (Button) findViewById(R.id.info1);
        info2 = (Button) findViewById(R.id.info2);
        info3 = (Button) findViewById(R.id.info3);
        cancel3 = (Button) findViewById(R.id.cancel3);
        cancel2 = (Button) findViewById(R.id.cancel2);
        cancel1 = (Button) findViewById(R.id.cancel1);
        cancel0 = (Button) findViewById(R.id.cancel0);
        Infolayout1 = (LinearLayout) findViewById(R.id.Infolayout1);
        Infolayout2 = (LinearLayout) findViewById(R.id.Infolayout2);
        Infolayout3 = (LinearLayout) findViewById(R.id.Infolayout3);
        Infolayout0 = (LinearLayout) findViewById(R.id.Infolayout0);

        liner_one = (ScrollView) findViewById(R.id.liner_one);
        liner_dva = (ScrollView) findViewById(R.id.liner_dva);

        liner_tri = (LinearLayout) findViewById(R.id.liner_tri);

        seekBaroch = (SeekBar) findViewById(R.id.seekBaroch);
        seekBarraund = (SeekBar) findViewById(R.id.seekBarraund);
        seekBarvraund = (SeekBar) findViewById(R.id.seekBarvraund);

        textView1 = (TextView) findViewById(R.id.textView1);
        textView2 = (TextView) findViewById(R.id.textView2);
        textView3 = (TextView) findViewById(R.id.textView3);

        checkBox2 = (CheckBox) findViewById(R.id.checkBox2);
        checkBoxZvuk = (CheckBox) findViewById(R.id.checkBoxZvuk);

        switch1 = (Switch) findViewById(R.id.switch1);
        switch2 = (Switch) findViewById(R.id.switch2);
        switch3 = (Switch) findViewById(R.id.switch3);

        // прячу сикбары
        seekBaroch.setVisibility(View.INVISIBLE);
        // The points and rounds sliders stay hidden until their toggle is checked. seekBarvraund
        // is left visible because a turn time always applies.
        seekBarraund.setVisibility(View.INVISIBLE);

        //установим начало со всеми кнопками не аткивными
        buttonOch.setChecked(false);
        buttonRaund.setChecked(false);
        // The initial checked states are set before any listener is attached, so no callback
        // fires. That is why the styling below repeats by hand what the buttonRandom listener
        // would apply.
        buttonRandom.setChecked(true);
        buttonOchered.setChecked(false);

        buttonOch.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
        buttonOch.setTextColor(getResources().getColor(R.color.myneaktiv));
        buttonRaund.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
        buttonRaund.setTextColor(getResources().getColor(R.color.myneaktiv));

        // On API 21 and above the turn-order buttons use icon drawables. Older versions fall back
        // to generic active/inactive backgrounds with matching text colors.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
            buttonRandom.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_sluchaino));
            buttonOchered.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_po_poradku_neaktiv));
        } else {
            buttonOchered.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
            buttonOchered.setTextColor(getResources().getColor(R.color.myneaktiv));
            buttonRandom.setBackgroundDrawable(getResources().getDrawable(R.drawable.rc_up));
            buttonRandom.setTextColor(getResources().getColor(R.color.myaktivtext));
        }

        // These calls also run before the listeners exist. They match the field defaults: both
        // checkboxes on match nas2 = 1 and nas0 = 1, and all switches off match nas3, nas4 and
        // nas5 = 0.
        checkBox2.setChecked(true);
        checkBoxZvuk.setChecked(true);
        switch1.setChecked(false);
        switch2.setChecked(false);
        switch3.setChecked(false);

// стрелочки запускаю
        imageViewsrtelka1.startAnimation(anim_strelka1);
        // The arrows start animating on the first panel; imageViewsrtelka3 only animates once the
        // second stage is shown.
        imageViewsrtelka2.startAnimation(anim_strelka2);

        checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // nas2 mirrors checkBox2 as 1 when checked and 0 when not.
                if (isChecked)  nas2=1;
                else nas2=0;
            }

        });

        checkBoxZvuk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // nas0 mirrors the sound checkbox the same way, as 1 or 0.
                if (isChecked)  nas0=1;
                else nas0=0;
            }

        });

        // кнопка Любой ход
        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // After nas3 is updated, all three mode flags are re-checked. When every one is 0,
                // buttonNach2 gets the inactive background and setClickable(false); otherwise it
                // is re-enabled. Until a switch is first touched, buttonNach2 is not made
                // unclickable, so onClick checks again.
                if (isChecked)  nas3=1;
                else  nas3=0;
                if (nas3==0 && nas4==0 &&nas5==0) {
                    buttonNach2.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
                    buttonNach2.setClickable(false);
                } else {
                    buttonNach2.setBackgroundDrawable(getResources().getDrawable(R.drawable.dalshe));
                    buttonNach2.setClickable(true);
                }
            }

        });

        // кнопка точно в грязь или в яблочко
        switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same rule as switch1, driven by nas4.
                if (isChecked)  nas4=1;
                else nas4=0;
                if (nas3==0 && nas4==0 &&nas5==0) {
                    buttonNach2.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
                    buttonNach2.setClickable(false);
                } else {
                    buttonNach2.setBackgroundDrawable(getResources().getDrawable(R.drawable.dalshe));
                    buttonNach2.setClickable(true);
                }
            }
        });

        // кнопка Развернуть масштункб
        switch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same rule as switch1, driven by nas5.
                if (isChecked)  nas5=1;
                else nas5=0;
                if (nas3==0 && nas4==0 &&nas5==0) {
                    buttonNach2.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
                    buttonNach2.setClickable(false);
                } else {
                    buttonNach2.setBackgroundDrawable(getResources().getDrawable(R.drawable.dalshe));
                    buttonNach2.setClickable(true);
                }
            }
        });

        seekBaroch.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Adding 1 keeps the minimum at one point: progress 0 gives 1, and progress 49
                // gives 50, the same as the default.
                finOch = progress + 1;
                textView1.setText("Победное количество очков: " + finOch);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        seekBarraund.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same +1 offset, so the minimum is one round: progress 9 gives 10.
                kolvoRaund = progress + 1;
                textView2.setText("Количество раундов: " + kolvoRaund);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        seekBarvraund.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The long literals keep the math in long. Progress 0 gives 10000 ms, shown as "10
                // с"; progress 5 gives 60000 ms, shown as "60 с".
                Vraund = (progress * 10000L) + 10000L;
                textView3.setText("Время хода: " + Vraund / 1000 + " с");

            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        buttonOch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               // When checked, the current finOch value is shown again, so a value picked before
               // unchecking is kept. When unchecked, the label shows ∞. buttonNach gets the
               // inactive look only if Raund is 0 as well, because Ochki was already set to 0.
               if (isChecked) {
                    Ochki = 1;
                    // textView1 is made visible here and never hidden again in this class;
                    // unchecking only changes its text.
                    textView1.setVisibility(View.VISIBLE);
                    textView1.setText("Победное количество очков: " + finOch);
                    seekBaroch.setVisibility(View.VISIBLE);
                    buttonOch.setBackgroundDrawable(getResources().getDrawable(R.drawable.rc_up));
                    buttonOch.setTextColor(getResources().getColor(R.color.myaktivtext));
                    //если какая то из кнопок нажата включить след кнопку
                    buttonNach.setBackgroundDrawable(getResources().getDrawable(R.drawable.dalshe));
                        } else { //если кнопка не была нажата
                    textView1.setText("Победное количество очков: ∞");
                    seekBaroch.setVisibility(View.INVISIBLE);
                    buttonOch.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
                    buttonOch.setTextColor(getResources().getColor(R.color.myneaktiv));
                    Ochki = 0;
                    // если ни одну кнопку не нажали , следующую выключить
                    if (Ochki == 0 && Raund == 0)
                        buttonNach.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
                        }
            } });

        buttonRaund.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirrors the points toggle: it sets Raund, shows seekBarraund with the current
                // kolvoRaund, and on uncheck marks buttonNach inactive only if Ochki is also 0.
                if (isChecked) {
                    Raund = 1;
                    textView2.setVisibility(View.VISIBLE);
                    textView2.setText("Количество раунтдов: " + kolvoRaund);
                    seekBarraund.setVisibility(View.VISIBLE);
                    buttonRaund.setBackgroundDrawable(getResources().getDrawable(R.drawable.rc_up));
                    buttonRaund.setTextColor(getResources().getColor(R.color.myaktivtext));

                    //если какая то из кнопок нажата включить след кнопку
                    buttonNach.setBackgroundDrawable(getResources().getDrawable(R.drawable.dalshe));
                } else { //если кнопка не была нажата
                    textView2.setText("Количество раунтдов: ∞");
                    seekBarraund.setVisibility(View.INVISIBLE);
                    buttonRaund.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
                    buttonRaund.setTextColor(getResources().getColor(R.color.myneaktiv));
                    Raund = 0;
                    // если ни одну кнопку не нажали , следующую выключить
                    if (Ochki == 0 && Raund == 0)
                        buttonNach.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
                }
            } });

        buttonRandom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The Random and Ochered buttons act as an exclusive pair. Checking this one calls
                // setChecked(false) on the other, whose listener then runs with isChecked false
                // and does nothing. A tap that unchecks this button leaves nas1 and the styling as
                // they were.
                if (isChecked) {
                    nas1 = 0;
                    buttonOchered.setChecked(false);
                    buttonRandom.setTextColor(getResources().getColor(R.color.myaktivtext));
                    buttonOchered.setTextColor(getResources().getColor(R.color.myneaktiv));

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
                        buttonRandom.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_sluchaino));
                        buttonOchered.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_po_poradku_neaktiv));
                    }else {
                        buttonRandom.setBackgroundDrawable(getResources().getDrawable(R.drawable.rc_up));
                        buttonOchered.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
                    }
            } } });

        buttonOchered.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // nas1 = 1 means turns go in order and 0 means random; nastroi2 receives this
                    // value as the "nas1" extra.
                    nas1 = 1;
                    buttonRandom.setTextColor(getResources().getColor(R.color.myneaktiv));
                    buttonOchered.setTextColor(getResources().getColor(R.color.myaktivtext));
                    buttonRandom.setChecked(false);

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
                        buttonRandom.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_sluchaino_neaktiv));
                        buttonOchered.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_po_poradku));
                    }else {
                        buttonRandom.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
                        buttonOchered.setBackgroundDrawable(getResources().getDrawable(R.drawable.rc_up));
                    }
            } } });

        // делаем кнопку далше
        View.OnClickListener oclBtnOK = new View.OnClickListener() {

            // One handler serves every registered view, dispatched by view id. The two turn-order
            // cases only break, because their state changes are handled by the checked listeners
            // above.
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.buttonOchered:
                        break;
                    case R.id.buttonRandom:
                        break;
                    // обработчик кнопки далше
                    case R.id.buttonNach:
                        // проверка нажата ли кнопка количество раундов или очков
                        if (Ochki == 0 && Raund == 0) {
                            imageViewsrtelka1.startAnimation(anim_strelka1);
                            imageViewsrtelka2.startAnimation(anim_strelka2);
                            break;
                        }

                        // после проверки исчезают две кнопки и появляется другой liner
                        liner_one.startAnimation(anim4);
                        liner_one.setVisibility(View.GONE);
                        liner_dva.startAnimation(anim5);
                        liner_dva.setVisibility(View.VISIBLE);
                        liner_tri.startAnimation(anim6);
                        liner_tri.setVisibility(View.VISIBLE);
                        buttonNach.setVisibility(View.GONE);  // скрываем сткраю и кнопку, и запускаю кнопку далшн+стрелочку
                        buttonNach2.setVisibility(View.VISIBLE);
                        imageViewsrtelka3.startAnimation(anim_strelka3);
                    break;
                    case R.id.buttonNach2:
                        // This check repeats the switch rule because buttonNach2 is still
                        // clickable before any switch has been touched.
                        if (nas3 == 0 && nas4 == 0 && nas5 == 0) {
                            imageViewsrtelka3.startAnimation(anim_strelka0);
                            break;
                        }

                        // An unchosen limit is replaced by 100000, which acts as unbounded. The
                        // field is overwritten, but finish() follows, so the change is never shown
                        // on this screen.
                        if(Ochki == 0) finOch=100000;
                        if(Raund == 0) kolvoRaund=100000;

                        // Every extra key equals its field name. nastroi2 must read Vraund and
                        // vrem as long and the two string arrays as String[], or it will get its
                        // defaults.
                        Intent intent = new Intent(Nastroi.this, nastroi2.class);
                        intent.putExtra("fin", fin);
                        intent.putExtra("kolvoRaund", kolvoRaund);
                        intent.putExtra("check", check);
                        intent.putExtra("finOch", finOch);
                        intent.putExtra("Vraund", Vraund);
                        intent.putExtra("massch", massch);
                        intent.putExtra("masssl", masssl);
                        intent.putExtra("nas1", nas1);
                        intent.putExtra("nas2", nas2);
                        intent.putExtra("nas3", nas3);
                        intent.putExtra("nas4", nas4);
                        intent.putExtra("nas5", nas5);
                        intent.putExtra("nas0", nas0);
                        intent.putExtra("RaU", RaU);
                        intent.putExtra("Ooch1", Ooch1);
                        intent.putExtra("Ooch2", Ooch2);
                        intent.putExtra("Ooch3", Ooch3);
                        intent.putExtra("Ooch4", Ooch4);
                        intent.putExtra("Ooch5", Ooch5);
                        intent.putExtra("namekom1", namekom1);
                        intent.putExtra("namekom2", namekom2);
                        intent.putExtra("namekom3", namekom3);
                        intent.putExtra("namekom4", namekom4);
                        intent.putExtra("namekom5", namekom5);
                        intent.putExtra("komanda", komanda);
                        intent.putExtra("kolvo", kolvo);
                        intent.putExtra("vrem", vrem);
                        intent.putExtra("gam", gam);
                        startActivity(intent);
                        // finish() removes this screen from the back stack, so Back in nastroi2
                        // does not return here.
                        finish();
                    break;
                    // кнопка узнаем инфо о настройки
                    case R.id.info1:
                        // Each info button fades its overlay in with anim1. Tapping the overlay
                        // itself or its cancel button hides it again with GONE and no animation.
                        Infolayout1.setVisibility(View.VISIBLE);
                        Infolayout1.startAnimation(anim1);
                        break;

                    case R.id.info2:
                        Infolayout2.setVisibility(View.VISIBLE);
                        Infolayout2.startAnimation(anim1);
                        break;
                    case R.id.info3:
                        Infolayout3.setVisibility(View.VISIBLE);
                        Infolayout3.startAnimation(anim1);
                        break;

                    // No case in this handler opens Infolayout0; its starting visibility comes
                    // from the layout, and this handler can only hide it.
                    case R.id.Infolayout0:
                        Infolayout0.setVisibility(View.GONE);
                        break;
                    case R.id.Infolayout1:
                        Infolayout1.setVisibility(View.GONE);
                        break;
                    case R.id.Infolayout2:
                        Infolayout2.setVisibility(View.GONE);
                        break;
                    case R.id.Infolayout3:
                        Infolayout3.setVisibility(View.GONE);
                        break;
                    case R.id.cancel0:
                        Infolayout0.setVisibility(View.GONE);
                        break;
                    case R.id.cancel1:
                        Infolayout1.setVisibility(View.GONE);
                        break;
                    case R.id.cancel2:
                        Infolayout2.setVisibility(View.GONE);
                        break;
                    case R.id.cancel3:
                        Infolayout3.setVisibility(View.GONE);
                        break;
                }
            }
        };

        // обработчик нажатия на кнопку
        buttonNach.setOnClickListener(oclBtnOK);
        // buttonOch and buttonRaund are registered here but have no case in the switch, so their
        // clicks do nothing in this handler. Their behavior lives entirely in the checked
        // listeners.
        buttonNach2.setOnClickListener(oclBtnOK);
        buttonOch.setOnClickListener(oclBtnOK);
        buttonRaund.setOnClickListener(oclBtnOK);
        info1.setOnClickListener(oclBtnOK);
        info2.setOnClickListener(oclBtnOK);
        info3.setOnClickListener(oclBtnOK);
        Infolayout1.setOnClickListener(oclBtnOK);
        Infolayout2.setOnClickListener(oclBtnOK);
        Infolayout3.setOnClickListener(oclBtnOK);
        Infolayout0.setOnClickListener(oclBtnOK);
        cancel1.setOnClickListener(oclBtnOK);
        cancel2.setOnClickListener(oclBtnOK);
        cancel3.setOnClickListener(oclBtnOK);
        cancel0.setOnClickListener(oclBtnOK);
        buttonOchered.setOnClickListener(oclBtnOK);
        buttonRandom.setOnClickListener(oclBtnOK);
        
	}
}
