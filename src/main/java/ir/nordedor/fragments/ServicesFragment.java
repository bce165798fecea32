/*
 * Hosts the main services screen: a collapsing app bar over a draggable bottom sheet that holds a
 * slide carousel and a four-column grid of items, plus a shortcut into the scanner. onCreateView
 * asks the hosting MainActivity for "getMainPage" and wires the sheet, while onResult receives an
 * API code and result, builds the carousel and grid on success, and maps every outcome to one of
 * four page states through formRunner. Dragging the sheet resizes the app bar, and a deep downward
 * drag opens ScanActivity through openCamera, which is debounced by a flag that timed handlers
 * reset. The carousel auto-advances every seven seconds in whichever direction the user last
 * swiped, using the shared handler and runnable fields.
 */
package ir.nordedor.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.reflect.TypeToken;

import ir.nordedor.R;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.ScanActivity;
import ir.nordedor.adapter.MainItemAdapter;
import ir.nordedor.adapter.SlidesAdapter;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.databinding.FragmentServicesBinding;
import ir.nordedor.enums.ClientDisplay;
import ir.nordedor.model.ApiJS;
import ir.nordedor.model.MainItem;
import ir.nordedor.model.Slide;

import java.util.List;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServicesFragment extends Fragment {

    /**
     * View binding; set in onCreateView and read by every later callback, so onResult and
     * formRunner assume the view has been created.
     */
    private FragmentServicesBinding binding;
    private Context context;
    private MainFunctions functions;
    private BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    /**
     * The pending auto-advance step; runner_config replaces it whenever the scroll direction
     * changes.
     */
    Runnable runnable;
    /**
     * Null until slidesConfig runs, which is why onDestroyView checks it before clearing
     * callbacks.
     */
    Handler handler;
    private final static int INTRO_SLIDER_DELAY_SECOND = 7;
    /**
     * True while a scanner launch is in progress; blocks repeated launches from the stream of
     * onSlide calls during one drag.
     */
    boolean openCamera = false;

    public ServicesFragment() {

    }

    public static ServicesFragment newInstance() {
        ServicesFragment vp = new ServicesFragment();
        return vp;
    }

    /**
     * Only the context is kept; the bundle is not read.
     */
    public void setArguments(Context context, Bundle b) {
        this.context = context;
    }

    @Override
    public void onAttach(@NonNull Context context2) {
        super.onAttach(context2);
        context = context2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentServicesBinding.inflate(inflater, container, false);
        // The request is sent before the sheet is configured, so its reply can arrive at any point
        // after the view exists.
        functions = new MainFunctions(context);
        ((MainActivity) context).API_Runner("getMainPage");

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.setFitToContents(false);
        bottomSheetBehavior.setHideable(false);
        // Heights are only known after the first layout pass; the listener removes itself, so the
        // peek height is computed once.
        binding.coordinatorLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int appBarLayoutHeight = binding.appBarLayout.getHeight();
                int coordinatorLayoutHeight = binding.coordinatorLayout.getHeight();
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(binding.bottomSheet);
                // Peek height fills everything below the app bar, e.g. a 1800 px coordinator with
                // a 300 px app bar gives a 1500 px collapsed sheet.
                behavior.setPeekHeight(coordinatorLayoutHeight - appBarLayoutHeight);
                // Making the sheet hideable only after layout lets it be dragged below its peek,
                // which produces the negative slide offsets that onSlide uses to trigger the
                // scanner.
                behavior.setHideable(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                binding.coordinatorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                int coordinatorLayoutHeight = (binding.coordinatorLayout.getHeight());
                int originalHeight = getResources().getDimensionPixelSize(R.dimen.original_appbar_height);

                // slideOffset runs from 0 at collapsed to 1 at expanded and goes negative below
                // the peek, so the app bar shrinks as the sheet rises and grows past its normal
                // height as it is pulled down.
                int newHeight = (int) (originalHeight * (1f - slideOffset));

                // Dragging the sheet far enough down opens the scanner
                if (newHeight > coordinatorLayoutHeight * 0.8) {
                    openCamera();
                }

                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
                params.height = newHeight;
                binding.appBarLayout.setLayoutParams(params);

            }
        });
        binding.consBarcode.setOnClickListener(view -> {
            openCamera();
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Drops pending auto-advance steps so none runs against a destroyed view.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }


    public void openCamera()
    {
        // The flag makes repeated calls within about three seconds no-ops.
        if (!openCamera)
        {
            openCamera = true;
            Intent scanIntent = new Intent(context, ScanActivity.class);
            scanIntent.putExtra("witch", 0);
            startActivity(scanIntent);
            ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            // Collapsing after one second returns the sheet to its resting position behind the
            // scanner screen, which also stops the app bar from staying enlarged.
            new Handler().postDelayed(new TimerTask() {
                @Override
                public void run() {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }, 1000);

            // Clears the guard after three seconds so a later drag or tap can open the scanner
            // again.
            new Handler().postDelayed(new TimerTask() {
                @Override
                public void run() {
                    openCamera = false;
                }
            }, 3000);
        }

    }

    /**
     * Work is moved to the UI thread because every branch touches views. Code 100 is the success
     * path, -100000 has its own mapping, and any other code is passed straight to apiCodeToClient.
     */
    public void onResult(int apiCode, ApiJS apiJs) {
        ((Activity) context).runOnUiThread(() -> {
            if (apiCode == -100000) {
                formRunner(functions.apiCodeToClient(-100000));
            } else if (apiCode == 100) {
                try {
                    JSONObject resultObj = (JSONObject) apiJs.getResult();
                    JSONArray slidesArray = resultObj.getJSONArray("slides");
                    JSONArray itemsArray = resultObj.getJSONArray("main-items");

                    List<Slide> slides = (List<Slide>) functions.jsonToModel(slidesArray.toString(), new TypeToken<List<Slide>>() {
                    }.getType());
                    List<MainItem> items = (List<MainItem>) functions.jsonToModel(itemsArray.toString(), new TypeToken<List<MainItem>>() {
                    }.getType());
                    // A reply with no slides or no items is shown through code -10000 rather than
                    // as a success.
                    if (slides.size() == 0 || items.size() == 0) {
                        formRunner(functions.apiCodeToClient(-10000));
                    } else {
                        binding.recItems.setLayoutManager(new GridLayoutManager(context, 4));

                        binding.recItems.setAdapter(new MainItemAdapter(context, items));
                        slidesConfig(slides);
                        formRunner(functions.apiCodeToClient(100));
                    }


                } catch (Exception ex) {
                    // Any parse or cast failure, such as a missing "slides" or "main-items" key,
                    // is shown as code -100.
                    ex.printStackTrace();
                    formRunner(functions.apiCodeToClient(-100));
                }
            } else
                formRunner(functions.apiCodeToClient(apiCode));
        });
    }

    /**
     * Does nothing for a null or empty list, leaving handler null. The runnable never reposts
     * itself: each automatic page change fires onPageSelected, which queues the next step, so the
     * loop and manual swipes share one timer.
     */
    public void slidesConfig(List<Slide> slides) {
        if (slides != null && slides.size() > 0) {

            handler = new Handler();


            binding.slider.setAdapter(new SlidesAdapter(context, slides));
            binding.indicator.setViewPager(binding.slider);
            runner_config(true);
            handler.postDelayed(runnable, INTRO_SLIDER_DELAY_SECOND * 1000);

            // A one-element array so the anonymous listener can update the last selected page.
            final int[] prevPos = {0};
            binding.slider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Any page change, manual or automatic, restarts the seven-second wait.
                    handler.removeCallbacks(runnable);
                    // The wrap-around jumps are treated as direction hints. With 5 slides, moving
                    // from 0 to 4 means the user swiped backward, so the carousel keeps going
                    // backward; 4 to 0 means forward.
                    if (prevPos[0] == 0 && position == binding.slider.getAdapter().getCount() - 1) {
                        runner_config(false);
                    } else if (prevPos[0] == binding.slider.getAdapter().getCount() - 1 && position == 0) {
                        runner_config(true);
                    } else {
                        runner_config(position > prevPos[0]);
                    }
                    handler.postDelayed(runnable, INTRO_SLIDER_DELAY_SECOND * 1000);
                    prevPos[0] = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    /**
     * Builds a step that moves one page with wrap-around: with 3 slides, forward goes 0,1,2,0 and
     * backward goes 0,2,1,0.
     */
    private void runner_config(boolean forward) {
        if (forward) {
            runnable = () -> {
                int index;
                if (binding.slider.getCurrentItem() == binding.slider.getAdapter().getCount() - 1)
                    index = 0;
                else
                    index = binding.slider.getCurrentItem() + 1;
                binding.slider.setCurrentItem(index, true);
            };
        } else {
            runnable = () -> {
                int index;
                if (binding.slider.getCurrentItem() == 0)
                    index = binding.slider.getAdapter().getCount() - 1;
                else
                    index = binding.slider.getCurrentItem() - 1;
                binding.slider.setCurrentItem(index, true);
            };
        }
    }

    /**
     * Each case shows exactly one of shimmer, content, error view or not-found view and hides the
     * other three; values without a case leave the views unchanged.
     */
    public void formRunner(ClientDisplay res) {
        switch (res) {
            case PAGE_ERROR:
                binding.shimmerLayout.setVisibility(View.INVISIBLE);
                binding.consData.setVisibility(View.INVISIBLE);
                binding.errorView.getRoot().setVisibility(View.VISIBLE);
                binding.notFoundView.getRoot().setVisibility(View.INVISIBLE);
                // Retry switches back to the loading shimmer and repeats the main-page request,
                // whose reply comes through onResult again.
                binding.errorView.btnRetry.setOnClickListener(view -> {
                    formRunner(ClientDisplay.PAGE_LOADING);
                    ((MainActivity) context).API_Runner("getMainPage");
                });
                break;

            case PAGE_NOT_FOUND:
                binding.shimmerLayout.setVisibility(View.INVISIBLE);
                binding.consData.setVisibility(View.INVISIBLE);
                binding.errorView.getRoot().setVisibility(View.INVISIBLE);
                binding.notFoundView.getRoot().setVisibility(View.VISIBLE);
                break;

            case PAGE_LOADING:
                binding.shimmerLayout.setVisibility(View.VISIBLE);
                binding.consData.setVisibility(View.INVISIBLE);
                binding.errorView.getRoot().setVisibility(View.INVISIBLE);
                binding.notFoundView.getRoot().setVisibility(View.INVISIBLE);
                break;

            case PAGE_OK:
                binding.shimmerLayout.setVisibility(View.INVISIBLE);
                binding.consData.setVisibility(View.VISIBLE);
                binding.errorView.getRoot().setVisibility(View.INVISIBLE);
                binding.notFoundView.getRoot().setVisibility(View.INVISIBLE);
                break;
        }
    }
}
