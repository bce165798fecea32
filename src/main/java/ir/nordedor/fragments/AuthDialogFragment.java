/*
 * Shows a non-cancelable dialog where the user views and edits identity details held in an Auth
 * object, then submits them for verification. newInstance packs the Auth into the fragment
 * arguments, onCreate unpacks it, and onCreateDialog fills the form from it, colors a status badge
 * by its status code and wires the buttons. Editing, the date picker and the gender list are only
 * set up when the status is not 2; otherwise the inputs are disabled. On a valid submit a fresh
 * Auth is built from the inputs and handed to the hosting activity, which runs its "doAuth" call.
 */
package ir.nordedor.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import ir.nordedor.R;
import ir.nordedor.activity.BillActivity;
import ir.nordedor.activity.BuyChargeActivity;
import ir.nordedor.activity.BuyInternetActivity;
import ir.nordedor.activity.GoldActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.ScanActivity;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.BottomFragmentAuthBinding;
import ir.nordedor.model.Auth;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;

public class AuthDialogFragment extends DialogFragment {
    /**
     * Host context captured in onAttach; onCreateDialog uses it for the dialog, resources and
     * helpers, and to decide which activity receives the submitted Auth.
     */
    private Context context;
    /**
     * Argument key under which newInstance stores the serialized Auth and onCreate reads it back.
     */
    public static final String BIND_AUTH = "ba";
    /**
     * Starts as the Auth read from the arguments and is replaced by a new instance on a valid
     * submit. onCreateDialog reads its fields with no null check, so the fragment must be created
     * through newInstance with a non-null Auth.
     */
    Auth auth;
    /**
     * Both helpers are created in onCreateDialog rather than at construction, because they need
     * the context that only exists after onAttach.
     */
    MainFunctions functions;
    Toast toast;

    /**
     * The framework can recreate the fragment through this constructor; state comes back through
     * the arguments bundle, not constructor parameters.
     */
    public AuthDialogFragment() {
    }

