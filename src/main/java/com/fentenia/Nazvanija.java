/*
 * Lets the user set up two to five team names before a game. Each visible row shows a name drawn
 * at random from the string array komand, and the row's button draws a new one. The activity keeps
 * one index per row in pos to pos5, and every draw repeats until its index differs from the other
 * four, so no two rows hold the same index. The plus and minus buttons move the team count kolvo
 * between 2 and 5, showing or hiding rows and switching which of the two buttons can be pressed.
 * One click listener built in onCreate handles all eight buttons, and buttonNach passes the five
 * names and the count to Nastroi and closes this screen.
 */
package com.fentenia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

public class Nazvanija extends AppCompatActivity {
Button button1,button2,button3,button4,button5,buttonNach,buttonPl,buttonMin;
EditText editText1,editText2,editText3,editText4,editText5;
LinearLayout lin1, lin2, lin3, lin4,lin5;
TextView textView5;
int kolvo = 2;//изначально 2 команды
    /**
     * Number of names in komand, used as the exclusive upper bound for every nextInt draw.
     */
    int KP;
    Random random= new Random();
    /**
     * Index into komand held by rows 1 to 5. The distinct negative starting values lie outside
     * every valid index 0 to KP-1, so a row without a drawn name never clashes with a real draw,
     * and two unset rows never clash with each other.
     */
    int pos = -1, pos2 = -2, pos3 = -3, pos4 = -4, pos5 = -5;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nazvanija);

        buttonPl = (Button) findViewById(R.id.buttonPl);
        buttonMin = (Button) findViewById(R.id.buttonMin);

        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        button5 = (Button) findViewById(R.id.button5);

        buttonNach = (Button) findViewById(R.id.buttonNach);

        textView5 = (TextView) findViewById(R.id.textView5);
        editText1 = (EditText) findViewById(R.id.editText1);
        editText2 = (EditText) findViewById(R.id.editText2);
        editText3 = (EditText) findViewById(R.id.editText3);
        editText4 = (EditText) findViewById(R.id.editText4);
        editText5 = (EditText) findViewById(R.id.editText5);
        // Only rows 1 and 2 start visible, which matches the starting count. Rows 3 to 5 are GONE,
        // so they take no space until plus reveals them.
        editText3.setVisibility(View.GONE);

        editText4.setVisibility(View.GONE);
        editText5.setVisibility(View.GONE);
        button3.setVisibility(View.GONE);

        button4.setVisibility(View.GONE);
        button5.setVisibility(View.GONE);
        // Minus starts INVISIBLE rather than GONE, so it keeps its place in the layout. It is also
        // disabled because the count already starts at its minimum.
        buttonMin.setVisibility(View.INVISIBLE);
        buttonMin.setEnabled(false);
        lin1 = (LinearLayout) findViewById(R.id.lin1);
        lin2 = (LinearLayout) findViewById(R.id.lin2);
        lin3 = (LinearLayout) findViewById(R.id.lin3);
        lin4 = (LinearLayout) findViewById(R.id.lin4);
        lin5 = (LinearLayout) findViewById(R.id.lin5);

        // Declared final so the anonymous listener below can read it.
        final  String[] komand=getResources().getStringArray(R.array.komand);
    KP=komand.length;
        // While pos2 to pos5 still hold their negative starting values, the first draw always
        // passes the check. For example, with KP of 8 a draw of 6 sets pos to 6 and the loop ends
        // at once.
        do {
            pos = new Random().nextInt(KP);
            editText1.setText("" + komand[pos]); //использование комманд
        } while (pos==pos3||pos==pos2||pos==pos4||pos==pos5);//в цикле делаем тема шоб команда нумберОдна не была ядетьпятой
