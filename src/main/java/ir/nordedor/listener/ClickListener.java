/*
 * Hands out click listeners chosen by an action string. It extends View only to hold a Context,
 * which it uses to build the share intent and start the chooser.
 */
package ir.nordedor.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import ir.nordedor.DataModel;

public class ClickListener extends View {
    Context mContext;
    public ClickListener(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Builds a DataModel on every call, even for an unknown action. The share case returns inside
     * the switch, so it never falls through. An empty string gives a listener that does nothing,
     * and any other action gives null.
     */
    public View.OnClickListener onClickListener(String action){
        DataModel data = new DataModel(mContext,false);
        switch (action){
            case "MAIN_ACTIVITY_BTN_SHARE":
                return view->{
                    // Built at click time, so the share text uses whatever download link DataModel
                    // returns then, with "/" appended.
                    String d="دریافت آنی خلافی خودروی خود با قابلیت پرداخت همزمان قبض خلافی!"+"\n"+
                            " کلیک از جزئیات تخلفات خودروی خودتون شامل: تاریخ تخلف , نوع تخلف, شهر , محل تخلف , مبلغ جریمه و توضیحات علت جریمه آگاهی پیدا کنید و هر کدوم رو که خواستید پرداخت کنید! یعنی استعلام خلافی ماشین راحت تر از همیشه"+"\n"+ data.getDownloadLink() +"/";
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "به اشتراک گذاری");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, d);
                    // Wraps the text/plain send intent in a chooser so the user picks the target
                    // app.
                    mContext.startActivity(Intent.createChooser(sharingIntent,"به اشتراک گذاری"));
                };
            case "":
                return view ->{

                };
        }
        // Callers that pass an unknown action get null, which clears any existing click listener
        // when passed to setOnClickListener.
        return null;
    }

}
