/*
 * Shows the user's profile screen: mobile, wallet balance, points, subset count, name,
 * authentication status and avatar, all read from the profile kept by PrefSharedManager. It also
 * shows a menu of rows that open screens, dialogs or API calls. onAttach stores the host context,
 * and onCreateView builds the helpers, wires the header buttons and every menu row through
 * itemConfig, then calls onView to fill in the data. onView and onResult are public and post their
 * work to the UI thread, so the host can refresh the screen or deliver an API result from any
 * thread. Many listeners cast the context to MainActivity, so the fragment must be hosted by that
 * activity.
 */
package ir.nordedor.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.sangcomz.fishbun.FishBunCreator;

import ir.nordedor.R;
import ir.nordedor.activity.AboutActivity;
import ir.nordedor.activity.CreditsActivity;
import ir.nordedor.activity.FaqAndTermsActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.PasswordActivity;
import ir.nordedor.activity.PrivacyPolicyActivity;
import ir.nordedor.api.Config;
import ir.nordedor.builder.Dialogs;
import ir.nordedor.builder.ImageService;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.FragmentProfileBinding;
import ir.nordedor.fragments.bottom.CreditBottomFragment;
import ir.nordedor.model.ApiJS;
import ir.nordedor.model.Auth;
import ir.nordedor.model.Profile;

public class ProfileFragment extends Fragment {

    private FragmentProfileBinding binding;
    private Dialogs dialogs;
    private MainFunctions functions;
    PrefSharedManager sharedManager;
    /**
     * Host activity, set in onAttach, which runs before onCreateView; every helper, string lookup
     * and listener below depends on it.
     */
    private Context context;
    /**
     * Image picker configuration from MainFunctions; tapping the avatar starts its album.
     */
    private FishBunCreator imageSelector;
    /**
     * Built once per view creation and reused each time the exit row is tapped.
     */
    private MaterialAlertDialogBuilder exitDialog;
    /**
     * Last profile loaded by onView; the QR button reads its own copy at click time instead.
     */
    private Profile profile;
    Toast toast;
    /**
     * Holds the dialog most recently shown by onResult for code 100, and is public so outside code
     * can reach it.
     */
    public AuthDialogFragment authDialogFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the root view returned
        // below.
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        dialogs = new Dialogs(context);
        functions = new MainFunctions(context);
        sharedManager = new PrefSharedManager(context);
        toast = new Toast(context);
        // Set up before the avatar listener that calls startAlbum on it.
        imageSelector = functions.selectPhotoLibConfig();
        exitDialog = dialogs.dialog_exit_account();

        binding.btnQrCode.setOnClickListener(v -> {
            // Reads the profile fresh at click time, so a status change saved after onView still
            // counts.
            Profile profile = sharedManager.getProfile();
            // Only status 2 (accepted) shows the QR dialog with the referral code; any other
            // status shows a warning and asks MainActivity to run the getAuthentication call.
            if (profile.getAuthStatus() == 2) {
                ((MainActivity) context).dialogs.myQrcodeDL(profile.getRefCode());
            } else {
                toast.toastWarningLong(context.getString(R.string.toast_need_auth));
                ((MainActivity) context).API_Runner("getAuthentication");
            }
        });
        binding.consPoint.setOnClickListener(v -> {

        });
        // The subset tile asks MainActivity to run the "getGifts/" API call.
        binding.consSubset.setOnClickListener(v -> ((MainActivity) context).API_Runner("getGifts/"));

        binding.imgProfile.setOnClickListener(v -> imageSelector.startAlbum());

        // Each call wires one independent included row, so their order does not matter.
        itemConfig(R.id.itemEdit);
        itemConfig(R.id.itemPass);
        itemConfig(R.id.itemAuth);
        itemConfig(R.id.itemPayments);
        itemConfig(R.id.itemFaqs);
        itemConfig(R.id.itemContact);
        itemConfig(R.id.itemTerms);
        itemConfig(R.id.itemAbout);
        itemConfig(R.id.itemExit);

