/*
 * Routes the user onward. On creation it unpacks counters, flags, names and three string arrays
 * from the launching Intent, adjusts gam, check and kolvoRaund, and forwards the values to exactly
 * one of Raund, Fin, Rezult, RaU or Ris before finishing. The target is chosen by testing krug,
 * check, raundoff and RaU in that order: the first one equal to 1 wins, and Ris is the fallback.
 * All state lives in instance fields that are refilled from extras, so each launch must carry
 * every key itself. Each branch builds its own Intent and forwards its own subset of keys.
 */
package com.fentenia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Keeps nothing between launches: every field that matters is overwritten from the incoming Intent
 * before it is used.
 */
public class Gam extends AppCompatActivity {
	int gam;
    int komanda;
    int kolvo; 
    /**
     * och1–och5, Ooch1–Ooch5, fin1–fin5, komanda, kolvo and finOch are read here and passed
     * unchanged to all five targets; this class never alters them.
     */
    int och1;
    int och2;
    int och3;
    int och4;
    int och5;
    int fin1;
    int fin2;
    int fin3;
    int fin4;
    int fin5;
    /**
     * Taken from the extra, but forced to 1 when kolvoRaund is 0; a value of 1 selects Fin unless
     * krug is also 1.
     */
    int check;
    int RaU;
    /**
     * Only the krug branch changes this value, by decrementing it before sending it to Raund; the
     * other four targets receive it as it arrived.
     */
    int kolvoRaund;
    int finOch;
    /**
     * Vraund and vrem are the only long values; both are read with getLongExtra and forwarded as
     * longs to every target.
     */
    long Vraund;
    String namekom1;
    String namekom2;
    String namekom3;
    String namekom4;
    String namekom5;
    int Ooch1;
    int Ooch2;
    int Ooch3;
    int Ooch4;
    int Ooch5;
    /**
     * These preallocated arrays are replaced in onCreate by whatever arrays the extras hold, so
     * the sizes 200, 200 and 1000 do not limit what gets forwarded.
     */
    String [] massch=new String[200];
    String [] masssl=new String[200];
    String [] massbu=new String[1000];
    int bu;
    int nas1;
    int nas2;
    int nas3;
    int nas4;
    int nas5;
    /**
     * ochraund1–ochraund5 and nas0–nas5 go to every target except Fin.
     */
    int ochraund1;
    int ochraund2;
    int ochraund3;
    int ochraund4;
    int ochraund5;
    int nas0;
    int krug;
    /**
     * Tested only after krug and check: a value of 1 sends control to Rezult, and any other value
     * falls through to the RaU test.
     */
    int raundoff;
    long vrem;
    /**
     * Does all of its work in one pass. The layout is set, but every path ends in startActivity
     * followed by finish, so this activity leaves as soon as creation completes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_gam);
        // getStringArray yields null for a missing key, and that null is stored and forwarded just
        // as a real array would be.
        Bundle arguments = getIntent().getExtras();   
        massch=arguments.getStringArray("massch");
        masssl=arguments.getStringArray("masssl");
        massbu=arguments.getStringArray("massbu");
        
        Intent intent=getIntent(); 
        // Each read passes the field itself as the default. Because no scalar field has been
        // assigned yet, an absent key yields 0 (0L for the long keys).
        nas1=intent.getIntExtra("nas1", nas1); 
        nas2=intent.getIntExtra("nas2", nas2); 
        nas3=intent.getIntExtra("nas3", nas3); 
        nas4=intent.getIntExtra("nas4", nas4); 
        nas5=intent.getIntExtra("nas5", nas5); 
        nas0=intent.getIntExtra("nas0", nas0); 
        gam=intent.getIntExtra("gam", gam); 
        bu=intent.getIntExtra("bu", bu);
        vrem=intent.getLongExtra("vrem", vrem); 
        komanda=intent.getIntExtra("komanda", komanda);
        kolvo=intent.getIntExtra("kolvo", kolvo); 
        check=intent.getIntExtra("check", check); 
        fin1=intent.getIntExtra("fin1", fin1); 
        fin2=intent.getIntExtra("fin2", fin2); 
        fin3=intent.getIntExtra("fin3", fin3); 
        fin4=intent.getIntExtra("fin4", fin4); 
        fin5=intent.getIntExtra("fin5", fin5);
        Vraund=intent.getLongExtra("Vraund", Vraund); 
        finOch=intent.getIntExtra("finOch", finOch); 
        kolvoRaund=intent.getIntExtra("kolvoRaund", kolvoRaund); 
        raundoff=intent.getIntExtra("raundoff", raundoff); 
        krug=intent.getIntExtra("krug", krug); 
        Ooch1=intent.getIntExtra("Ooch1", Ooch1); 
        Ooch2=intent.getIntExtra("Ooch2", Ooch2); 
        Ooch3=intent.getIntExtra("Ooch3", Ooch3); 
        Ooch4=intent.getIntExtra("Ooch4", Ooch4); 
        Ooch5=intent.getIntExtra("Ooch5", Ooch5);
        och1=intent.getIntExtra("och1", och1); 
        och2=intent.getIntExtra("och2", och2); 
        och3=intent.getIntExtra("och3", och3); 
        och4=intent.getIntExtra("och4", och4); 
        och5=intent.getIntExtra("och5", och5); 
        // Only the RaU branch below writes this key back.
        RaU=intent.getIntExtra("RaU", RaU);
        ochraund1=intent.getIntExtra("ochraund1", ochraund1); 
        ochraund2=intent.getIntExtra("ochraund2", ochraund2); 
        ochraund3=intent.getIntExtra("ochraund3", ochraund3); 
        ochraund4=intent.getIntExtra("ochraund4", ochraund4); 
        ochraund5=intent.getIntExtra("ochraund5", ochraund5); 
        // getStringExtra takes no default, so an absent namekom key arrives as null and is
        // forwarded as null.
        namekom1=intent.getStringExtra("namekom1");
        namekom2=intent.getStringExtra("namekom2");
        namekom3=intent.getStringExtra("namekom3");
        namekom4=intent.getStringExtra("namekom4");
        namekom5=intent.getStringExtra("namekom5");
        // Incremented before routing, so Fin, Rezult and Ris get one more than they were sent.
        // Raund and RaU undo it with gam--; for example, an incoming 3 goes on as 4 or as 3.
        gam++;
        // Only an exact 0 triggers this. A negative kolvoRaund, which the krug branch can produce
        // by decrementing 0, leaves check as it was.
        if (kolvoRaund==0){check=1;}
        // krug == 1 takes precedence over check, raundoff and RaU. For example, kolvoRaund = 0
        // sets check = 1, yet Raund still gets kolvoRaund = -1 with check = 1. With kolvoRaund = 2
        // it gets 1 and check keeps its incoming value. krug itself is never forwarded from any
        // branch.
        if ((krug==1)){gam--;kolvoRaund--;
        Intent intent1;
        intent1=new Intent(this,Raund.class);
        // Raund gets nas and ochraund values like Rezult does, but neither raundoff nor RaU is put
        // into this Intent.
        intent1.putExtra("massch", massch);
        intent1.putExtra("masssl", masssl);
        intent1.putExtra("massbu", massbu);
        intent1.putExtra("nas1", nas1);
        intent1.putExtra("nas2", nas2);
        intent1.putExtra("nas3", nas3);
        intent1.putExtra("nas4", nas4);
        intent1.putExtra("nas5", nas5);
        intent1.putExtra("nas0", nas0);
        intent1.putExtra("komanda", komanda);
        intent1.putExtra("kolvo", kolvo);
        intent1.putExtra("och1", och1);
        intent1.putExtra("och2", och2);
        intent1.putExtra("och3", och3);
        intent1.putExtra("och4", och4);
        intent1.putExtra("och5", och5);
        intent1.putExtra("ochraund1", ochraund1);
        intent1.putExtra("ochraund2", ochraund2);
        intent1.putExtra("ochraund3", ochraund3);
        intent1.putExtra("ochraund4", ochraund4);
        intent1.putExtra("ochraund5", ochraund5);
        intent1.putExtra("fin1", fin1);
        intent1.putExtra("fin2", fin2);
        intent1.putExtra("fin3", fin3);
        intent1.putExtra("fin4", fin4);
        intent1.putExtra("fin5", fin5);
        intent1.putExtra("check", check);
        intent1.putExtra("finOch", finOch);
        intent1.putExtra("Vraund", Vraund);
        // Already decremented above; for example, an incoming 3 is sent as 2.
        intent1.putExtra("kolvoRaund", kolvoRaund);
        intent1.putExtra("namekom1", namekom1);
        intent1.putExtra("namekom2", namekom2);
        intent1.putExtra("namekom3", namekom3);
        intent1.putExtra("namekom4", namekom4);
        intent1.putExtra("namekom5", namekom5);
        intent1.putExtra("Ooch1", Ooch1);
        intent1.putExtra("Ooch2", Ooch2);
        intent1.putExtra("Ooch3", Ooch3);
        intent1.putExtra("Ooch4", Ooch4);
        intent1.putExtra("Ooch5", Ooch5);
        intent1.putExtra("vrem", vrem);
        // The gam-- at the top of this branch cancelled the earlier gam++, so Raund receives gam
        // exactly as it arrived.
        intent1.putExtra("gam", gam);
        intent1.putExtra("bu", bu);
        // finish() after startActivity removes this activity from the back stack, so pressing Back
        // from Raund skips it.
        startActivity(intent1);
        finish();}
        
        
        else 
        {if (check==1) {
            
            // Reached when check is 1, whether it arrived that way or was forced by kolvoRaund ==
            // 0. Fin is the only target that gets none of nas0–nas5 and none of
            // ochraund1–ochraund5.
            Intent intent1;
            intent1=new Intent(this,Fin.class);
            intent1.putExtra("massch", massch);
            intent1.putExtra("masssl", masssl);
            intent1.putExtra("massbu", massbu);
            intent1.putExtra("komanda", komanda);
            intent1.putExtra("kolvo", kolvo);
            intent1.putExtra("och1", och1);
            intent1.putExtra("och2", och2);
            intent1.putExtra("och3", och3);
            intent1.putExtra("och4", och4);
            intent1.putExtra("och5", och5);
            intent1.putExtra("fin1", fin1);
            intent1.putExtra("fin2", fin2);
            intent1.putExtra("fin3", fin3);
            intent1.putExtra("fin4", fin4);
            intent1.putExtra("fin5", fin5);
            intent1.putExtra("check", check);
            intent1.putExtra("finOch", finOch);
            intent1.putExtra("Vraund", Vraund);
            intent1.putExtra("kolvoRaund", kolvoRaund);
            intent1.putExtra("namekom1", namekom1);
            intent1.putExtra("namekom2", namekom2);
            intent1.putExtra("namekom3", namekom3);
            intent1.putExtra("namekom4", namekom4);
            intent1.putExtra("namekom5", namekom5);
            intent1.putExtra("Ooch1", Ooch1);
            intent1.putExtra("Ooch2", Ooch2);
            intent1.putExtra("Ooch3", Ooch3);
            intent1.putExtra("Ooch4", Ooch4);
            intent1.putExtra("Ooch5", Ooch5);
            intent1.putExtra("vrem", vrem);
            // No gam-- on this path, so Fin keeps the increment.
            intent1.putExtra("gam", gam);
            intent1.putExtra("bu", bu);
            startActivity(intent1);
            finish();}
        else {
        	
        // Rezult receives the same key set as Raund: everything except raundoff, RaU and krug.
        if (raundoff==1){
            Intent intent1;
            intent1=new Intent(this,Rezult.class);
            intent1.putExtra("massch", massch);
            intent1.putExtra("masssl", masssl);
            intent1.putExtra("massbu", massbu);
            intent1.putExtra("nas1", nas1);
            intent1.putExtra("nas2", nas2);
            intent1.putExtra("nas3", nas3);
            intent1.putExtra("nas4", nas4);
            intent1.putExtra("nas5", nas5);
            intent1.putExtra("nas0", nas0);
            intent1.putExtra("komanda", komanda);
            intent1.putExtra("kolvo", kolvo);
            intent1.putExtra("och1", och1);
            intent1.putExtra("och2", och2);
            intent1.putExtra("och3", och3);
            intent1.putExtra("och4", och4);
            intent1.putExtra("och5", och5);
            intent1.putExtra("fin1", fin1);
            intent1.putExtra("fin2", fin2);
            intent1.putExtra("fin3", fin3);
            intent1.putExtra("fin4", fin4);
            intent1.putExtra("fin5", fin5);
            intent1.putExtra("check", check);
            intent1.putExtra("finOch", finOch);
            intent1.putExtra("Vraund", Vraund);
            intent1.putExtra("kolvoRaund", kolvoRaund);
            intent1.putExtra("namekom1", namekom1);
            intent1.putExtra("namekom2", namekom2);
            intent1.putExtra("namekom3", namekom3);
            intent1.putExtra("namekom4", namekom4);
            intent1.putExtra("namekom5", namekom5);
            intent1.putExtra("Ooch1", Ooch1);
            intent1.putExtra("Ooch2", Ooch2);
            intent1.putExtra("Ooch3", Ooch3);
            intent1.putExtra("Ooch4", Ooch4);
            intent1.putExtra("Ooch5", Ooch5);
            intent1.putExtra("ochraund1", ochraund1);
            intent1.putExtra("ochraund2", ochraund2);
            intent1.putExtra("ochraund3", ochraund3);
            intent1.putExtra("ochraund4", ochraund4);
            intent1.putExtra("ochraund5", ochraund5);
            intent1.putExtra("vrem", vrem);
            intent1.putExtra("gam", gam);
            intent1.putExtra("bu", bu);
            startActivity(intent1);
            finish();}
            else {
        	
    	// check != 1 always holds at this point, because check == 1 was already taken by the Fin
    	// branch, so only RaU decides here.
    	if (RaU==1 && check!=1){
           // Cancels the gam++ from earlier, so RaU receives gam as it arrived.
           gam--;
        	
            Intent intent1;
            intent1=new Intent(this,RaU.class);
            intent1.putExtra("massch", massch);
            intent1.putExtra("masssl", masssl);
            intent1.putExtra("massbu", massbu);
            intent1.putExtra("nas1", nas1);
            intent1.putExtra("nas2", nas2);
            intent1.putExtra("nas3", nas3);
            intent1.putExtra("nas4", nas4);
            intent1.putExtra("nas5", nas5);
            intent1.putExtra("nas0", nas0);
            intent1.putExtra("komanda", komanda);
            intent1.putExtra("kolvo", kolvo);
            intent1.putExtra("och1", och1);
            intent1.putExtra("och2", och2);
            intent1.putExtra("och3", och3);
            intent1.putExtra("och4", och4);
            intent1.putExtra("och5", och5);
            // The value sent here is always 1, because that is the only way into this branch.
            intent1.putExtra("RaU", RaU);
            intent1.putExtra("fin1", fin1);
            intent1.putExtra("fin2", fin2);
            intent1.putExtra("fin3", fin3);
            intent1.putExtra("fin4", fin4);
            intent1.putExtra("fin5", fin5);
            intent1.putExtra("check", check);
            intent1.putExtra("finOch", finOch);
            intent1.putExtra("Vraund", Vraund);
            intent1.putExtra("kolvoRaund", kolvoRaund);
            intent1.putExtra("namekom1", namekom1);
            intent1.putExtra("namekom2", namekom2);
            intent1.putExtra("namekom3", namekom3);
            intent1.putExtra("namekom4", namekom4);
            intent1.putExtra("namekom5", namekom5);
            intent1.putExtra("Ooch1", Ooch1);
            intent1.putExtra("Ooch2", Ooch2);
            intent1.putExtra("Ooch3", Ooch3);
            intent1.putExtra("Ooch4", Ooch4);
            intent1.putExtra("Ooch5", Ooch5);
            intent1.putExtra("ochraund1", ochraund1);
            intent1.putExtra("ochraund2", ochraund2);
            intent1.putExtra("ochraund3", ochraund3);
            intent1.putExtra("ochraund4", ochraund4);
            intent1.putExtra("ochraund5", ochraund5);
            intent1.putExtra("vrem", vrem);
            intent1.putExtra("gam", gam);
            intent1.putExtra("bu", bu);
            startActivity(intent1);
            finish();
        } 
        else        {
        	
        // Fallback when none of krug, check, raundoff or RaU equals 1. It is the only branch
        // that forwards raundoff, and it does not forward "RaU".
        Intent intent1;
        // Reached, for example, when the launching Intent carries none of krug, check, raundoff or
        // RaU and kolvoRaund is nonzero, because each of the four then reads as 0.
        intent1=new Intent(this,Ris.class);
        intent1.putExtra("massch", massch);
        intent1.putExtra("masssl", masssl);
        intent1.putExtra("massbu", massbu);
        intent1.putExtra("nas1", nas1);
        intent1.putExtra("nas2", nas2);
        intent1.putExtra("nas3", nas3);
        intent1.putExtra("nas4", nas4);
        intent1.putExtra("nas5", nas5);
        intent1.putExtra("nas0", nas0);
        intent1.putExtra("komanda", komanda);
        intent1.putExtra("kolvo", kolvo);
        intent1.putExtra("och1", och1);
        intent1.putExtra("och2", och2);
        intent1.putExtra("och3", och3);
        intent1.putExtra("och4", och4);
        intent1.putExtra("och5", och5);
        // The raundoff value forwarded here is never 1; with the key absent it goes on as 0.
        intent1.putExtra("raundoff", raundoff);
        intent1.putExtra("fin1", fin1);
        intent1.putExtra("fin2", fin2);
        intent1.putExtra("fin3", fin3);
        intent1.putExtra("fin4", fin4);
        intent1.putExtra("fin5", fin5);
        intent1.putExtra("check", check);
        intent1.putExtra("finOch", finOch);
        intent1.putExtra("Vraund", Vraund);
        intent1.putExtra("kolvoRaund", kolvoRaund);
        intent1.putExtra("namekom1", namekom1);
        intent1.putExtra("namekom2", namekom2);
        intent1.putExtra("namekom3", namekom3);
        intent1.putExtra("namekom4", namekom4);
        intent1.putExtra("namekom5", namekom5);
        intent1.putExtra("Ooch1", Ooch1);
        intent1.putExtra("Ooch2", Ooch2);
        intent1.putExtra("Ooch3", Ooch3);
        intent1.putExtra("Ooch4", Ooch4);
        intent1.putExtra("Ooch5", Ooch5);
        intent1.putExtra("ochraund1", ochraund1);
        intent1.putExtra("ochraund2", ochraund2);
        intent1.putExtra("ochraund3", ochraund3);
        intent1.putExtra("ochraund4", ochraund4);
        intent1.putExtra("ochraund5", ochraund5);
        intent1.putExtra("vrem", vrem);
        // Keeps the increment, so an incoming gam of 0 is sent to Ris as 1.
        intent1.putExtra("gam", gam);
        intent1.putExtra("bu", bu);
        // Each of the five branches ends with this same startActivity then finish pair, so exactly
        // one successor is launched per creation.
        startActivity(intent1);
        finish();}}}}}
}
