/*
 * Shows the scoreboard between rounds of a team game and starts the next round, the team-name
 * setup or the settings screen. On creation it loads the saved game state from thirty-three
 * private preference files, each holding one value under its own key. It then decides whether the
 * game is over and shows a cup animation if so, and fills in names and totals for as many teams as
 * are stored. One shared click listener routes taps by view id. The start button re-reads every
 * stored value, packs it into the intent for Gam with a few fields this class never changes, and
 * closes this screen.
 */
package com.fentenia;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Igra extends ActionBarActivity {
    /**
     * Infolayout0 is an info panel hidden by tapping it or cancel0. zaverh holds the cup image and
     * is made visible in onCreate only when the game is over. linerDev and linerLico are panels
     * that a tap on zaverh shows and cancel1 hides.
     */
    LinearLayout Infolayout0,linerLico,linerDev,zaverh;
    Button button,button2,buttonNastr,cancel0,cancel1,buttonYandex,buttonMail,buttonProblem,buttonOtlichno;
    /**
     * editTextN shows team N's name and editTextNN its total. The Info labels are revealed in
     * onCreate only when the matching limit or setting is active.
     */
    TextView editText1,editText11,InfoOch,InfoRaund,InfoTipRassk,InfoTipPokas,InfoTipRis,InfoDopZad,InfoObsh,
            editText2,editText22,editText3,editText33,editText4,editText44,editText5,editText55;
    /**
     * vrem is never assigned in this class, so it reaches Gam as 0. Vraund is loaded from storage
     * and forwarded unchanged.
     */
    long vrem,Vraund;

    /**
     * Each stored value lives in a preference file of its own. File mysettingsN is always read
     * with key counterN below, for example mysettings35 with counter35.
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

    public static final String APP_PREFERENCES35 = "mysettings35";

    /**
     * Keys used inside the preference files; each is paired with the file of the same number.
     */
    public static final String APP_PREFERENCES_COUNTER1 = "counter1";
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

    public static final String APP_PREFERENCES_COUNTER35 = "counter35";

    /**
     * These handles are opened in onCreate and reused by the start button's re-read, so they must
     * exist before any click arrives.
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

    private SharedPreferences mochif;

    ImageView imageViewzaverh;

    String ochif;

    ClipData clipData;
    ClipboardManager clipboardManager;
    /**
     * O1 to O5 are the displayed totals. Per the comments below, Ooch is points won over the game,
     * ochraund is round points, finOch and fin are final points, nas1 to nas5 are settings flags
     * and kolvo is the number of teams. gam and raundoff stay 0 here.
     */
    int O1,O2,O3,O4,O5,Ooch1,Ooch2,Ooch3,Ooch4,Ooch5,finOch,fin1,fin2,fin3,fin4,fin5,check,kolvoRaund,kolvo,
            komanda,gam,och1,och2,och3,och4,och5,nas1,nas2,nas3,nas4,nas5,raundoff;
    String namekom1,namekom2,namekom3,namekom4,namekom5;
    char ox = 'O';
    /**
     * RaU starts at 1 and is only forwarded. krug starts at 0, which is also its fallback when its
     * key is absent.
     */
    int ochraund,ochraund1,ochraund2,ochraund3,ochraund4,ochraund5,RaU=1,krug=0;
    char x = 'x';
    /**
     * Arrays of 200, 200 and 1000 slots, sent to Gam as they are; nothing in this class writes
     * them, so every element is null.
     */
    String massch [] = new String[200];
    String masssl [] = new String[200];
    String massbu [] = new String[1000];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_igra);
        Animation alpha = AnimationUtils.loadAnimation(this,R.anim.alpha);
        //-----------------------------------------Доступ к тексту
        mochif = getSharedPreferences(APP_PREFERENCES35, Context.MODE_PRIVATE);
        // The default is String.valueOf of a null field, so a missing key yields the
        // four-character text "null" rather than null.
        ochif = mochif.getString(APP_PREFERENCES_COUNTER35, String.valueOf(ochif));
        //----------------------------------------------
        button = (Button) findViewById(R.id.button);
        button2 = (Button) findViewById(R.id.button2);
        buttonNastr = (Button) findViewById(R.id.buttonNastr);
        cancel0 = (Button) findViewById(R.id.cancel0);
        InfoOch = (TextView) findViewById(R.id.InfoOch);
        InfoRaund = (TextView) findViewById(R.id.InfoRaund);
        InfoTipRassk = (TextView) findViewById(R.id.InfoTipRassk);
        InfoTipPokas = (TextView) findViewById(R.id.InfoTipPokas);
        InfoTipRis = (TextView) findViewById(R.id.InfoTipRis);
        InfoDopZad = (TextView) findViewById(R.id.InfoDopZad);
        InfoObsh = (TextView) findViewById(R.id.InfoObsh);
        editText1 = (TextView) findViewById(R.id.editText1);
        editText2 = (TextView) findViewById(R.id.editText2);
        editText3 = (TextView) findViewById(R.id.editText3);
        editText4 = (TextView) findViewById(R.id.editText4);
        editText5 = (TextView) findViewById(R.id.editText5);
        editText11 = (TextView) findViewById(R.id.editText11);
        editText22 = (TextView) findViewById(R.id.editText22);
        editText33 = (TextView) findViewById(R.id.editText33);
        editText44 = (TextView) findViewById(R.id.editText44);
        editText55 = (TextView) findViewById(R.id.editText55);
        Infolayout0 = (LinearLayout) findViewById(R.id.Infolayout0);
        zaverh = (LinearLayout) findViewById(R.id.zaverh);
        imageViewzaverh = (ImageView) findViewById(R.id.imageViewzaverh);

        //---------------------------------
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

        // The first ten reads default to 0. The rest use the field's own value as the default,
        // which at this point is 0 for ints and null for names, so a missing name stays null and
        // triggers the redirect below.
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
        namekom1 = mnamekom1.getString(APP_PREFERENCES_COUNTER11, namekom1);
        namekom2 = mnamekom2.getString(APP_PREFERENCES_COUNTER12, namekom2);
        namekom3 = mnamekom3.getString(APP_PREFERENCES_COUNTER13, namekom3);
        namekom3 = mnamekom3.getString(APP_PREFERENCES_COUNTER13, namekom3);
        namekom4 = mnamekom4.getString(APP_PREFERENCES_COUNTER14, namekom4);
        namekom5 = mnamekom5.getString(APP_PREFERENCES_COUNTER15, namekom5);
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
        Vraund = mVraund.getLong(APP_PREFERENCES_COUNTER26, Vraund);
        kolvo = mkolvo.getInt(APP_PREFERENCES_COUNTER27, kolvo);
        nas1 = mnas1.getInt(APP_PREFERENCES_COUNTER28, nas1);
        nas2 = mnas2.getInt(APP_PREFERENCES_COUNTER29, nas2);
        nas3 = mnas3.getInt(APP_PREFERENCES_COUNTER30, nas3);
        nas4 = mnas4.getInt(APP_PREFERENCES_COUNTER31, nas4);
        nas5 = mnas5.getInt(APP_PREFERENCES_COUNTER32, nas5);
        cancel1 = (Button) findViewById(R.id.cancel1);
        linerDev = (LinearLayout) findViewById(R.id.linerDev);
        linerLico = (LinearLayout) findViewById(R.id.linerLico);
        //----------------------------------------------
        //Игра окончена (раунды кончились или набраны очки) - показ кубка
        if(kolvoRaund!=0 & Ooch1<finOch & Ooch2<finOch & Ooch3<finOch & Ooch4<finOch & Ooch5<finOch) {
            check = 0;
        }else{
            // The cup path makes zaverh visible and animates its image; check 1 marks the game as
            // ended in this screen's state.
            Animation Levit = AnimationUtils.loadAnimation(this, R.anim.kubok);

            zaverh.setVisibility(View.VISIBLE);
            imageViewzaverh.startAnimation(Levit);
            check = 1;
        }
        //Отображение нужного количества полей
        if (kolvo==5){
            editText3.setVisibility(View.VISIBLE);
            editText33.setVisibility(View.VISIBLE);
            editText4.setVisibility(View.VISIBLE);
            editText44.setVisibility(View.VISIBLE);
            editText5.setVisibility(View.VISIBLE);
            editText55.setVisibility(View.VISIBLE);
        } if(kolvo==4) {
            editText3.setVisibility(View.VISIBLE);
            editText33.setVisibility(View.VISIBLE);
            editText4.setVisibility(View.VISIBLE);
            editText44.setVisibility(View.VISIBLE);
        } if (kolvo==3){
            editText3.setVisibility(View.VISIBLE);
            editText33.setVisibility(View.VISIBLE);
        }
        // The points label appears only when finOch is not 100000, and the rounds label only when
        // kolvoRaund is below 50000. Example: finOch 50 shows "очки до: 50". Otherwise both keep
        // their layout state.
        if (finOch != 100000){InfoOch.setVisibility(View.VISIBLE);InfoOch.setText("очки до: "+finOch);}
        if (kolvoRaund<50000 ){InfoRaund.setVisibility(View.VISIBLE);InfoRaund.setText("осталось раундов: "+kolvoRaund);}
        // A flag equal to 1 reveals its label and any other value leaves it alone. The mapping is
        // not in numeric order: nas3, nas4 and nas5 drive the three tip labels, nas1 the extra
        // task and nas2 the general label.
        if (nas3==1){InfoTipRassk.setVisibility(View.VISIBLE);}
        if (nas4==1){InfoTipPokas.setVisibility(View.VISIBLE);}
        if (nas5==1){InfoTipRis.setVisibility(View.VISIBLE);}
        if (nas1==1){InfoDopZad.setVisibility(View.VISIBLE);}
        if (nas2==1){InfoObsh.setVisibility(View.VISIBLE);}
        //Если не установлены названия, то переход к установке названий
        if (namekom1 == null || namekom2 == null) {
            startActivity(new Intent(this, Nazvanija.class));
            Igra.this.finish();
        }
        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        editText1.setText(""+namekom1);
        editText2.setText(""+namekom2);
        editText3.setText(""+namekom3);
        editText4.setText(""+namekom4);
        editText5.setText(""+namekom5);
        // Each total is saved game points plus round points, for example Ooch1 12 and ochraund1 3
        // give 15. Totals are computed for all five teams, even hidden ones.
        O1=Ooch1 + ochraund1 ;
        O2=Ooch2 + ochraund2;
        O3=Ooch3 + ochraund3;
        O4=Ooch4 + ochraund4;
        O5=Ooch5 + ochraund5;
        editText11.setText(""+O1);
        editText22.setText(""+O2);
        editText33.setText(""+O3);
        editText44.setText(""+O4);
        editText55.setText(""+O5);

        //Анимация
        final Animation linerDevanim = AnimationUtils.loadAnimation(this,R.anim.anim_dev);
        final Animation linerDevanimU = AnimationUtils.loadAnimation(this,R.anim.anim_dev_u);
        final Animation linerLicoanim = AnimationUtils.loadAnimation(this,R.anim.anim_lico);
        buttonYandex = (Button) findViewById(R.id.buttonYandex);
        buttonProblem = (Button) findViewById(R.id.buttonProblem);
        buttonOtlichno = (Button) findViewById(R.id.buttonOtlichno);
        buttonMail = (Button) findViewById(R.id.buttonMail);
        // Fetched once and reused by the three copy handlers. Each tap overwrites the clipData
        // field with a new clip.
        clipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);

        // Copies the number, shows a toast, then opens the matching payment page through a view
        // intent. If no app can handle the URL, startActivity throws ActivityNotFoundException.
        buttonYandex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clipData = ClipData.newPlainText("text","410000000000000");
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getApplicationContext(), "Номер скопирован", Toast.LENGTH_SHORT).show();

                    String url = "https://money.yandex.ru/to/410000000000000";
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(i);

            }
        });
        // buttonProblem and buttonMail do identical work: they copy the same address and show the
        // same toast, without opening any mail app.
        buttonProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clipData = ClipData.newPlainText("text","support@mail.example");
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getApplicationContext(), "Адрес электронной почты support@mail.example скопирован", Toast.LENGTH_SHORT).show();
            }
        });
        buttonMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clipData = ClipData.newPlainText("text","support@mail.example");
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getApplicationContext(), "Адрес электронной почты support@mail.example скопирован", Toast.LENGTH_SHORT).show();
            }
        });
        // Opens the app's store page through a view intent; this screen stays open.
        buttonOtlichno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://play.google.com/store/apps/details?id=com.fentenia";
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);

            }
        });

        //Общий обработчик нажатий
        View.OnClickListener oON1 = new View.OnClickListener() {
            public void onClick(View v) {

                switch (v.getId()) {
                    // Tapping the info panel itself has the same effect as cancel0: the panel
                    // becomes GONE.
                    case R.id.Infolayout0:
                        Infolayout0.setVisibility(View.GONE);
                        break;
                    // Goes to the team-name screen. finish() drops this scoreboard from the back
                    // stack.
                    case R.id.button:
                        Intent nameki = new Intent(Igra.this, Nazvanija.class);
                        startActivity(nameki);
                        Igra.this.finish();
                        break;
                    case R.id.button2:
                        //Повторное чтение сохранённых значений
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
                        namekom1 = mnamekom1.getString(APP_PREFERENCES_COUNTER11, namekom1);
                        namekom2 = mnamekom2.getString(APP_PREFERENCES_COUNTER12, namekom2);
                        namekom3 = mnamekom3.getString(APP_PREFERENCES_COUNTER13, namekom3);
                        namekom4 = mnamekom4.getString(APP_PREFERENCES_COUNTER14, namekom4);
                        namekom5 = mnamekom5.getString(APP_PREFERENCES_COUNTER15, namekom5);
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
                        Vraund = mVraund.getLong(APP_PREFERENCES_COUNTER26, Vraund);
                        kolvo = mkolvo.getInt(APP_PREFERENCES_COUNTER27, kolvo);
                        nas1 = mnas1.getInt(APP_PREFERENCES_COUNTER28, nas1);
                        nas2 = mnas2.getInt(APP_PREFERENCES_COUNTER29, nas2);
                        nas3 = mnas3.getInt(APP_PREFERENCES_COUNTER30, nas3);
                        nas4 = mnas4.getInt(APP_PREFERENCES_COUNTER31, nas4);
                        nas5 = mnas5.getInt(APP_PREFERENCES_COUNTER32, nas5);

                        // Each extra uses the field's own name as its key, so the receiving screen
                        // must read these exact strings.
                        Intent nagam = new Intent(Igra.this, Gam.class);
                        nagam.putExtra("massch", massch);
                        nagam.putExtra("masssl", masssl);
                        nagam.putExtra("massbu", massbu);
                        nagam.putExtra("komanda", komanda);
                        // vrem, gam and raundoff are never assigned here and go out as 0; RaU goes
                        // out as 1.
                        nagam.putExtra("vrem", vrem);
                        nagam.putExtra("gam", gam);
                        nagam.putExtra("krug", krug);
                        nagam.putExtra("namekom1", namekom1);
                        nagam.putExtra("namekom2", namekom2);
                        nagam.putExtra("namekom3", namekom3);
                        nagam.putExtra("namekom4", namekom4);
                        nagam.putExtra("namekom5", namekom5);
                        //настройки
                        nagam.putExtra("nas1", nas1);
                        nagam.putExtra("nas2", nas2);
                        nagam.putExtra("nas3", nas3);
                        nagam.putExtra("nas4", nas4);
                        nagam.putExtra("nas5", nas5);
                        //очки раунда
                        nagam.putExtra("ochraund1", ochraund1);
                        nagam.putExtra("ochraund2", ochraund2);
                        nagam.putExtra("ochraund3", ochraund3);
                        nagam.putExtra("ochraund4", ochraund4);
                        nagam.putExtra("ochraund5", ochraund5);
                        // конечные очки
                        nagam.putExtra("finOch", finOch);
                        nagam.putExtra("fin1", fin1);
                        nagam.putExtra("fin2", fin2);
                        nagam.putExtra("fin3", fin3);
                        nagam.putExtra("fin4", fin4);
                        nagam.putExtra("fin5", fin5);
                        //реж раунда
                        nagam.putExtra("RaU", RaU);
                        //проверка окончания
                        nagam.putExtra("check", check);
                        nagam.putExtra("raundoff", raundoff);
                        nagam.putExtra("kolvoRaund", kolvoRaund); //Количество раундов
                        nagam.putExtra("Vraund", Vraund); //Время раунда
                        nagam.putExtra("Ooch1", Ooch1); //Очки захваченные за игру
                        nagam.putExtra("Ooch2", Ooch2); //Очки захваченные за игру
                        nagam.putExtra("Ooch3", Ooch3); //Очки захваченные за игру
                        nagam.putExtra("Ooch4", Ooch4); //Очки захваченные за игру
                        nagam.putExtra("Ooch5", Ooch5); //Очки захваченные за игру
                        nagam.putExtra("kolvo", kolvo);//Количество противников

                        // The next round starts first, then this screen finishes, so Back from Gam
                        // does not return to this scoreboard.
                        startActivity(nagam);
                        Igra.this.finish();
                        break;
                    // Opens the Chit screen and closes this one the same way as the other
                    // navigation cases.
                    case R.id.buttonNastr:
                        Intent nastr = new Intent(Igra.this, Chit.class);
                        startActivity(nastr);
                        Igra.this.finish();
                        break;
                    case R.id.cancel0:
                        Infolayout0.setVisibility(View.GONE);
                        break;
                    // Starts the closing animation on both panels, then sets them and cancel1 to
                    // GONE right away, undoing what a tap on zaverh shows.
                    case R.id.cancel1:
                        linerDev.startAnimation(linerDevanimU);
                        linerLico.startAnimation(linerDevanimU);
                        linerDev.setVisibility(View.GONE);
                        linerLico.setVisibility(View.GONE);
                        cancel1.setVisibility(View.GONE);
                        break;
                    // Only reachable once zaverh is visible. Shows both panels and cancel1, then
                    // starts their entry animations after they are made visible.
                    case R.id.zaverh:
                        linerDev.setVisibility(View.VISIBLE);
                        linerLico.setVisibility(View.VISIBLE);
                        cancel1.setVisibility(View.VISIBLE);
                        linerDev.startAnimation(linerDevanim);
                        linerLico.startAnimation(linerLicoanim);
                        break;
                }
            }
        };

        // Registration has to follow the findViewById calls above; any of these fields still null
        // here would throw on setOnClickListener.
        button.setOnClickListener(oON1);
        button2.setOnClickListener(oON1);
        buttonNastr.setOnClickListener(oON1);
        cancel0.setOnClickListener(oON1);
        cancel1.setOnClickListener(oON1);
        Infolayout0.setOnClickListener(oON1);
        zaverh.setOnClickListener(oON1);
        linerDev.setOnClickListener(oON1);

    }
}
