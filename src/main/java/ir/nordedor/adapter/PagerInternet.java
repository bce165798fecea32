/*
 * Builds one fragment per tab for the internet-package screen, each given the same context and
 * InternetModel. The tab count comes from the caller.
 */
package ir.nordedor.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ir.nordedor.fragments.Internet_HamrahAval;
import ir.nordedor.fragments.Internet_Irancell;
import ir.nordedor.fragments.Internet_Rightel;
import ir.nordedor.model.InternetModel;

/**
 * Tab 0 is Internet_Rightel, tab 1 is Internet_Irancell and tab 2 is Internet_HamrahAval, as the
 * activity's cards number them. All three share one InternetModel.
 */
public class PagerInternet extends FragmentPagerAdapter {

    private Context context;
    private int tabCount;
    private InternetModel model;


    public PagerInternet(FragmentManager fragmentManager, Context context, int tabCount, InternetModel model) {
        super(fragmentManager);
        this.context = context;
        this.tabCount = tabCount;
        this.model = model;

    }

    /**
     * FragmentPagerAdapter calls this only when a tab's fragment is not already held by the
     * FragmentManager; positions above 2 return null, so tabCount must not exceed 3.
     */
    public Fragment getItem(int postion) {
        switch (postion) {
            case 0:
                return new Internet_Rightel(context, model);
            case 1:
                return new Internet_Irancell(context, model);
            case 2:
                return new Internet_HamrahAval(context, model);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // Returns the count passed to the constructor unchanged.
        return tabCount;
    }
}
