/*
 * Shows the user's referral code from the stored profile, along with a description whose "{x}" and
 * "{y}" placeholders are filled from the settings' clubGiftGold and clubSignUpGiftGold values.
 * Copy puts the code on the clipboard through the helper and shows a success toast. Confirm shares
 * the helper's app share string instead of the code.
 */
package ir.nordedor.fragments.bottom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.nordedor.R;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.BottomSheetMySubsetCodeBinding;
import ir.nordedor.model.Profile;
import ir.nordedor.model.Settings;

public class MySubsetCodeBSFragment extends BottomSheetDialogFragment {

    BottomSheetMySubsetCodeBinding binding;
    Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored in onAttach because onCreateView runs after it and uses this context for
        // preferences, strings and helpers.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = BottomSheetMySubsetCodeBinding.inflate(inflater, container, false);

        PrefSharedManager prefSharedManager = new PrefSharedManager(context);
        Profile profile = prefSharedManager.getProfile();
        Settings setting = prefSharedManager.getSetting();

        Toast toast = new Toast(context);
        MainFunctions functions = new MainFunctions(context);

        // Read once; the copy handler captures this value, so a profile change while the sheet is
        // open is not reflected.
        String code = profile.getSubsetCode();

        binding.tvCode.setText(code);
        // Values are inserted with String.valueOf, so they appear with no extra formatting, unlike
        // the thousandths conversion used in the gift card sheets.
        binding.tvDesc.setText(context.getString(R.string.invite_friends_desc)
                .replace("{x}", String.valueOf(setting.clubGiftGold))
                .replace("{y}", String.valueOf(setting.clubSignUpGiftGold)));

        binding.btnCopy.setOnClickListener((view) -> {
            // The referral string is passed as the label for the copied text, and the toast is
            // shown right after the copy call.
            functions.copy(code, context.getString(R.string.referral));
            toast.toastSuccess(context.getString(R.string.toast_success_copy));
        });
        binding.btnConfirm.setOnClickListener((view) ->
                functions.shareIntent(
                        functions.shareAppString(),
                        getString(R.string.share)));
        binding.btnBack.setOnClickListener((view) -> dismiss());
        return binding.getRoot();
    }
}
