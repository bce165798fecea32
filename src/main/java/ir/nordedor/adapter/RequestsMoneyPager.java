package ir.nordedor.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ir.nordedor.fragments.RequestsMoneyFragment;
import ir.nordedor.model.RequestMoney;

import java.util.List;

public class RequestsMoneyPager extends FragmentPagerAdapter {
    private final List<RequestMoney> received;
    private final List<RequestMoney> sent;
    private int tabCount;
    Context context;

    public RequestsMoneyPager(Context context, List<RequestMoney> received, List<RequestMoney> sent,FragmentManager fm, int tabCount) {
        super(fm);
        this.received = received;
        this.sent = sent;
        this.tabCount = tabCount;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Tab 0 shows the sent list with type 2, and tab 1 shows the received list with type 1.
        // Any other position returns null, so tabCount must not exceed 2.
        switch (position) {
            case 0:
                return new RequestsMoneyFragment(context,2,sent);
            case 1:
                return new RequestsMoneyFragment(context,1,received);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