//по аналогии с 1ой/предыдущей командои
        do {
            // Draws again until pos2 differs from pos. For example, if pos is 6 and the draw is
            // also 6, the condition holds and the loop repeats. The text is set inside the loop,
            // so the final text always matches the accepted index.
            pos2 = new Random().nextInt(KP);
            editText2.setText(""+komand[pos2]);
        }while (pos2==pos||pos2==pos3||pos2==pos4||pos2==pos5);
   //animation

        Animation anim = AnimationUtils.loadAnimation(this,R.anim.rotate);
        // Each row button gets its own instance of the same rotate resource.
        Animation anim1 = AnimationUtils.loadAnimation(this,R.anim.rotate);
        Animation anim2 = AnimationUtils.loadAnimation(this,R.anim.rotate);
        Animation anim3 = AnimationUtils.loadAnimation(this,R.anim.rotate);
        Animation anim4 = AnimationUtils.loadAnimation(this,R.anim.rotate);
        // Appearance animations for the two rows shown at start. anim8 to anim10 are used for rows
        // 3 to 5 when plus reveals them.
        Animation anim5 = AnimationUtils.loadAnimation(this,R.anim.pojavlenie1);
        Animation anim6 = AnimationUtils.loadAnimation(this,R.anim.pojavlenie2);
        Animation anim8 = AnimationUtils.loadAnimation(this,R.anim.pojavlenie1);
        Animation anim9 = AnimationUtils.loadAnimation(this,R.anim.pojavlenie1);
        Animation anim10 = AnimationUtils.loadAnimation(this,R.anim.pojavlenie1);
        Animation anim11 = AnimationUtils.loadAnimation(this,R.anim.nazhatieumensh);
        Animation anim12 = AnimationUtils.loadAnimation(this,R.anim.dalshe_1);
        Animation anim14 = AnimationUtils.loadAnimation(this,R.anim.dalshe_2);

        lin1.startAnimation(anim5);
        lin2.startAnimation(anim6);

                View.OnClickListener oclBtnOk = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dispatches on the clicked view's id. Each case belongs to one of the
                        // buttons that this listener is attached to at the end of onCreate.
                        switch (v.getId()) {

                            case R.id.button1:
                                // Draws a new name for row 1 and rejects any index held by rows 2
                                // to 5. The row's own previous index is not excluded, so the same
                                // name can come back.
                                do {
                                    Random random = new Random();
                                    pos = random.nextInt(KP);
                                    editText1.setText("" + komand[pos]);
                                }
                                while (pos==pos3||pos==pos2||pos==pos4||pos==pos5);
                                // The button spins after the new name has been set.
                                button1.startAnimation(anim);

                                break;
                            case R.id.button2:
                                do {
                                    Random random = new Random();
                                    pos2 = random.nextInt(KP);
                                    editText2.setText("" + komand[pos2]);
                                }
                                while (pos2==pos||pos2==pos3||pos2==pos4||pos2==pos5);
                                button2.startAnimation(anim1);
                                break;
                            case R.id.button3:
                                do {
                                    Random random = new Random();
                                    pos3 = random.nextInt(KP);
                                    editText3.setText("" + komand[pos3]);
                                }
                                while (pos3==pos||pos3==pos2||pos3==pos4||pos3==pos5);
                                button3.startAnimation(anim2);
                                break;
                            // Same draw for row 4, but the text is set without the empty-string
                            // prefix, which yields the same text.
                            case R.id.button4:
                                do {
                                    random = new Random();
                                    pos4 = random.nextInt(KP);
                                    editText4.setText(komand[pos4]);
                                    editText4.setText(komand[pos4]);
                                }
                                while (pos4==pos||pos4==pos3||pos4==pos2||pos4==pos5);
                                button4.startAnimation(anim3);
                                break;
                            case R.id.button5:
                                do {
                                    random = new Random();
                                    pos5 = random.nextInt(KP);
                                    editText5.setText(komand[pos5]);
                                }
                                while (pos5==pos||pos5==pos3||pos5==pos2||pos5==pos4);
                                button5.startAnimation(anim4);
                                break;
                            case R.id.buttonPl:

                            // Plus moves the count one step per click, from 2 to 3 to 4 to 5. Each
                            // step draws a fresh name for the newly shown row before making that
                            // row visible.
                            if(kolvo == 2){//при клике ++
                                    kolvo = 3;
                                     lin3.startAnimation(anim8);
                                    do {
                                        Random random = new Random();

                                        // At count 2, pos4 and pos5 still hold -4 and -5 because
                                        // minus resets them on the way down. In effect, this draw
                                        // only has to avoid the indices of rows 1 and 2.
                                        pos3 = random.nextInt(KP);
                                        editText3.setText("" + komand[pos3]);
                                    }
                                    while (pos3==pos||pos3==pos2||pos3==pos4||pos3==pos5);

                                    buttonMin.setVisibility(View.VISIBLE); // счетчик уже не минимум, то делаем активной и видимой кнопку минус
                                    buttonMin.setEnabled(true);


                                    editText3.setVisibility(View.VISIBLE);

                                    button3.setVisibility(View.VISIBLE);
                                    // Rows 4 and 5 are hidden again explicitly, so that exactly
                                    // three rows show at this count.
                                    button4.setVisibility(View.GONE);
                                    button5.setVisibility(View.GONE);
                                    editText4.setVisibility(View.GONE);
                                    editText5.setVisibility(View.GONE);

                            } else if (kolvo == 3){
                                    // Count 3 to 4: reveals row 4 with an index distinct from rows
                                    // 1 to 3.
                                    kolvo = 4;
                                     lin4.startAnimation(anim9);
                                do {
                                    random = new Random();
                                    pos4 = random.nextInt(KP);
                                    editText4.setText(komand[pos4]);
                                }
                                while (pos4==pos||pos4==pos3||pos4==pos2||pos4==pos5);

                                    editText4.setVisibility(View.VISIBLE);
                                    button4.setVisibility(View.VISIBLE);
                                    button5.setVisibility(View.GONE);
                                    editText5.setVisibility(View.GONE);

                            }else if (kolvo == 4){
                                // Count 4 to 5: this is the last step, so besides revealing row 5
                                // it also retires the plus button.
                                kolvo = 5;
                                lin5.startAnimation(anim10); //анимация появления сразу к 5 обоб
                                do {
                                    random = new Random();
                                    pos5 = random.nextInt(KP);
                                    editText5.setText(komand[pos5]);
                                }
                                while (pos5==pos||pos5==pos3||pos5==pos2||pos5==pos4);

                                    editText5.setVisibility(View.VISIBLE);
                                    button5.setVisibility(View.VISIBLE);
                                buttonPl.setVisibility(View.INVISIBLE); // если счетчик максимум, то делам не активной и невижумой кнопкой плюс
                                buttonPl.setEnabled(false);
                                // textView5 is shown only while five teams are set, and minus
                                // hides it again.
                                textView5.setVisibility(View.VISIBLE);
                            }
                                break;
                            case R.id.buttonMin:
                                // Minus steps the count back down by hiding the highest row. It
                                // puts that row's index back to its negative starting value, which
                                // frees the old name for the remaining rows. For example, if row 5
                                // held index 3, resetting pos5 to -5 lets a later draw for row 1
                                // land on 3.
                                if (kolvo == 5){
                                    kolvo = 4;
                                    pos5 = -5;
                                    // The hidden row keeps the text 5 rather than an empty string.
                                    // The empty check under buttonNach therefore leaves it alone,
                                    // and that text is what goes out as namekom5.
                                    editText5.setText("5");
                                    buttonPl.setVisibility(View.VISIBLE); // счетчик уже не максимум, то делаем активной и видимой кнопку плюс
                                    buttonPl.setEnabled(true);

                                    button5.setVisibility(View.GONE);
                                    editText5.setVisibility(View.GONE);
                                    textView5.setVisibility(View.GONE);
                                }else if(kolvo == 4){
                                    kolvo = 3;
                                    pos4 = -4;
                                    editText4.setText("4");
                                    button4.setVisibility(View.GONE);
                                    editText4.setVisibility(View.GONE);

                                } else if (kolvo == 3){
                                    // Back at the two-team minimum, so minus is hidden and
                                    // disabled again, mirroring its starting state.
                                    kolvo = 2;
                                    pos3 = -3;
                                    editText3.setText("3");
                                    button3.setVisibility(View.GONE);
                                    editText3.setVisibility(View.GONE);
                                    buttonMin.setVisibility(View.INVISIBLE); // если счетчик минимум не автивароть минус
                                    buttonMin.setEnabled(false);

                                }
                                break;

                            // Fills every empty field, checking 1 to 5 in order, then opens the
                            // next screen on the same click.
                            case R.id.buttonNach:
                                // Only an empty field gets a fresh draw, so a name the user typed
                                // is kept unchanged. The checks run in row order, so later rows
                                // avoid indices drawn here.
                                if(editText1.getText().toString().equals("")){
                                    do {
                                        Random random = new Random();
                                        pos = random.nextInt(KP);
                                        editText1.setText("" + komand[pos]);
                                    }
                                    while (pos==pos3||pos==pos2||pos==pos4||pos==pos5);
                                }
                                if(editText2.getText().toString().equals("")) {
                                    do {
                                        Random random = new Random();
                                        pos2 = random.nextInt(KP);
                                        editText2.setText("" + komand[pos2]);
                                    }
                                    while (pos2==pos||pos2==pos3||pos2==pos4||pos2==pos5);
                                }
                                if(editText3.getText().toString().equals("")) {
                                    do {
                                        Random random = new Random();
                                        pos3 = random.nextInt(KP);
                                        editText3.setText("" + komand[pos3]);
                                    }
                                    while (pos3==pos||pos3==pos2||pos3==pos4||pos3==pos5);
                                }
                                if(editText4.getText().toString().equals("")) {
                                    do {
                                        random = new Random();
                                        pos4 = random.nextInt(KP);
                                        editText4.setText(komand[pos4]);
                                    }
                                    while (pos4==pos||pos4==pos3||pos4==pos2||pos4==pos5);
                                }
                                if(editText5.getText().toString().equals("")) {
                                    do {
                                        random = new Random();
                                        pos5 = random.nextInt(KP);
                                        editText5.setText(komand[pos5]);
                                    }
                                    while (pos5==pos||pos5==pos3||pos5==pos2||pos5==pos4);
                                }
                                    // All five names are sent whatever the count, with kolvo sent
                                    // alongside them.
                                    Intent intent = new Intent(Nazvanija.this,Nastroi.class);
                                    intent.putExtra("namekom1", editText1.getText().toString());
                                    intent.putExtra("namekom2", editText2.getText().toString());
                                    intent.putExtra("namekom3", editText3.getText().toString());
                                    intent.putExtra("namekom4", editText4.getText().toString());
                                    intent.putExtra("namekom5", editText5.getText().toString());
                                    intent.putExtra("kolvo", kolvo);

                                    startActivity(intent);
                                    // finish closes this screen, so pressing Back from Nastroi
                                    // does not return to it.
                                    finish();
                                break;
                        }
                    }
                };
        // The same listener is attached to all eight buttons. Its switch tells them apart only by
        // view id.
        buttonPl.setOnClickListener(oclBtnOk);
        buttonMin.setOnClickListener(oclBtnOk);
        button1.setOnClickListener(oclBtnOk);
        button2.setOnClickListener(oclBtnOk);
        button3.setOnClickListener(oclBtnOk);
        button4.setOnClickListener(oclBtnOk);
        button5.setOnClickListener(oclBtnOk);
        buttonNach.setOnClickListener(oclBtnOk);
    }
}
