/*
 * Builds a vertical, scrolling FAQ screen from hardcoded data and gives it a slide-out exit.
 * onCreate inflates the layout and looks up the list and the back button through initViews. It
 * then fills three parallel lists of ids, Persian titles and answer texts and hands all three to
 * FaqAdapter. The on-screen back button and the system back key both end in onBackPressed, so they
 * share the same finish-and-animate exit.
 */
package ir.nordedor.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.nordedor.R;
import ir.nordedor.adapter.FaqAdapter;

import java.util.ArrayList;

public class FaqAndTermsActivity extends AppCompatActivity {
    /**
     * Holds the activity itself, so string lookups and the adapter and layout manager constructors
     * share one context. It is only read once onCreate has started, when resources are available.
     */
    Context context=this;
    RecyclerView recFaq;
    ImageButton btnBack;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_and_terms);

        // Must run after setContentView, because findViewById searches the inflated layout and
        // would return null before it. The listener and adapter wiring below dereference both
        // views.
        initViews();

        btnBack.setOnClickListener(view -> onBackPressed());

        // The three lists are parallel: each ends with twenty entries, so the entry at position i
        // in one list goes with position i in the others.
        ArrayList<Integer> ids=new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> descriptions = new ArrayList<>();

        // Ids run 1 through 18 and then 20 and 21, so the last two items carry ids one higher than
        // their position plus one. For example, position 18 holds id 20.
        ids.add(1);
        ids.add(2);
        ids.add(3);
        ids.add(4);
        ids.add(5);
        ids.add(6);
        ids.add(7);
        ids.add(8);
        ids.add(9);
        ids.add(10);
        ids.add(11);
        ids.add(12);
        ids.add(13);
        ids.add(14);
        ids.add(15);
        ids.add(16);
        ids.add(17);
        ids.add(18);
        ids.add(20);
        ids.add(21);

        // Each of the first six titles gets its description right after it, filling description
        // positions 0 to 5. The titles added after these come without one.
        titles.add("مفهوم کندل چیست ؟");
        descriptions.add(context.getString(R.string.faq_desc_1));

        titles.add("چگونه از اپلیکیشن طلا بخریم؟");
        descriptions.add(context.getString(R.string.faq_desc_2));

        titles.add("فروش طلا به چه صورت است ؟");
        descriptions.add(context.getString(R.string.faq_desc_3));

        titles.add("آیا امکان دریافت فیزیکی طلا هست ؟");
        descriptions.add(context.getString(R.string.faq_desc_4));

        titles.add("امکان نوسان گیری طلا");
        descriptions.add(context.getString(R.string.faq_desc_5));

        titles.add("پرداخت با موجودی طلا و کیف پول الکترونیک");
        descriptions.add(context.getString(R.string.faq_desc_5));

        // From here on only position matters, not where a line sits in the source. The description
        // appended just after the nineteenth title becomes entry 6, which pairs with this seventh
        // title.
        titles.add("کیف پول چه کاربردی دارد؟");

        titles.add("فرایند بازگشت وجه چگونه است؟");

        titles.add("کد پرداز چیست؟");

        titles.add("چگونه از طریق اپلیکیشن کسب درآمد کنم؟");

        titles.add("ساعات پشتیبانی چه زمانی می باشد؟");

        titles.add("تسویه حساب در یان پی چقدر زمان می برد؟");

        titles.add("اگر شارژ مستقیم به شماره اشتباه ارسال شود آیا راه برگشتی وجود دارد؟");

        titles.add("آیا پرداخت کننده نیاز به ثبت نام دارد؟");

        titles.add("درخواست تسویه حساب را چگونه پیگیری کنم؟");

        titles.add("چرا درخواست تسویه حساب من رد شده؟");

        titles.add("آیا درصورت عدم کارکرد اپلیکیشن عودت وجه میسر است؟");

        titles.add("بعد از خروج از حساب کاربری اطلاعات ما پاک میشود؟");

        titles.add("چرا حساب کاربری من تعلیق شده است؟");
        descriptions.add("شما از طریق کیف پول مجازی اپلیکیشن می توانید تمام پرداخت ها و خرید های درون اپلیکیشن را  تنها با چند کلیک انجام دهید. موجودی خود را انتقال دهید یا در صورت عدم نیاز به اپلیکیشن میتوانید تمام موجودی کیف پول خود را برداشت نمایید.");

        titles.add("چرا حساب کاربری من بلاک شده است؟");
        descriptions.add("در صورت نیاز می توانید از طریق پشتیبانی درخواست بازگشت وجه کیف پول  نمایید تا در اسرع وقت تسویه شود.");

        // The remaining descriptions fill positions 8 through 19 in the order they are appended,
        // one for each of the remaining titles.
        descriptions.add("کد پرداز اسکن کننده بار کد می باشد و شما می توانید با اسکن بارکد قبض ، به راحتی قبض مورد نظر را پرداخت نمایید . علاوه بر این با اسکن بارکد پذیرندگان سان پی می توانید به حساب آنها پرداخت از طریق درگاه یا کیف پول انجام دهید.");

        descriptions.add("شما می توانید با به اشتراک گذاری اپلیکیشن با دوستان و آشنایان خود از آنان بخواهید که موقع ورود کد زیرمجموعه گیری شما را وارد نمایند. بعد از ورود دوستان شما با کد شما از طرح های ذکر شده در بخش باشگاه مشتریان برخوردار می شوید.");

        descriptions.add("پشتیبانی از ساعت ۸ الی ۲۴ برای پاسخگویی در خدمت کاربران عزیز می باشد.");

        descriptions.add("زمان مورد نیاز برای تسویه حساب ها بین ۱ تا ۳ روز می باشد.");

        descriptions.add("خیر. در هنگام خرید شارژ مستقیم، پس از ورود به صفحه پرداخت، قبل از وارد کردن مشخصات کارت،شماره موبایل که برای آن شارژ می خرید را مجددا چک کنید.");

        descriptions.add("خیر، ولی در صورت داشتن حساب کاربری در سان پی تاریخچه ای از واریزی ها و دریافتی های خود خواهید داشت.");

        descriptions.add("از طریق بخش امور مالی و تراکنش ها می توانید درخواست های برداشت را مشاهده و لغو نمایید.");

        descriptions.add("اطلاعات بانکی نادرست ، عدم موجودی کافی (اگر شما بعد از درخواست تسویه حساب موجودی کیف پول خود را تغییر دهید درخواست رد می شود) ، عملیات بانکی ناموفق و ... در این صورت می توانید به پشتیبانی تیکت بزنید و در واحد امور مالی درخواست خود را بررسی نمایید.");

        descriptions.add("تمامی بخش ها تست شده می باشدو مشکل و نقص فنی ندارد . با این حال اگر باگ یا ایرادی در اپلیکیشن وجود داشت که موجب ضرر شما شده باشد میتوانید با تیکت به پشتیبانی موضوع را شرح دهید تا پیگیری های لازم جهت جبران خسارت صورت گیرد.");

        descriptions.add("تمامی اطلاعات حساب کاربری ساخته شده شما بصورت کدگذاری شده و ایمن در سامانه ثبت شده و هیچ وقت از بین نخواهد رفت . خروج از حساب کاربری برای وقتی می باشد که می خواهید با شماره جدیدی وارد اپلکیشن شوید و نگرانی در مورد پاک شدن حساب نداشته باشید.");

        descriptions.add("در صورتی که فعالیت مشکوکی از سوی شما از طریق کارشناسان امنیتی مامشاهده شود ابتدا حساب کاربری شما در پروسه بررسی فعالیت شما تعلیق میشود و در صورتی که اشتباه از سوی ما باشد حساب شما آزاد و در غیر این صورت بلاک خواهد شد.");

        descriptions.add("عدم رعایت قوانین و مقررات و شرایط استفاده اپلیکیشن موجب بلاک دائمی حساب کاربری شما می شود و تلفن همراه شما در لیست سیاه میرود و دیگر نمی توانید از اپلیکیشن استفاده نمایید.");
        // All three lists are complete before the adapter is created, so it receives the full data
        // at once.
        FaqAdapter adapter = new FaqAdapter(context, titles, descriptions, ids);
        // A vertical, non-reversed layout shows the items top to bottom in list order.
        recFaq.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recFaq.setAdapter(adapter);
    }

    private void initViews() {
        recFaq = findViewById(R.id.rec);
        btnBack = findViewById(R.id.imgBack);
    }

    @Override
    public void onBackPressed() {
        // finish comes first and overridePendingTransition follows right after it, so the slide
        // animations apply to this activity's exit instead of the default transition.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