    public static AuthDialogFragment newInstance(Auth auth) {
        AuthDialogFragment fragment = new AuthDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(BIND_AUTH, auth);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, auth stays null and onCreateDialog would fail on its first field
        // read.
        if (getArguments() != null) {
            auth = (Auth) getArguments().getSerializable(BIND_AUTH);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomFragmentAuthBinding binding = BottomFragmentAuthBinding.inflate(getLayoutInflater());
        functions = new MainFunctions(context);
        toast = new Toast(context);
        // A plain Dialog is used; the window settings below give it a transparent background and
        // full width.
        final Dialog mBottomSheetDialog = new Dialog(context);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.setContentView(binding.getRoot());
        // The transparent window background lets the layout's own drawable shapes show through.
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Keeps the soft keyboard hidden when the dialog first appears.
        mBottomSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Full width with wrap-content height makes the dialog span the screen but only be as tall
        // as the form.
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Both cancel flags are off, so touching outside does nothing and btnBack is the way to
        // close the dialog.
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        mBottomSheetDialog.setCancelable(false);
        // Returning true for the back key's ACTION_UP consumes that event; other keys and the down
        // event return false.
        mBottomSheetDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);

        binding.etFName.setText(functions.text(auth.fname));
        binding.etLName.setText(functions.text(auth.lname));
        binding.etCode.setText(functions.text(auth.code));
        binding.etCity.setText(functions.text(auth.cityCode));
        binding.tvDate.setText(functions.text(auth.birthDate));
        // The stored gender key is turned into a display label, and passing false to setText keeps
        // the dropdown from filtering or opening.
        binding.tvGender.setText(functions.genderKeyToString(auth.gender), false);

        // Status codes map to a label, background and text color: 2 accepted, 1 under check, 0
        // default, -1 change, -2 rejected. Any other value leaves the badge as the layout defines
        // it.
        switch (auth.status) {
            case 2:
                binding.tvStatus.setText(context.getString(R.string.status_auth_accepted));
                binding.tvStatus.setBackgroundResource(R.drawable.shape_button_success);
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorWhite));
                break;
            case 1:
                binding.tvStatus.setText(context.getString(R.string.status_auth_check));
                binding.tvStatus.setBackgroundResource(R.drawable.shape_button_warning);
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorBlack));
                break;
            case 0:
                binding.tvStatus.setText(context.getString(R.string.status_auth_default));
                binding.tvStatus.setBackgroundResource(R.drawable.shape_button_negative);
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorTextPrimary));
                break;
            case -1:
                binding.tvStatus.setText(context.getString(R.string.status_auth_change));
                binding.tvStatus.setBackgroundResource(R.drawable.shape_button_warning);
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorBlack));
                break;
            case -2:
                binding.tvStatus.setText(context.getString(R.string.status_auth_rejected));
                binding.tvStatus.setBackgroundResource(R.drawable.shape_button_primary_err);
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorWhite));
                break;
        }

        // Persian calendar picker shown as a bottom sheet, with no today button and years from
        // 1300, using the app's regular font from assets.
        PersianDatePickerDialog persianDatePickerDialog = new PersianDatePickerDialog(context)
                .setPositiveButtonString("باشه")
                .setNegativeButton("بیخیال")
                .setTodayButtonVisible(false)
                .setMinYear(1300)
                .setActionTextColor(context.getResources().getColor(R.color.colorTextPrimary))
                .setTypeFace(Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/font_primary_regular.ttf"))
                .setTitleType(2)
                .setShowInBottomSheet(true)
                .setListener(new PersianPickerListener() {
                    @Override
                    public void onDateSelected(PersianPickerDate persianPickerDate) {
                        // Builds year/month/day without zero padding, so year 1370, month 5, day 3
                        // gives "1370/5/3". This text is what submit sends as birthDate.
                        binding.tvDate.setText(persianPickerDate.getPersianYear() + "/" + persianPickerDate.getPersianMonth() + "/" + persianPickerDate.getPersianDay());
                    }

                    @Override
                    public void onDismissed() {
                    }
                });

        // An accepted identity can no longer be edited
        if (auth.status != 2) {
            // One listener is shared by the date text and the field's end icon, so both open the
            // same picker.
            View.OnClickListener onClickListener = v -> persianDatePickerDialog.show();
            binding.tvDate.setOnClickListener(onClickListener);
            binding.dateField.setEndIconOnClickListener(onClickListener);
            binding.tvDesc.setText(context.getString(R.string.auth_desc));
            binding.btnPay.setBackgroundResource(R.drawable.shape_button_primary_sm);
            // Gender choices are only offered in editable mode; on submit the chosen label is
            // turned back into a key by genderKey.
            binding.tvGender.setAdapter(new ArrayAdapter<>(context, R.layout.item_spinner, R.id.autoCompleteItem, new String[]{context.getString(R.string.gender_man), context.getString(R.string.gender_woman), context.getString(R.string.gender_other)}));
        } else {
            // With status 2 the button is only drawn as disabled and still receives clicks; its
            // listener answers them with an error toast.
            binding.etFName.setEnabled(false);
            binding.etLName.setEnabled(false);
            binding.etCity.setEnabled(false);
            binding.etCode.setEnabled(false);
            binding.tvGender.setEnabled(false);
            binding.tvDate.setEnabled(false);
            binding.tvDesc.setText(context.getString(R.string.auth_not_change_desc));
            binding.btnPay.setBackgroundResource(R.drawable.shape_button_disable_sm);
        }

        binding.btnPay.setOnClickListener(view -> {
            if (auth.status == 2)
                toast.toastError(context.getString(R.string.toast_cant_change_auth));
            else {
                String Fname = binding.etFName.getText().toString();
                String Lname = binding.etLName.getText().toString();
                String code = binding.etCode.getText().toString();
                String cityCode = binding.etCity.getText().toString();
                final String Date = binding.tvDate.getText().toString();
                // Gender is mapped to its key but, unlike the other fields, is not checked.
                String Gender = functions.genderKey(binding.tvGender.getText().toString());

                // Every check runs even after an earlier one fails, so each bad field shows its
                // error on the same click, not just the first one.
                boolean validation = true;
                if (Fname.isEmpty()) {
                    binding.etFName.setError(context.getString(R.string.et_error_null));
                    validation = false;
                }
                if (Lname.isEmpty()) {
                    binding.etLName.setError(context.getString(R.string.et_error_null));
                    validation = false;
                }
                // An empty code gets the null error; otherwise its length must be exactly 10, so
                // "12345" gets the length error. Only length is checked, not whether the
                // characters are digits.
                if (code.isEmpty()) {
                    binding.etCode.setError(context.getString(R.string.et_error_null));
                    validation = false;
                } else if (code.length() != 10) {
                    binding.etCode.setError(context.getString(R.string.et_code_length_error));
                    validation = false;
                }

                // Same pattern for the city code with exactly 3 characters: "21" fails, "021"
                // passes.
                if (cityCode.isEmpty()) {
                    binding.etCity.setError(context.getString(R.string.et_error_null));
                    validation = false;
                } else if (cityCode.length() != 3) {
                    binding.etCity.setError(context.getString(R.string.et_city_code_length_error));
                    validation = false;
                }

                // The date text is only filled from the stored Auth or by the picker, so empty
                // means neither supplied one.
                if (Date.isEmpty()) {
                    binding.tvDate.setError(context.getString(R.string.et_error_null));
                    validation = false;
                }
                if (validation) {
                    // The new Auth is built from the inputs alone; fields of the earlier object
                    // that are not set here, such as status, are not copied over.
                    auth = new Auth();
                    auth.fname = Fname;
                    auth.lname = Lname;
                    auth.code = code;
                    auth.cityCode = cityCode;
                    auth.birthDate = Date;
                    auth.gender = Gender;
                    // Hands the Auth to the host by its type and calls its API_Runner with
                    // "doAuth". MainActivity takes it in its object field, the others in auth. A
                    // host of any other type gets nothing, and the dialog stays open in every
                    // case.
                    if (context instanceof MainActivity) {
                        ((MainActivity) context).object = auth;
                        ((MainActivity) context).API_Runner("doAuth");
                    } else if (context instanceof GoldActivity) {
                        ((GoldActivity) context).auth = auth;
                        ((GoldActivity) context).API_Runner("doAuth");
                    } else if (context instanceof BuyChargeActivity) {
                        ((BuyChargeActivity) context).auth = auth;
                        ((BuyChargeActivity) context).API_Runner("doAuth");
                    } else if (context instanceof BuyInternetActivity) {
                        ((BuyInternetActivity) context).auth = auth;
                        ((BuyInternetActivity) context).API_Runner("doAuth");
                    } else if (context instanceof BillActivity) {
                        ((BillActivity) context).auth = auth;
                        ((BillActivity) context).API_Runner("doAuth");
                    } else if (context instanceof ScanActivity) {
                        ((ScanActivity) context).auth = auth;
                        ((ScanActivity) context).API_Runner("doAuth");
                    }
                }
            }
        });

        // Closing through this button is the only exit, since outside touches and the back key are
        // blocked above.
        binding.btnBack.setOnClickListener(v -> dismiss());
        return mBottomSheetDialog;
    }
}
