/*
 * Runs the app's main screen: four fragments sit in stacked frames, and the bottom navigation
 * switches between them by toggling visibility in showTab. A toolbar shows balance, points and
 * gold, and a side drawer serves as the menu. onCreate wires views and helpers, copies the stored
 * user data from DataModel into fields (several of them static), and starts two timers that call
 * API_Runner in the background. API_Runner maps string flags to API calls. getEarnings,
 * getGoldPrice and requestMoneyAlarm post their view work through runOnUiThread, so they can be
 * called from non-UI threads such as the timer threads. onDestroy cancels both timers.
 */
package ir.nordedor.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.api.API;
import ir.nordedor.api.Config;
import ir.nordedor.builder.Dialogs;
import ir.nordedor.builder.DigitConverter;
import ir.nordedor.builder.ImageService;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.NavigationDrawer;
import ir.nordedor.builder.NumberTextWatcher;
import ir.nordedor.builder.PermissionManager;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.ActivityMainBinding;
import ir.nordedor.fragments.GoldWalletFragment;
import ir.nordedor.fragments.ProfileFragment;
import ir.nordedor.fragments.ServicesFragment;
import ir.nordedor.fragments.WalletFragment;
import ir.nordedor.fragments.bottom.GiftCardUseBSFragment;
import ir.nordedor.model.Auth;
import ir.nordedor.model.ConfigFile;
import ir.nordedor.model.Customer;
import ir.nordedor.model.Profile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {
    public Context context = this;
    @SuppressLint("StaticFieldLeak")
    public static MainActivity instance;
    FrameLayout frmGoldWallet, frmWallet, frmServices, frmProfile, frmPage;
    ListView listView;
    DrawerLayout drawerLayout;
    public BottomNavigationView bottomNavigation;
    ImageButton imgMenu, imgShare, imgStar;
    View vItemToolbar;
    ConstraintLayout consPoint, consWallet;
    TextView tvPrice, tvPoint, txtToolbarTitle, tvGoldPrice, tvGoldUnit, tvWalletGoldPrice;
    /**
     * Set in initViews from the included toolbar; onCreate makes it visible only when
     * Config.USER_STATUS equals "vip", and nothing in this class hides it again.
     */
    public static TextView tvVIP;
    /**
     * Built in initViews from the list view, an inflated header and the drawer layout; the menu
     * button opens it.
     */
    public static NavigationDrawer drawer;
    /**
     * These aliases of the bottom-navigation menu item ids are what showTab and fragSetter compare
     * against.
     */
    public static final int ID_GOLD = R.id.bottom_home;
    public static final int ID_SERVICES = R.id.bottom_request;
    public static final int ID_WALLET = R.id.bottom_ad;
    public static final int ID_PROFILE = R.id.bottom_profile;
    String FULLNAME, IMAGE, REF_CODE, REF_TXT, REFLINK;
    /**
     * Copied from DataModel in onCreate and kept until the next onCreate overwrites them.
     */
    public static String PASSWORD, MOBILE, TOKEN;
    public static String USER_ID;
    /**
     * Cached inventory and points, starting at 0; getEarnings either reloads them from DataModel
     * or, in mode 1, sets them from the passed values.
     */
    public static int USER_PRICE = 0, USER_POINT = 0;
    public Dialogs dialogs;
    /**
     * Read only by API_Runner("doAuth"), which casts it to Auth, so an Auth must be assigned
     * before that flag is run or the cast fails.
     */
    public Object object;
    public static PermissionManager permissionManager;
    public ProfileFragment profileFragment;
    public GoldWalletFragment goldWalletFragment;
    public WalletFragment walletFragment;
    public ServicesFragment servicesFragment;
    public GiftCardUseBSFragment giftCardUseBottomFragment;
    NumberTextWatcher formatPrice;
    ActivityMainBinding binding;
    /**
     * Both are created in onCreate and cancelled in onDestroy; each Timer runs its tasks on its
     * own background thread, not the UI thread.
     */
    Timer autoUpdate, priceTimer;
    FragmentTransaction frTransaction;
    MainFunctions functions;
    NumberTextWatcher watcher;
    Toast toast;
    PrefSharedManager sharedManager;
    DigitConverter converter = new DigitConverter();
    public API api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before initViews, because the findViewById calls there resolve
        // against this inflated hierarchy.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instance = this;
        initViews();
        permissionManager = new PermissionManager(context);
        functions = new MainFunctions(context);
        watcher = new NumberTextWatcher(context);
        dialogs = new Dialogs(context);
        toast = new Toast(context);
        sharedManager = new PrefSharedManager(context);
        formatPrice = new NumberTextWatcher(context);
        // Constructed with false, as in every read-only use in this class; the only instance that
        // calls setters and apply is constructed with true.
        DataModel data = new DataModel(context, false);
        if (Config.USER_STATUS.equals("vip")) {
            tvVIP.setVisibility(View.VISIBLE);
        }
        // The API object receives both the context and this activity.
        api = new API(context, this);
        servicesFragment = new ServicesFragment();
        goldWalletFragment = new GoldWalletFragment();
        walletFragment = new WalletFragment();
        profileFragment = new ProfileFragment();
        // All four fragments are attached in one transaction, so later tab switches in showTab
        // never re-create them and each keeps its state.
        frTransaction = getSupportFragmentManager().beginTransaction();
        frTransaction.replace(R.id.frmGoldWallet, goldWalletFragment);
        frTransaction.replace(R.id.frmServices, servicesFragment);
        frTransaction.replace(R.id.frmWallet, walletFragment);
        frTransaction.replace(R.id.frmProfile, profileFragment);
        frTransaction.commit();
        FULLNAME = data.getFULLNAME();
        PASSWORD = data.getPASSWORD();
        MOBILE = data.getMOBILE();
        USER_ID = data.getID();
        TOKEN = data.getTOKEN();
        REF_CODE = data.getREFCODE();
        REFLINK = data.getREFLINK();
        REF_TXT = data.getREFTEXT();
        IMAGE = data.getIMAGE();
        imgMenu.setOnClickListener(view -> drawer.OpenDrawer());
        imgStar.setOnClickListener(view -> functions.rateMarketIntent());
        imgShare.setOnClickListener(view -> functions.shareIntent(functions.shareAppString(), getString(R.string.share)));
        consPoint.setOnClickListener(view -> {
            context.startActivity(new Intent(context, ManagePointActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        });
        // The wallet card goes through the bottom navigation, so the selection listener runs
        // showTab(ID_WALLET) and the highlighted tab stays in sync with the visible frame.
        consWallet.setOnClickListener(view -> bottomNavigation.setSelectedItemId(ID_WALLET));
        // The selection is set before the listener is installed, so it does not trigger
        // showTab. The explicit call below shows the gold frame and toolbar on start.
        bottomNavigation.setSelectedItemId(ID_GOLD);
        showTab(ID_GOLD);
        // Returning true lets the navigation view mark the tapped item as selected.
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        // The first run is after 1000 ms, then every 30000 ms (at 1 s, 31 s, 61 s...); the three
        // requests are issued in this order on the timer thread.
        priceTimer = new Timer();
        priceTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                API_Runner("getProfile");
                API_Runner("getMinData");
                API_Runner("getPayments");
            }
        }, 1000, 30000);
        // The gold price is requested at 0.5 s, then every 5 s (5.5 s, 10.5 s...), which is twelve
        // requests a minute while the activity lives.
        autoUpdate = new Timer();
        autoUpdate.schedule(new TimerTask() {
            @Override
            public void run() {
                API_Runner("getGoldPrice");
            }
        }, 500, 5000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops future runs, so the timer threads stop issuing API calls after the
        // activity is destroyed; a task already running may still finish.
        autoUpdate.cancel();
        priceTimer.cancel();
    }

    /**
     * Looks up every view this class uses; tvVIP, tvPrice, tvPoint and tvGoldUnit are searched
     * inside the included toolbar view rather than the whole layout.
     */
    private void initViews() {
        //region FRAGMENTS
        frmGoldWallet = findViewById(R.id.frmGoldWallet);
        frmWallet = findViewById(R.id.frmWallet);
        frmServices = findViewById(R.id.frmServices);
        frmProfile = findViewById(R.id.frmProfile);
        frmPage = findViewById(R.id.frmPage);
        //endregion FRAGMENTS
        vItemToolbar = findViewById(R.id.include);
        tvVIP = vItemToolbar.findViewById(R.id.tvVIP);
        txtToolbarTitle = findViewById(R.id.toolbarTitle);
        imgMenu = findViewById(R.id.btn_menu);
        imgShare = findViewById(R.id.btn_share);
        imgStar = findViewById(R.id.btn_star);
        tvPrice = vItemToolbar.findViewById(R.id.tvPrice);
        tvPoint = vItemToolbar.findViewById(R.id.tvPoint);
        consWallet = findViewById(R.id.consWallet);
        consPoint = findViewById(R.id.consPoint);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        tvGoldPrice = findViewById(R.id.tvGoldPrice);
        tvWalletGoldPrice = findViewById(R.id.tvWalletGoldPrice);
        tvGoldUnit = vItemToolbar.findViewById(R.id.tvGoldUnit);
        listView = findViewById(R.id.listView);
        drawerLayout = findViewById(R.id.drawer_layout);
        // The header is inflated against listView for its layout params, but is not attached
        // (false); NavigationDrawer receives it separately.
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.nav_header_menu, listView, false);
        drawer = new NavigationDrawer(context, listView, header, drawerLayout);
    }

    /**
     * Back never navigates back from this screen; it always shows the exit confirmation.
     */
    @Override
    public void onBackPressed() {
        exitDialog();
    }

    /**
     * Flags must match exactly, including the trailing slash in "getGifts/"; an unknown flag does
     * nothing. "updateUserPrice" sends Config.EDITMONEY as a string, and "getGifts/" re-reads the
     * mobile number from DataModel instead of using MOBILE.
     */
    public void API_Runner(String flag) {
        switch (flag) {
            case "getAuthentication":
                api.getAuth();
                break;
            case "doAuth":
                api.auth((Auth) object);
                break;
            case "getProfile":
                api.profile();
                break;
            case "getMinData":
                api.getMinData();
                break;
            case "getGoldPrice":
                api.getGoldPrice();
                break;
            case "upload":
                api.upload();
                break;
            case "getMainPage":
                api.getMainPage();
                break;
            case "updateUserPrice":
                api.increasePrice(String.valueOf(Config.EDITMONEY));
                break;
            case "getPayments":
                api.getPayments();
                break;
            case "getGifts/":
                api.API_GetRefralls(new DataModel(context, false).getMOBILE());
                break;
        }
    }

    /**
     * Overload for flags that carry a payload: "updateProfile" needs a Profile and "useGiftCard"
     * needs a String, or the cast throws; other flags are ignored. The parameter shadows the
     * object field.
     */
    public void API_Runner(String flag, Object object) {
        switch (flag) {
            case "updateProfile":
                api.updateProfile((Profile) object);
                break;
            case "useGiftCard":
                api.useGiftCard((String) object);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002: result of the profile image picker
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            // The picker returns its selection under "intent_path"; only the first Uri is used.
            ArrayList<Uri> array = data.getParcelableArrayListExtra("intent_path");
            Uri mediaUri = array.get(0);
            try {
                // The picked image is decoded, cropped and resized via resizeAndCropCenter with
                // 200, and then bundled with its Uri, extension, an open input stream and the
                // bytes of bitmapToString into a ConfigFile typed "profile". That ConfigFile is
                // stored in Config.SELECTED_FILE before the "upload" flag is run.
                Bitmap bitmap = functions.resizeAndCropCenter(MediaStore.Images.Media.getBitmap(this.getContentResolver(), mediaUri), 200);
                ConfigFile configFile = new ConfigFile();
                configFile.setBitmap(bitmap);
                configFile.setUri(mediaUri);
                configFile.setExtension(functions.getFileExtension(mediaUri));
                configFile.setInputStream(getContentResolver().openInputStream(mediaUri));
                configFile.setBytes(functions.bitmapToString(bitmap).getBytes());
                configFile.setType("profile");
                Config.SELECTED_FILE = configFile;
                API_Runner("upload");
            } catch (IOException e) {
                e.printStackTrace();
                toast.toastWarning(context.getString(R.string.toast_warning_bitmap));
            }
        }
    }

    /**
     * The mode argument is not read; this only reloads the cached statics from stored data and
     * touches no views, so it needs no UI thread.
     */
    public void getEarnings(int mode) {
        DataModel data = new DataModel(context, false);
        USER_PRICE = data.getINVENTORY();
        USER_POINT = data.getPoint();
    }

    /**
     * The fragments are updated first, on the calling thread, and only then is the toolbar work
     * posted to the UI thread. With mode 1, the passed values are persisted, cached and displayed.
     * With any other mode, the passed inventory and point are ignored and the statics are reloaded
     * from storage.
     */
    public void getEarnings(int inventory, int point, long gold, long value_toman, long value_gold, int mode) {
        profileFragment.onView();
        goldWalletFragment.getEarnings(gold, value_toman, value_gold, mode);
        walletFragment.getEarnings(inventory, mode);
        runOnUiThread(() -> {
            if (mode == 1) {
                DataModel data = new DataModel(context, true);
                data.setINVENTORY(inventory);
                data.setPoint(point);
                data.setGold(gold);
                data.apply();
                USER_PRICE = inventory;
                USER_POINT = point;
                tvPoint.setText(converter.convert(watcher.format(point)));
                tvPrice.setText(converter.convert(watcher.format(inventory)));
                // goldValueText is expected to return at least three entries: [0] is the wallet
                // gold figure, and [1] and [2] are stacked on two lines in the unit view.
                String[] goldValuesArray = functions.goldValueText(gold);
                tvWalletGoldPrice.setText(goldValuesArray[0]);
                tvGoldUnit.setText(goldValuesArray[1] + "\n" + goldValuesArray[2]);
            } else {
                DataModel data = new DataModel(context, false);
                USER_PRICE = data.getINVENTORY();
                USER_POINT = data.getPoint();
            }
        });
    }

    /**
     * The price is parsed with Integer.parseInt, so it must be a decimal string within int range,
     * or the posted runnable throws; when hasPrice is false, "-" is shown instead.
     */
    public void getGoldPrice(boolean hasPrice, String price) {
        runOnUiThread(() -> {
            if (hasPrice) {
                tvGoldPrice.setText(formatPrice.format(Integer.parseInt(price)));
            } else {
                tvGoldPrice.setText("-");
            }
        });
    }

    /**
     * Exactly one frame ends up VISIBLE and the others INVISIBLE, not GONE, so they keep their
     * layout; the toolbar shows only on the gold tab. For example, showTab(ID_WALLET) hides the
     * toolbar and shows only frmWallet. An id that matches no constant changes nothing.
     */
    public void showTab(int id) {
        if (id == ID_PROFILE) {
            vItemToolbar.setVisibility(View.GONE);
            frmWallet.setVisibility(View.INVISIBLE);
            frmGoldWallet.setVisibility(View.INVISIBLE);
            frmServices.setVisibility(View.INVISIBLE);
            frmProfile.setVisibility(View.VISIBLE);
        } else if (id == ID_WALLET) {
            vItemToolbar.setVisibility(View.GONE);
            frmWallet.setVisibility(View.VISIBLE);
            frmGoldWallet.setVisibility(View.INVISIBLE);
            frmServices.setVisibility(View.INVISIBLE);
            frmProfile.setVisibility(View.INVISIBLE);
        } else if (id == ID_SERVICES) {
            vItemToolbar.setVisibility(View.GONE);
            frmWallet.setVisibility(View.INVISIBLE);
            frmGoldWallet.setVisibility(View.INVISIBLE);
            frmServices.setVisibility(View.VISIBLE);
            frmProfile.setVisibility(View.INVISIBLE);
        } else if (id == ID_GOLD) {
            vItemToolbar.setVisibility(View.VISIBLE);
            frmWallet.setVisibility(View.INVISIBLE);
            frmGoldWallet.setVisibility(View.VISIBLE);
            frmServices.setVisibility(View.INVISIBLE);
            frmProfile.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Starts a new transaction that re-attaches the same fragment instance held in the field for
     * the profile, wallet or gold frame, then commits it.
     */
    public void fragSetter(int id) {
        frTransaction = getSupportFragmentManager().beginTransaction();
        if (id == ID_PROFILE) {
            frTransaction.replace(R.id.frmProfile, profileFragment);
        } else if (id == ID_WALLET) {
            frTransaction.replace(R.id.frmWallet, walletFragment);
        } else if (id == ID_SERVICES) {
        } else if (id == ID_GOLD) {
            frTransaction.replace(R.id.frmGoldWallet, goldWalletFragment);
        }
        frTransaction.commit();
    }

    /**
     * Builds a titleless, full-width dialog from a custom layout; the transparent window
     * background lets the layout's own shape show, and an outside touch does not dismiss it.
     */
    public void exitDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        AppCompatButton btnConfirmExit = dialog.findViewById(R.id.btnResend);
        AppCompatButton btnCancel = dialog.findViewById(R.id.btn1);
        // btnResend is the confirm-exit button here; btn1 only closes the dialog.
        btnConfirmExit.setOnClickListener(view -> {
            dialog.hide();
            CloseApp();
        });
        btnCancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Finishes the activity and then ends the whole process; once killProcess succeeds,
     * System.exit is not normally reached.
     */
    public void CloseApp() {
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    /**
     * Plays a sound and shows a dialog for a money request from the given customer; the bundle
     * must carry the int "price" and "id" and the String "desc".
     */
    @SuppressLint("SetTextI18n")
    public void requestMoneyAlarm(Customer customer, Bundle bundle) {
        runOnUiThread(() -> {
            MediaPlayer ring = MediaPlayer.create(getApplicationContext(), R.raw.win);
            // Releasing the player on completion frees it once the sound ends, since no reference
            // to it is kept.
            ring.setOnCompletionListener(MediaPlayer::release);
            ring.start();
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_request_money);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ImageView img = dialog.findViewById(R.id.img);
            TextView tvProfile = dialog.findViewById(R.id.tvProfile);
            TextView tvName = dialog.findViewById(R.id.tvName);
            TextView tvMobile = dialog.findViewById(R.id.tvMobile);
            TextView tvInvite = dialog.findViewById(R.id.tvInvite);
            TextView tvDesc = dialog.findViewById(R.id.tvDesc);
            Button btnConfirm = dialog.findViewById(R.id.btnConfirm);
            Button btnCancel = dialog.findViewById(R.id.btnCancel);
            // The requested amount is shown grouped by the watcher, followed by the currency
            // string.
            tvInvite.setText(watcher.format(bundle.getInt("price")) + " " + context.getString(R.string.vahed_mali));
            // With no image, the customer's initials stand in for the avatar; otherwise the image
            // is loaded into the ImageView.
            if (functions.text(customer.getImg()).equals("")) {
                img.setVisibility(View.INVISIBLE);
                tvProfile.setVisibility(View.VISIBLE);
                tvProfile.setText(functions.getInitials(customer.getFullName()));
            } else {
                img.setVisibility(View.VISIBLE);
                tvProfile.setVisibility(View.INVISIBLE);
                ImageService.loadImg(customer.getImg(), img);
            }
            tvDesc.setText(bundle.getString("desc"));
            // An empty name falls back to the without_name string.
            if (functions.text(customer.getFullName()).equals("")) {
                tvName.setText(context.getString(R.string.without_name));
            } else {
                tvName.setText(converter.convert(customer.getFullName()));
            }
            tvMobile.setText(converter.convert(customer.getMobile()));
            btnCancel.setOnClickListener(view -> dialog.dismiss());
            // Before starting TransMoneyActivity, the request id goes into Config.REQ_ID and the
            // customer into TransMoneyActivity.CUSTOMER; the price and description travel as
            // extras.
            btnConfirm.setOnClickListener(view -> {
                Config.REQ_ID = bundle.getInt("id");
                dialog.dismiss();
                TransMoneyActivity.CUSTOMER = customer;
                Intent intent = new Intent(context, TransMoneyActivity.class);
                intent.putExtra("price", bundle.getInt("price"));
                intent.putExtra("desc", bundle.getString("desc"));
                context.startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            });
            dialog.show();
        });
    }
}