        // Runs last because it needs the binding and the functions helper created above.
        onView();
        return binding.getRoot();
    }

    /**
     * Finds the included row by its id, then the row's clickable consItem container, and sets its
     * title and icon through socialButtonCreator before attaching the row's click action. An id
     * that matches no branch is looked up but gets no title, icon or listener.
     */
    private void itemConfig(int item) {
        View view = binding.getRoot().findViewById(item);
        ConstraintLayout consItem = view.findViewById(R.id.consItem);
        if (item == R.id.itemEdit) {
            functions.socialButtonCreator(view, context.getString(R.string.edit_profile), R.drawable.ic_edit_profile);

            consItem.setOnClickListener(v -> dialogs.dialog_name_edit());
        } else if (item == R.id.itemPass) {
            functions.socialButtonCreator(view, context.getString(R.string.edit_password), R.drawable.ic_lock_edit);

            consItem.setOnClickListener(v -> {
                Intent intent = new Intent(context, PasswordActivity.class);
                // isNew false and isProfile true tell PasswordActivity that this is a password
                // change started from the profile.
                intent.putExtra("isNew", false);
                intent.putExtra("isProfile", true);
                context.startActivity(intent);
                ((MainActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

            });
        } else if (item == R.id.itemAuth) {
            functions.socialButtonCreator(view, context.getString(R.string.auth), R.drawable.ic_credit_card);

            consItem.setOnClickListener(v -> ((MainActivity) context).API_Runner("getAuthentication"));
        } else if (item == R.id.itemPayments) {
            functions.socialButtonCreator(view, context.getString(R.string.payments), R.drawable.credit);

            consItem.setOnClickListener(v -> {
                context.startActivity(new Intent(context, CreditsActivity.class));
                ((MainActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            });
        } else if (item == R.id.itemFaqs) {
            functions.socialButtonCreator(view, context.getString(R.string.faqs), R.drawable.ic_help);

            consItem.setOnClickListener(v -> {
                context.startActivity(new Intent(context, FaqAndTermsActivity.class));
                ((MainActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            });
        } else if (item == R.id.itemContact) {
            functions.socialButtonCreator(view, context.getString(R.string.contact), R.drawable.ic_video_edit);

            consItem.setOnClickListener(v -> {
                SocialBSFragment socialBSFragment = SocialBSFragment.newInstance();
                socialBSFragment.setArguments(context);
                socialBSFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "Fragment_Bottom_Dialog");
            });
        } else if (item == R.id.itemTerms) {
            functions.socialButtonCreator(view, context.getString(R.string.terms), R.drawable.ic_bank);

            consItem.setOnClickListener(v -> {
                context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
                ((MainActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            });
        } else if (item == R.id.itemAbout) {
            functions.socialButtonCreator(view, context.getString(R.string.about), R.drawable.ic_name_edit);

            consItem.setOnClickListener(v -> {
                context.startActivity(new Intent(context, AboutActivity.class));
                ((MainActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            });
        } else if (item == R.id.itemExit) {
            // The exit row tints its icon, the icon background and the title with colorError, so
            // it stands apart from the other rows.
            ImageView imgIcon = view.findViewById(R.id.imgIcon);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            imgIcon.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorError)));
            imgIcon.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorError)));
            tvTitle.setTextColor(context.getResources().getColor(R.color.colorError));
            functions.socialButtonCreator(view, context.getString(R.string.exit_account), R.drawable.ic_exit_profiile);

            consItem.setOnClickListener(v -> exitDialog.show());
        }
    }

    public void onView() {

        ((Activity) context).runOnUiThread(() -> {

            // A new PrefSharedManager is read on each call, so each refresh shows the latest saved
            // profile.
            profile = new PrefSharedManager(context).getProfile();
            binding.tvMobile.setText(profile.getMobile());
            // Appends the currency string after the amount; for example, a price of 5000 shows as
            // "5000 " followed by that resource text.
            binding.tvWallet.setText(profile.getPrice() + " " + context.getString(R.string.vahed_mali));
            binding.tvPoint.setText(profile.getPoint() + " " + context.getString(R.string.point));
            binding.tvSubset.setText(profile.getSubsets() + " " + context.getString(R.string.person_counter));
            // A name that is empty after functions.text shows a fixed placeholder instead.
            if (functions.text(profile.getName()).isEmpty()) {
                binding.tvName.setText("بدون نام");
            } else {
                binding.tvName.setText(profile.getName());
            }

            // The badge is made visible first. A status outside -2 to 2 matches no case, so the
            // badge keeps its current text and style.
            binding.itemAuth.tvStatus.setVisibility(View.VISIBLE);
            // Each status picks a string, background and text colour: -2 rejected on the error
            // shape, -1 change and 1 check on the warning shape, 0 default on the negative shape,
            // and 2 accepted on the success shape.
            switch (profile.getAuthStatus()) {
                case -2:
                    binding.itemAuth.tvStatus.setText(context.getString(R.string.status_auth_rejected));
                    binding.itemAuth.tvStatus.setBackgroundResource(R.drawable.shape_button_primary_err);
                    binding.itemAuth.tvStatus.setTextColor(context.getResources().getColor(R.color.colorWhite));
                    break;
                case -1:
                    binding.itemAuth.tvStatus.setText(context.getString(R.string.status_auth_change));
                    binding.itemAuth.tvStatus.setBackgroundResource(R.drawable.shape_button_warning);
                    binding.itemAuth.tvStatus.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    break;
                case 0:
                    binding.itemAuth.tvStatus.setText(context.getString(R.string.status_auth_default));
                    binding.itemAuth.tvStatus.setBackgroundResource(R.drawable.shape_button_negative);
                    binding.itemAuth.tvStatus.setTextColor(context.getResources().getColor(R.color.colorTextPrimary));
                    break;
                case 1:
                    binding.itemAuth.tvStatus.setText(context.getString(R.string.status_auth_check));
                    binding.itemAuth.tvStatus.setBackgroundResource(R.drawable.shape_button_warning);
                    binding.itemAuth.tvStatus.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    break;
                case 2:
                    binding.itemAuth.tvStatus.setText(context.getString(R.string.status_auth_accepted));
                    binding.itemAuth.tvStatus.setBackgroundResource(R.drawable.shape_button_success);
                    binding.itemAuth.tvStatus.setTextColor(context.getResources().getColor(R.color.colorWhite));
                    break;
            }

            // The avatar is loaded only when an image path exists. The URL is
            // Config.BASE_API_URL_IMAGE followed by that path, and R.drawable.user is passed as
            // the default drawable.
            if (profile.getImg() != null) {
                ImageService.loadImgPrev(
                        Config.BASE_API_URL_IMAGE + profile.getImg(),
                        binding.imgProfile,
                        R.drawable.user
                );
            }

            // The listener is set again on every refresh, and each tap opens a new
            // CreditBottomFragment sheet.
            binding.consWallet.setOnClickListener(v -> new CreditBottomFragment(context, true).show(((FragmentActivity) context).getSupportFragmentManager(), "Add_Inventory_Bottom_Sheet_Fragmnet"));

        });

    }

    /**
     * Only result code 100 is handled, and its result must be an Auth because of the cast. Any
     * other code is ignored.
     */
    public void onResult(int resultCode, ApiJS apiJS) {
        ((Activity) context).runOnUiThread(() -> {
            switch (resultCode) {
                case 100:
                    authDialogFragment = AuthDialogFragment.newInstance((Auth) apiJS.getResult());
                    authDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "Fragment_Bottom_Dialog");
                    break;
            }
        });
    }
}
