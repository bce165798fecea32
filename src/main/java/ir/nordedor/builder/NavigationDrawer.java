/*
 * Builds and runs the navigation drawer. The constructor binds the header views, fills them
 * through setData, attaches the header to the ListView and installs the menu adapter and item
 * listener. The header takes list position 0, so menu rows start at 1, and selectitem switches on
 * the raw position. The context must be a MainActivity, which is also a FragmentActivity, because
 * the QR button, the social sheet and the exit entry cast it.
 */
package ir.nordedor.builder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.activity.AboutActivity;
import ir.nordedor.activity.FaqAndTermsActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.PrivacyPolicyActivity;
import ir.nordedor.adapter.NavbarAdapter;
import ir.nordedor.fragments.SocialBSFragment;
import ir.nordedor.model.Profile;

public class NavigationDrawer {

    /**
     * Everything here is set in the constructor; the header views must exist in the header layout
     * or setData fails on null views.
     */
    DrawerLayout mDrawerLayout;
    Context context;
    PrefSharedManager sharedManager;
    DigitConverter converter;
    Toast toast;

    TextView tvName, tvMobile, tvWallet, tvPoint;
    ImageButton btnQrCode;
    CircularImageView imgProfile;

    @SuppressLint("NewApi")
    public NavigationDrawer(Context cnt, ListView mDrawerList, ViewGroup header, DrawerLayout dl) {
        context = cnt;
        this.mDrawerLayout = dl;
        sharedManager = new PrefSharedManager(context);
        converter = new DigitConverter();
        toast = new Toast(context);

        tvName = header.findViewById(R.id.tvName);
        tvMobile = header.findViewById(R.id.tvMobile);
        tvWallet = header.findViewById(R.id.tvWallet);
        tvPoint = header.findViewById(R.id.tvPoint);
        btnQrCode = header.findViewById(R.id.btnQrCode);
        imgProfile = header.findViewById(R.id.imgProfile);
        // Runs before the header is attached, so the views are filled as soon as they appear.
        setData();
        // isSelectable is false, so tapping the header does not fire the item listener.
        mDrawerList.addHeaderView(header, null, false);

        // Passed to NavbarAdapter together with the string array; the seven icons line up with the
        // seven positions, 1 to 7, that selectitem handles.
        int[] menuIcon = {
                R.mipmap.ic_about,
                R.mipmap.ic_call,
                R.mipmap.ic_star_unfill,
                R.mipmap.ic_instagram,
                R.mipmap.ic_help,
                R.mipmap.ic_lock,
                R.mipmap.ic_exit
        };
        String[] arrBodyTxt = context.getResources().getStringArray(R.array.navmenu_items_string);

        NavbarAdapter menuAdapter = new NavbarAdapter(context, menuIcon, arrBodyTxt);
        mDrawerList.setAdapter(menuAdapter);
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
    }

    public void OpenDrawer() {
        // GravityCompat.END follows layout direction, so the drawer opens from the right in LTR
        // and from the left in RTL.
        mDrawerLayout.openDrawer(GravityCompat.END);
    }

    /**
     * Public so it can be called again to refresh the header; each call replaces the QR button's
     * listener.
     */
    @SuppressLint("SetTextI18n")
    public void setData() {
        DataModel dataModel = new DataModel(context, false);
        // An empty name leaves whatever text tvName already has instead of clearing it.
        if (!dataModel.getFULLNAME().equals("")) {
            tvName.setText(dataModel.getFULLNAME());
        }
        tvMobile.setText(converter.convert(dataModel.getMOBILE()));
        tvWallet.setText(converter.convert(dataModel.getINVENTORY()) + " " + context.getString(R.string.vahed_mali));
        tvPoint.setText(converter.convert(dataModel.getPoint()));
        // Empty, "null" and "NULL" all fall back to the bundled user drawable.
        if (!dataModel.getIMAGE().equals("") && !dataModel.getIMAGE().equals("null") && !dataModel.getIMAGE().equals("NULL")) {
            new PicassoImageLoadingService(context).loadImage(dataModel.getIMAGE(), imgProfile);
        } else {
            imgProfile.setImageResource(R.drawable.user);
        }
        btnQrCode.setOnClickListener(view -> {
            Profile profile = sharedManager.getProfile();
            // The profile is read at click time, not when setData ran. Only status 2 shows the QR
            // dialog with the referral code; any other value shows a warning and asks MainActivity
            // to run "getAuthentication".
            if (profile.getAuthStatus() == 2) {
                ((MainActivity) context).dialogs.myQrcodeDL(profile.getRefCode());
            } else {
                toast.toastWarningLong(context.getString(R.string.toast_need_auth));
                ((MainActivity) context).API_Runner("getAuthentication");
            }
        });
    }


    public class DrawerItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectitem(position);
        }

        private void selectitem(int position) {
            // Built on every click, though only position 4 reads from it.
            DataModel dataModel = new DataModel(context, false);
            switch (position) {
                case 1:
                    context.startActivity(new Intent(context, AboutActivity.class));
                    break;
                case 2:
                    SocialBSFragment socialBSFragment = SocialBSFragment.newInstance();
                    socialBSFragment.setArguments(context);
                    socialBSFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "Fragment_Bottom_Dialog");
                    break;
                case 3:
                    new MainFunctions(context).rateMarketIntent();
                    break;
                case 4:
                    new MainFunctions(context).openLink(dataModel.getTelegram());
                    break;
                case 5:
                    context.startActivity(new Intent(context, FaqAndTermsActivity.class));
                    break;
                case 6:
                    context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
                    break;
                case 7:
                    ((MainActivity) context).exitDialog();
                    break;
            }
            // Runs after every position, including ones the switch ignores.
            mDrawerLayout.closeDrawers();
        }
    }
}
