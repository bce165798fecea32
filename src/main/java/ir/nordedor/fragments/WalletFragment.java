/*
 * Shows the wallet screen: a balance header, deposit, withdraw and manage buttons, and a bottom
 * sheet listing payments. The screen switches among loading, error, not-found and data panes.
 * onCreateView shows the loading pane, asks the hosting MainActivity to run "getPayments", and
 * wires up the sheet and the buttons. onResult and getEarnings are public entry points that hop
 * onto the UI thread before touching views. formRunner is the one place that decides which pane is
 * visible, and every retry goes through it before requesting payments again. The context kept from
 * onAttach must be a MainActivity, since it is cast to that type for requests and tab switching.
 */
package ir.nordedor.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.reflect.TypeToken;

import ir.nordedor.R;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.ManageBankingActivity;
import ir.nordedor.adapter.PaymentAdapter;
import ir.nordedor.builder.DigitConverter;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.NumberTextWatcher;
import ir.nordedor.builder.PrefSharedManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.FragmentWalletBinding;
import ir.nordedor.enums.ClientDisplay;
import ir.nordedor.fragments.bottom.CreditBottomFragment;
import ir.nordedor.model.ApiJS;
import ir.nordedor.model.Payment;

import java.util.List;

import org.json.JSONArray;

public class WalletFragment extends Fragment {

    private Context context;
    private FragmentWalletBinding binding;
    private Bundle bundle;
    private BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    private MainFunctions functions;
    private DigitConverter converter;
    private NumberTextWatcher watcher;
    private PrefSharedManager sharedManager;
    private Toast toast;
    /**
     * Last measured app bar height, recorded once by the global layout listener when the peek
     * height is computed.
     */
    int appBarHeight;

    public WalletFragment() {
        // Required empty public constructor
    }

    public static WalletFragment newInstance() {
        WalletFragment fragment = new WalletFragment();
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Overload taking a context: it builds the helper objects from the given context and keeps the
     * bundle. onCreateView builds its own converter, functions and toast again from the attached
     * context, so those fields are replaced once the view is made.
     */
    public void setArguments(Context context,Bundle bundle){
        this.context=context;
        this.functions=new MainFunctions(context);
        this.converter=new DigitConverter();
        this.watcher=new NumberTextWatcher(context);
        this.bundle=bundle;
        this.toast=new Toast(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Helpers are built from the context set in onAttach, which runs before onCreateView, so
        // context is already assigned here.
        binding = FragmentWalletBinding.inflate(inflater, container, false);
        converter = new DigitConverter();
        functions = new MainFunctions(context);
        sharedManager=new PrefSharedManager(context);
        toast=new Toast(context);
        // The loading pane goes up before the request is fired, so the shimmer shows while
        // payments are fetched.
        formRunner(ClientDisplay.PAGE_LOADING);
        ((MainActivity)context).API_Runner("getPayments");

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // With fit-to-contents off, the collapsed height of the sheet is set by the peek height
        // computed below, not by the size of its content.
        bottomSheetBehavior.setFitToContents(false);
        // Once laid out, let the sheet's peek height fill everything below the app bar
        binding.coordinatorLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        appBarHeight = binding.appBarLayout.getHeight();
                        int coordinatorContainerHeight = binding.coordinatorLayout.getHeight();
                        int sheetPeekHeight = coordinatorContainerHeight - appBarHeight;
                        bottomSheetBehavior.setPeekHeight(sheetPeekHeight);
                        // Removing the listener after the first pass stops later layouts,
                        // including those caused by onSlide resizing the app bar, from recomputing
                        // the peek height. Example: a 1800 px coordinator and a 300 px app bar
                        // give a peek of 1500 px.
                        binding.coordinatorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The app bar shrinks as the sheet is dragged up. slideOffset runs from 0 when
                // collapsed to 1 when expanded, so with a 200 px dimension an offset of 0.25 gives
                // 150 px, and full expansion gives 0.
                int newHeight = (int) (getResources().getDimensionPixelSize(R.dimen.wallet_appbar_height) * (1 - slideOffset));
                ViewGroup.MarginLayoutParams marginLayoutParams;
                // The cast to CoordinatorLayout.LayoutParams holds because the app bar sits
                // directly in the coordinator. Only the height changes, and setLayoutParams
                // triggers the relayout.
                marginLayoutParams = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
                marginLayoutParams.height = newHeight;
                binding.appBarLayout.setLayoutParams(marginLayoutParams);
            }
        });

