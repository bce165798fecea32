/*
 * Displays the referred users handed over by the launching intent. Four parallel lists are read
 * from the FULLNAME, DATE, ID and MOBILE extras and given to Refrall_Adapter, which renders them
 * in a vertical RecyclerView. The back icon and system back both finish the screen with the same
 * slide animation.
 */
package ir.nordedor.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.nordedor.R;
import ir.nordedor.adapter.Refrall_Adapter;

import java.util.ArrayList;

public class RefrallsActivity extends AppCompatActivity {

    Context context = this;
    ArrayList<String> arrFullname, arrMobile, arrRegDate;
    ArrayList<Integer> arrID;
    RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refralls);
        recyclerView = findViewById(R.id.recyclerview);
        ImageButton imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(view -> onBackPressed());
        // Each extra is read as a Serializable and cast unchecked to an ArrayList. The adapter
        // receives them in id, name, mobile, date order, which differs from the order they are
        // read here.
        arrFullname = (ArrayList<String>) getIntent().getSerializableExtra("FULLNAME");
        arrRegDate = (ArrayList<String>) getIntent().getSerializableExtra("DATE");
        arrID = (ArrayList<Integer>) getIntent().getSerializableExtra("ID");
        arrMobile = (ArrayList<String>) getIntent().getSerializableExtra("MOBILE");
        recyclerView.setVisibility(View.VISIBLE);
        Refrall_Adapter adapter = new Refrall_Adapter(context, arrID, arrFullname, arrMobile, arrRegDate);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The image button calls onBackPressed, so this override gives both exits the same slide-left
     * animation.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
