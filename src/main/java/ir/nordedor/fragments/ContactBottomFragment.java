/*
 * Shows a bottom sheet with a searchable RecyclerView of customers. One of the two setters must be
 * called before the dialog is created, because onCreateDialog reads the arranged flag to choose
 * between ContactOnlineAdapter (with the two indices) and ContactAdapter (with the invite flag),
 * and passes it the stored list. The search box forwards its full text to the chosen adapter's
 * filter on every edit. onStart then stretches the sheet to the screen height minus 200 pixels and
 * expands it, using the behavior captured in onCreateDialog.
 */
package ir.nordedor.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.nordedor.R;
import ir.nordedor.adapter.ContactAdapter;
import ir.nordedor.adapter.ContactOnlineAdapter;
import ir.nordedor.databinding.FragmentDialogContactBinding;
import ir.nordedor.model.Customer;

import java.util.List;

public class ContactBottomFragment extends BottomSheetDialogFragment {

    private Context context;

    FragmentDialogContactBinding binding;
    ContactAdapter contactAdapter;
    ContactOnlineAdapter contactOnlineAdapter;

    private List<Customer> customers;
    private boolean inviteEnable;
    /**
     * Chooses the adapter. The last setter called decides it: setContactsArranged sets it true and
     * setContacts sets it false.
     */
    boolean arranged;
    private int myAppIndex, otherIndex;

    public ContactBottomFragment() {
    }

    public ContactBottomFragment(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.context == null)
            this.context = context;
    }

    /**
     * Stores the list and both indices for ContactOnlineAdapter; inviteEnable keeps whatever value
     * it had before.
     */
    public void setContactsArranged(List<Customer> customers, int myAppIndex, int otherIndex) {
        this.customers = customers;
        this.myAppIndex = myAppIndex;
        this.otherIndex = otherIndex;
        arranged = true;
    }

    public void setContacts(List<Customer> customers, boolean inviteEnable) {
        this.customers = customers;
        this.inviteEnable = inviteEnable;
        arranged = false;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    /**
     * Runs after onCreateDialog, so binding and mBehavior are already set. The height is changed
     * only when the root already has layout params.
     */
    @Override
    public void onStart() {
        super.onStart();
        View view = binding.getRoot();
        if (view.getLayoutParams() != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = getScreenHeight();
            view.setLayoutParams(layoutParams);
        }
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private BottomSheetBehavior mBehavior;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        binding = FragmentDialogContactBinding.inflate(dialog.getLayoutInflater());

        binding.recItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recItems.setHasFixedSize(false);

        if (arranged) {
            contactOnlineAdapter = new ContactOnlineAdapter(context, customers, myAppIndex, otherIndex);
            binding.recItems.setAdapter(contactOnlineAdapter);
        } else {
            contactAdapter = new ContactAdapter(context, customers, inviteEnable);
            binding.recItems.setAdapter(contactAdapter);
        }

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads arranged again on each edit and filters with the whole current text, not
                // just the changed part.
                if (arranged)
                    contactOnlineAdapter.getFilter().filter(editable.toString());
                else
                    contactAdapter.getFilter().filter(editable.toString());

            }
        });


        dialog.setContentView(binding.getRoot());
        // The root's parent is the sheet container the dialog wraps content in, and it exists only
        // after setContentView, so this step must come after that call.
        mBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        return dialog;
    }

    /**
     * Uses the system display height in pixels minus a fixed 200; for example, a 2400 px display
     * gives 2200.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels - 200;
    }

}
