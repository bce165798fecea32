package ir.nordedor.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import ir.nordedor.R;
import ir.nordedor.adapter.ContactOnlineAdapter;
import ir.nordedor.api.API;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PermissionManager;
import ir.nordedor.databinding.ActivityContactBinding;
import ir.nordedor.model.Customer;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a transfer receiver from the phone's contacts: the contacts are sent to the server, which
 * splits them into app users and others. Tapping an app user hands it to TransMoneyActivity.
 */
public class ContactActivity extends AppCompatActivity {

    Context context = this;
    ActivityContactBinding binding;
    API api;
    MainFunctions functions;
    PermissionManager permissionManager;
    ContactOnlineAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        api = new API(context, this);
        functions = new MainFunctions(context);
        permissionManager = new PermissionManager(context);

        binding.recItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.btnSearch.setOnClickListener(v -> {
            boolean show = binding.etSearch.getVisibility() != View.VISIBLE;
            binding.etSearch.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.tvTitle.setVisibility(show ? View.GONE : View.VISIBLE);
            if (!show)
                binding.etSearch.setText("");
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (adapter != null)
                    adapter.getFilter().filter(s.toString());
            }
        });
        binding.refresh.setOnRefreshListener(() -> {
            binding.refresh.setRefreshing(false);
            getContacts();
        });
        // The error view says "try again": a tap asks for the contacts again.
        binding.tvError.setOnClickListener(v -> getContacts());

        getContacts();
    }

    /**
     * Sends the phone's contacts to the server once READ_CONTACTS is granted (request code 102);
     * an empty phone book shows the not-found text.
     */
    public void getContacts() {
        if (permissionManager.checkPermission(Manifest.permission.READ_CONTACTS, PermissionManager.MY_PERMISSIONS_REQUEST_READ_CONTACT)) {
            List<Customer> customers = functions.getContacts();
            if (customers.size() == 0) {
                formRunner(-1);
            } else {
                formRunner(0);
                api.contacts(functions.getContactJSON(customers).toString());
            }
        }
    }

    /**
     * 0 loading, 1 the list, -1 nothing found, -2 an error. May be called from any thread.
     */
    public void formRunner(int state) {
        runOnUiThread(() -> {
            binding.shimmerLayout.setVisibility(state == 0 ? View.VISIBLE : View.INVISIBLE);
            binding.recItems.setVisibility(state == 1 ? View.VISIBLE : View.INVISIBLE);
            binding.tvNotFound.setVisibility(state == -1 ? View.VISIBLE : View.INVISIBLE);
            binding.tvError.setVisibility(state == -2 ? View.VISIBLE : View.INVISIBLE);
        });
    }

    /**
     * Lists the app users, then the other contacts, each group under its title row (an empty
     * Customer whose position the adapter draws as a title).
     */
    public void onSuccess(List<Customer> users, List<Customer> others) {
        runOnUiThread(() -> {
            List<Customer> list = new ArrayList<>();
            int usersIndex = -1, othersIndex = -1;
            if (users.size() > 0) {
                usersIndex = list.size();
                list.add(new Customer());
                list.addAll(users);
            }
            if (others.size() > 0) {
                othersIndex = list.size();
                list.add(new Customer());
                list.addAll(others);
            }
            adapter = new ContactOnlineAdapter(context, list, usersIndex, othersIndex);
            binding.recItems.setAdapter(adapter);
            formRunner(1);
        });
    }

    public void onSelectContact(Customer customer) {
        if (functions.isActivityRunning(TransMoneyActivity.instance))
            TransMoneyActivity.instance.onSelectContact(customer);
        onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionManager.MY_PERMISSIONS_REQUEST_READ_CONTACT) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                getContacts();
            else
                formRunner(-2);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}
