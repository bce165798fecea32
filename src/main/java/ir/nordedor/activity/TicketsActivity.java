/*
 * Shows the user's support tickets and keeps the list fresh. onCreate binds the views, creates the
 * API with this activity, reads MOBILE and USER_ID from DataModel, loads the list once, and
 * schedules a reload every 60 seconds on a Timer that posts back to the UI thread. Replies arrive
 * through two getResult overloads: an int for the empty or error states and a TicketModel for a
 * list to show. API_Runner works on static fields, so other code, including the nested Update
 * class, can start a refresh without holding the activity.
 */
package ir.nordedor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.adapter.TicketsAdapter;
import ir.nordedor.api.API;
import ir.nordedor.model.TicketModel;

import java.util.Timer;
import java.util.TimerTask;

public class TicketsActivity extends AppCompatActivity {
    static String MOBILE;
    Context context = this;
    static API api;
    static String USER_ID;
    RecyclerView recTickets;
    ImageButton btnBack;
    TextView tvError, tvNotFind;
    ProgressBar progressBar;
    public static Activity activity;
    Timer autoUpdate;
    FloatingActionButton actionButton;

    /**
     * Depends on the static api and USER_ID set in onCreate; a call before any TicketsActivity has
     * been created finds them unset.
     */
    public static void API_Runner() {
        api.API_ViewTicket(USER_ID);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_tickets);

        initViews();
        // The activity itself is passed so that replies can come back through getResult.
        api = new API(context, this);
        DataModel dataModel = new DataModel(context, false);

        btnBack.setOnClickListener(v->onBackPressed());
        // The error text is its own retry: it loads the list again.
        tvError.setOnClickListener(v -> { tvError.setVisibility(View.GONE); progressBar.setVisibility(View.VISIBLE); API_Runner(); });

        actionButton.setOnClickListener(v -> {
            startActivity(new Intent(context, AddTicketActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        });

        MOBILE = dataModel.getMOBILE();
        USER_ID=dataModel.getID();

        // The first timer run comes after 60000 ms and then one every 60000 ms; the immediate
        // first load is the direct API_Runner call below. The timer thread posts each run to the
        // UI thread.
        autoUpdate = new Timer();
        autoUpdate.schedule(new TimerTask() {
            @Override
            public void run() {
                // update table
                runOnUiThread(() -> {
                    TicketsActivity.API_Runner();
                    Log.i("refresh requests", "run: درخواست بروزرسانی درخواست ها ارسا شد");
                });

            }
        }, 60000, 60000);
        API_Runner();
    }

    /**
     * The list and spinner are hidden for every code. 0 shows the not-found text, and -1 shows the
     * error text, which is clickable for a retry. Any other code leaves all of them hidden.
     */
    public void getResult(int resultCode) {
        runOnUiThread(() -> {

            recTickets.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            if (resultCode == 0) {
                tvNotFind.setVisibility(View.VISIBLE);
            } else if (resultCode == -1) {
                tvError.setVisibility(View.VISIBLE);
            }

        });
    }

    /**
     * Each call builds a new layout manager and adapter, so every periodic refresh replaces the
     * whole list instead of updating it.
     */
    public void getResult(TicketModel model) {
        runOnUiThread(() -> {
            //init rec view
            progressBar.setVisibility(View.GONE);
            recTickets.setVisibility(View.VISIBLE);

            recTickets.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            recTickets.setLayoutManager(layoutManager);
            recTickets.setAdapter(new TicketsAdapter(context, model));

            tvError.setVisibility(View.GONE);
            tvNotFind.setVisibility(View.GONE);
        });
    }

    private void initViews() {

        actionButton = findViewById(R.id.action);
        btnBack = findViewById(R.id.imgBack2);
        recTickets = findViewById(R.id.rec);
        tvError = findViewById(R.id.tvError);
        tvNotFind = findViewById(R.id.tvNotFound);
        progressBar = findViewById(R.id.progressBar);


    }

    /**
     * Restarts this activity with its own intent while suppressing both animations.
     */
    public void reload() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The refresh timer is stopped here and again in onDestroy.
        autoUpdate.cancel();
        TicketsActivity.this.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops further timer runs, so no refresh is posted after the activity is
        // gone.
        if (autoUpdate != null) {
            autoUpdate.cancel();
        }
        super.onDestroy();
    }

    /**
     * Lets other code trigger the same static refresh. Because of its void return type, Update()
     * is a plain method rather than a constructor, so it must be called explicitly after new
     * Update().
     */
    public static class Update {
        public void Update() {
            TicketsActivity.API_Runner();
        }
    }
}
