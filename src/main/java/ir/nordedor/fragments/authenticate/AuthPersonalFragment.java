/*
 * Collects the personal details for authentication into the Auth record received through the
 * arguments. The form is prefilled from that record, the birth date comes from a Persian date
 * picker, and gender comes from a fixed three-item list. On submit, every field is validated and
 * every failure is shown at once. Only when all checks pass are the values written back into auth.
 * The handler then sets auth.level to AuthenticateActivity.PAGE_CARD_PHOTO, stores the record in
 * the host's object field and calls API_Runner("doAuth").
 */
package ir.nordedor.fragments.authenticate;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;

import ir.nordedor.R;
import ir.nordedor.activity.AuthenticateActivity;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.FragmentAuthenticatePersonalBinding;
import ir.nordedor.model.Auth;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;

public class AuthPersonalFragment extends Fragment {
    FragmentAuthenticatePersonalBinding binding;

    /**
     * Same key that newInstance writes and onCreate reads for the Auth argument.
     */
    public static final String BIND_AUTH = "ba";
    Auth auth;
    private Context context;
    /**
     * Both helpers are created in onCreateView and used later by the submit handler, so they are
     * null before the view exists.
     */
    Toast toast ;
    MainFunctions functions;



    public static AuthPersonalFragment newInstance(Auth auth) {

        AuthPersonalFragment fragment = new AuthPersonalFragment();
        Bundle args = new Bundle();
        args.putSerializable(BIND_AUTH,auth);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments auth stays null, and the prefill in onCreateView fails on it.
            auth =  (Auth) getArguments().getSerializable(BIND_AUTH);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        binding = FragmentAuthenticatePersonalBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        functions = new MainFunctions(context);
        toast = new Toast(context);


        // for pick date
        PersianDatePickerDialog picker = new PersianDatePickerDialog(context)
                .setPositiveButtonString("\u0628\u0627\u0634\u0647")
                .setNegativeButton("\u0628\u06cc\u062e\u06cc\u0627\u0644")
                .setTodayButtonVisible(false)
                .setMinYear(1300)
                .setActionTextColor(context.getResources().getColor(R.color.colorTextPrimary))
                .setTypeFace(Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/font_primary_regular.ttf"))
                .setTitleType(2)
                .setShowInBottomSheet(true)
                .setListener(new PersianPickerListener() {
                    @Override
                    public void onDateSelected(PersianPickerDate persianPickerDate) {
                        // The picked date is joined with slashes, year first. Any earlier
                        // required-field error on the date text is cleared once a date is chosen.
                        binding.tvDate.setText(persianPickerDate.getPersianYear()+"/"+persianPickerDate.getPersianMonth()+ "/"+persianPickerDate.getPersianDay());
                        binding.tvDate.setError(null);
                    }

                    // Dismissing the picker leaves the date field unchanged.
                    @Override
                    public void onDismissed() {

                    }
                });

        // One listener serves both the date text and the field's end icon, so both open the same
        // picker instance built above.
        View.OnClickListener pickDateListener = v -> picker.show();

        binding.tvDate.setOnClickListener(pickDateListener);
        binding.dateField.setEndIconOnClickListener(pickDateListener);


        binding.tvDesc.setText(context.getString(R.string.auth_desc));
        binding.btnPay.setBackgroundResource(R.drawable.shape_button_primary_sm);

        // The list holds three localized labels; on submit the chosen label is turned back into a
        // key by functions.genderKey.
        AutoCompleteTextView complete  = binding.tvGender;
        ArrayAdapter<String> adapter= new ArrayAdapter<>(
                context,
                R.layout.item_spinner,
                R.id.autoCompleteItem,
                new String[]{
                        context.getString(R.string.gender_man),
                        context.getString(R.string.gender_woman),
                        context.getString(R.string.gender_other)
                });
        complete.setAdapter(adapter);


        // Each field is prefilled from the record through the text helper, so a returning user
        // sees earlier values.
        binding.etFName.setText(functions.text(auth.fname));
        binding.etLName.setText(functions.text(auth.lname));
        binding.etCode.setText(functions.text(auth.code));
        binding.etCodeReceipt.setText(functions.text(auth.codeReceipt));
        binding.etCity.setText(functions.text(auth.cityCode));
        binding.tvDate.setText(functions.text(auth.birthDate));
        // The stored gender key is shown as its label; passing false sets the text without
        // filtering, so the dropdown does not open on prefill.
        binding.tvGender.setText(functions.genderKeyToString(auth.gender),false);


        binding.btnPay.setOnClickListener(v -> {

            // get data and pass api
            String fname = binding.etFName.getText().toString();
            String lname = binding.etLName.getText().toString();
            String code = binding.etCode.getText().toString();
            String codeReceipt = binding.etCodeReceipt.getText().toString();
            String cityCode = binding.etCity.getText().toString();
            String date = binding.tvDate.getText().toString();
            // Gender is checked by its key, not its label, so text that genderKey cannot map
            // counts as empty.
            String gender = functions.genderKey(binding.tvGender.getText().toString());

            // check for null or etc
            boolean check = true;

            // etFName
            if (fname.isEmpty()) {
                binding.etFName.setError(context.getString(R.string.et_error_null));
                check = false;
            }

            // etLName
            if (lname.isEmpty()) {
                binding.etLName.setError(context.getString(R.string.et_error_null));
                check = false;
            }

            // etCodeReceipt
            if (codeReceipt.isEmpty()) {
                binding.etCodeReceipt.setError(context.getString(R.string.et_error_null));
                check = false;
            }

            // etCode
            if (code.isEmpty()) {
                binding.etCode.setError(context.getString(R.string.et_error_null));
                check = false;
            } else if (code.length() != 10) {
                binding.etCode.setError(context.getString(R.string.et_code_length_error));
                check = false;
            }

            // etCity
            if (cityCode.isEmpty()) {
                binding.etCity.setError(context.getString(R.string.et_error_null));
                check = false;
            } else if (cityCode.length() != 3) {
                binding.etCity.setError(context.getString(R.string.et_city_code_length_error));
                check = false;
            }

            // tvDate
            if (date.isEmpty()) {
                binding.tvDate.setError(context.getString(R.string.et_error_null));
                check = false;
            }

            // tvGender
            if (gender.isEmpty()) {
                toast.toastError(context.getString(R.string.toast_gender_null));
                check = false;
            }

            // check only ever moves from true to false, so a single failure blocks the request.
            if (check) {
                auth.fname = fname;
                auth.lname = lname;
                auth.code = code;
                auth.cityCode = cityCode;
                auth.birthDate = date;
                auth.gender = gender;
                auth.codeReceipt = codeReceipt;
                // The record's level is moved on to the card-photo page before it is sent, so the
                // request carries the next step.
                auth.level = AuthenticateActivity.PAGE_CARD_PHOTO;
                AuthenticateActivity activity = (AuthenticateActivity) context;
                // The record is placed in the activity's object field before API_Runner is called
                // with "doAuth".
                activity.object = auth;
                activity.API_Runner("doAuth");
            }
        });

        return view;
    }

}