        binding.frmDeposit.setOnClickListener(view -> {
            // The boolean passed to CreditBottomFragment is true for deposit and false for
            // withdraw; both sheets use the same fragment tag.
            CreditBottomFragment  bottomSheetFragment = new  CreditBottomFragment(context,true);
            bottomSheetFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "Add_Inventory_Bottom_Sheet_Fragmnet");
        });


        binding.frmWithdraw.setOnClickListener(view -> {
            // Withdraw needs a stored profile price of at least 10000. At 9999 the error toast
            // appears with {price} replaced by "10000"; at 10000 the sheet opens.
            if (sharedManager.getProfile().getPrice()<10000L){
                toast.toastError(""+getString(R.string.error_inven_get).replace("{price}", String.valueOf(10000)));
            }else{
                CreditBottomFragment  bottomSheetFragment = new  CreditBottomFragment(context,false);
                bottomSheetFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "Add_Inventory_Bottom_Sheet_Fragmnet");
            }
        });

        binding.frmManage.setOnClickListener(view -> {
            // Opens the bank management screen; the transition override needs an Activity, so the
            // context is cast.
            context.startActivity(new Intent(context, ManageBankingActivity.class));
            ((Activity)context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        });



        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    public void getEarnings(int inventory,int mode){
        ((Activity)context).runOnUiThread(() -> {
            if (mode == 1) {
                NumberTextWatcher watcher = new NumberTextWatcher(context);
                binding.tvPrice.setText("" + watcher.format("" + inventory));
                binding.tvUnit.setVisibility(View.VISIBLE);
            } else {
                binding.tvPrice.setText("-");
                binding.tvUnit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Each listed case shows exactly one of the shimmer, data, error and not-found panes and hides
     * the rest with INVISIBLE, which keeps their layout space.
     */
    public void formRunner(ClientDisplay display){
        switch (display){
            case PAGE_ERROR:{
                binding.shimmerLayout.setVisibility(View.INVISIBLE);
                binding.consData.setVisibility(View.INVISIBLE);
                binding.errorView.getRoot().setVisibility(View.VISIBLE);
                binding.notFoundView.getRoot().setVisibility(View.INVISIBLE);
                // Retry listeners are set each time the pane appears. A new listener replaces the
                // old one, so repeated errors do not stack handlers.
                binding.errorView.btnRetry.setOnClickListener((v)->{
                    formRunner(ClientDisplay.PAGE_LOADING);
                    ((MainActivity)context).API_Runner("getPayments");
                });
                break;
            }
            case PAGE_NOT_FOUND:{
                binding.shimmerLayout.setVisibility(View.INVISIBLE);
                binding.consData.setVisibility(View.INVISIBLE);
                binding.errorView.getRoot().setVisibility(View.INVISIBLE);
                binding.notFoundView.getRoot().setVisibility(View.VISIBLE);
                binding.notFoundView.btnNegativeNet.setOnClickListener(view -> {
                    formRunner(ClientDisplay.PAGE_LOADING);
                    ((MainActivity)context).API_Runner("getPayments");
                });
                // The positive not-found button moves both the bottom navigation selection and the
                // shown tab to the services item.
                binding.notFoundView.btnPositiveNet.setOnClickListener(view -> {
                    ((MainActivity)context).bottomNavigation.setSelectedItemId(MainActivity.ID_SERVICES);
                    ((MainActivity)context).showTab(MainActivity.ID_SERVICES);
                });
                break;
            }
            case PAGE_LOADING:{
                binding.shimmerLayout.setVisibility(View.VISIBLE);
                binding.consData.setVisibility(View.INVISIBLE);
                binding.errorView.getRoot().setVisibility(View.INVISIBLE);
                binding.notFoundView.getRoot().setVisibility(View.INVISIBLE);
                break;
            }
            case PAGE_OK:{
                binding.shimmerLayout.setVisibility(View.INVISIBLE);
                binding.consData.setVisibility(View.VISIBLE);
                binding.errorView.getRoot().setVisibility(View.INVISIBLE);
                binding.notFoundView.getRoot().setVisibility(View.INVISIBLE);
                break;
            }
        }
    }

    /**
     * Maps an API result code to a pane on the UI thread. Only code 100 has its payload read;
     * every other code, -100000 included, goes straight through apiCodeToClient.
     */
    public void onResult(int resultCode, ApiJS input){
        ((Activity)context).runOnUiThread(()->{
            switch (resultCode){
                case -100000: {
                    formRunner(functions.apiCodeToClient(resultCode));
                    break;
                }
                case 100: {
                    try {
                        // The result must be a JSONArray. It is turned back into a string and
                        // parsed into a List<Payment> with a Gson TypeToken, because generic types
                        // are erased at runtime.
                        JSONArray jsonArray=(JSONArray) input.getResult();
                        List<Payment> paymentList = (List<Payment>) functions.jsonToModel(jsonArray.toString() , new TypeToken<List<Payment>>(){}.getType());
                        // An empty list is reported as code -10000 instead of showing an empty
                        // RecyclerView.
                        if (paymentList.size()==0){
                            formRunner(functions.apiCodeToClient(-10000));
                        }else{
                            // The layout manager and adapter are replaced on each successful
                            // result, so a retry rebuilds the list from scratch.
                            binding.recItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                            binding.recItems.setAdapter(new PaymentAdapter(context, paymentList));
                            formRunner(functions.apiCodeToClient(100));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        formRunner(functions.apiCodeToClient(-100));
                    }                        break;
                }
                default:{
                    formRunner(functions.apiCodeToClient(resultCode));
                }
            }
        });
    }


}
