/*
 * Builds the screen for asking a chosen contact for money. The user picks a receiver from the
 * phone's contacts, types an amount and a message, and then either sends a money request or starts
 * a transfer to that person. onCreate wires text watchers that keep price, priceState and desc
 * current and restyle the confirm button. The contact picker and the two action buttons all go
 * through API_Runner to the API object. The callbacks onContactsSuccess, onSuccess and
 * onSelectContact read and update the shared fields receiver, price and desc, and
 * onContactsSuccess and onSuccess do their view work on the UI thread.
 */
package ir.nordedor.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import ir.nordedor.R;
import ir.nordedor.api.API;
import ir.nordedor.api.Config;
import ir.nordedor.builder.DigitConverter;
import ir.nordedor.builder.ImageService;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.NumberTextWatcher;
import ir.nordedor.builder.NumberTextWatcherForThousand;
import ir.nordedor.builder.PermissionManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.ActivityRequestMoneyBinding;
import ir.nordedor.fragments.ContactBottomFragment;
import ir.nordedor.fragments.TransferBSFragment;
import ir.nordedor.model.Customer;

import java.util.ArrayList;
import java.util.List;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

public class RequestMoneyActivity extends AppCompatActivity {
    /**
     * Static reference that onCreate sets to the most recently created instance; nothing in this
     * class clears it.
     */
    public static RequestMoneyActivity instance;
    Context context = this;
    API api;
    ActivityRequestMoneyBinding binding;
    MainFunctions functions;
    List<GuideView> guideViews;
    Toast toast;
    /**
     * Amount parsed from etPrice after separators are removed and digits converted. It is 0 when
     * the field is empty and Integer.MAX_VALUE when the digits do not fit an int.
     */
    int price = 0;
    /**
     * Mobile number of the chosen contact. It stays empty until onSelectContact runs, and both
     * action buttons refuse to proceed while it is empty.
     */
    String receiver = "";
    String desc = "";
    /**
     * True only when price lies within REQUEST_MONEY_MIN..REQUEST_MONEY_MAX inclusive. It drives
     * the confirm button's style only; the click handler re-tests the bounds itself.
     */
    boolean priceState;
    NumberTextWatcher watcher;
    PermissionManager permissionManager;
    ContactBottomFragment contactBottomFragment;
    /**
     * Contact list serialized by functions.getContactJSON. getContacts fills it and API_Runner
     * passes it to the contacts call.
     */
    String jsonContact = "";
    DigitConverter converter = new DigitConverter();
    /**
     * payWay 2 becomes flag 1 in the TransferMoney call and any other value becomes 0; kind is
     * passed to getOtherProfile.
     */
    public int payWay = 0, kind = 1, type = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before any listener below touches its
        // views.
        binding = ActivityRequestMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instance = this;
        toast = new Toast(context);
        api = new API(context, RequestMoneyActivity.this);
        functions = new MainFunctions(context);
        watcher = new NumberTextWatcher(context);
        permissionManager = new PermissionManager(context);
        contactBottomFragment = new ContactBottomFragment(context);
        // The contact picker is offered as soon as the screen opens, as long as the contacts
        // permission check passes.
        getContacts();
        // The help sequence is fetched up front so onBackPressed can test whether a guide is
        // showing even before help is tapped.
        guideViews = functions.getRequestMoneyHelp();

        binding.btnBack.setOnClickListener(v -> onBackPressed());

        binding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Price is reset first so that an emptied field leaves it at 0 rather than at the
                // previous amount.
                price = 0;
                if (!s.toString().isEmpty()) {

                    try {
                        // Thousands separators are stripped before parsing, then the digits go
                        // through converter.EnglishDigit. For example, "12,500" becomes "12500"
                        // and parses to 12500.
                        if (s.toString().contains(",")) {
                            String temp = s.toString().replace(",", "");
                            price = Integer.parseInt(converter.EnglishDigit(temp));
                        } else {
                            price = Integer.parseInt(converter.EnglishDigit(s.toString()));
                        }
                    } catch (NumberFormatException e) {
                        // An amount too large for an int is held at the int maximum, so the limit
                        // checks reject it.
                        price = Integer.MAX_VALUE;
                    }
                    // Both bounds are inclusive. The Integer.MAX_VALUE fallback fails the upper
                    // check unless REQUEST_MONEY_MAX is itself Integer.MAX_VALUE.
                    priceState = price >= Config.REQUEST_MONEY_MIN && price <= Config.REQUEST_MONEY_MAX;
                } else {
                    priceState = false;
                }

                // The button looks enabled only when the amount is in range, the message is
                // non-empty and a receiver is chosen. It stays clickable either way, so the click
                // handler repeats these checks.
                if (!priceState || binding.etDesc.getText().toString().isEmpty() || receiver.isEmpty())
                    binding.btnConfirm.setBackgroundResource(R.drawable.shape_button_primary_dark);
                else
                    binding.btnConfirm.setBackgroundResource(R.drawable.shape_button_primary);

                // Wage cards appear only from REQUEST_MONEY_MIN_WAGE upward. REQUEST_MONEY_KIND
                // picks which: 0 shows none, 1 the sender card, 2 the receiver card and 3 both.
                if (price >= Config.REQUEST_MONEY_MIN_WAGE) {
                    switch (Config.REQUEST_MONEY_KIND) {
                        case 0:
                            binding.cardWageReceiver.setVisibility(View.GONE);
                            binding.cardWageSender.setVisibility(View.GONE);
                            break;
                        case 1:
                            // A wage of 0 or 1 leaves both cards untouched, so they keep whatever
                            // visibility an earlier edit gave them.
                            if (Config.REQUEST_MONEY_WAGE_SENDER > 1) {
                                binding.cardWageReceiver.setVisibility(View.GONE);
                                binding.cardWageSender.setVisibility(View.VISIBLE);
                                binding.tvWageSender.setText(converter.convert(String.valueOf(Config.REQUEST_MONEY_WAGE_SENDER)) + " " + context.getString(R.string.vahed_mali));
                            }
                            break;
                        case 2:
                            if (Config.REQUEST_MONEY_WAGE_RECIVER > 1) {
                                binding.cardWageSender.setVisibility(View.GONE);
                                binding.cardWageReceiver.setVisibility(View.VISIBLE);
                                binding.tvWageReceiver.setText(converter.convert(String.valueOf(Config.REQUEST_MONEY_WAGE_RECIVER)) + " " + context.getString(R.string.vahed_mali));
                            }
                            break;
                        // Unlike cases 1 and 2, neither card is hidden first here, so each card's
                        // visibility depends only on its own wage.
                        case 3:
                            if (Config.REQUEST_MONEY_WAGE_SENDER > 1) {
                                binding.cardWageSender.setVisibility(View.VISIBLE);
                                binding.tvWageSender.setText(converter.convert(String.valueOf(Config.REQUEST_MONEY_WAGE_SENDER)) + " " + context.getString(R.string.vahed_mali));
                            }
                            if (Config.REQUEST_MONEY_WAGE_RECIVER > 1) {
                                binding.cardWageReceiver.setVisibility(View.VISIBLE);
                                binding.tvWageReceiver.setText(converter.convert(String.valueOf(Config.REQUEST_MONEY_WAGE_RECIVER)) + " " + context.getString(R.string.vahed_mali));
                            }
                            break;
                    }
                } else {
                    // Below the wage threshold both cards hide, whatever the kind.
                    binding.cardWageSender.setVisibility(View.GONE);
                    binding.cardWageReceiver.setVisibility(View.GONE);
                }
            }
        });

        // Text watchers run in the order they were added, so the parsing watcher above sees each
        // edit before this one acts on it.
        binding.etPrice.addTextChangedListener(new NumberTextWatcherForThousand(binding.etPrice, false));

        binding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // desc mirrors the field as the user types; the confirm handler also re-reads the
                // field before validating.
                desc = s.toString();
                if (!priceState || desc.isEmpty() || receiver.isEmpty())
                    binding.btnConfirm.setBackgroundResource(R.drawable.shape_button_primary_dark);
                else
                    binding.btnConfirm.setBackgroundResource(R.drawable.shape_button_primary);
            }
        });

        // The guide list is rebuilt on each tap and shown from its first step.
        binding.btnHelp.setOnClickListener(v -> {
            guideViews = functions.getRequestMoneyHelp();
            guideViews.get(0).show();
        });

        // Both the placeholder text and the change button rerun the permission check and the
        // contact upload.
        binding.tvSelect.setOnClickListener(v -> getContacts());

        binding.btnChangeReceiver.setOnClickListener(v -> getContacts());

        // Checks run in order: receiver, empty amount, TRANSFER_MIN, TRANSFER_MAX, and the first
        // failure warns and stops. If all pass, the receiver's profile is fetched, and onSuccess
        // then opens the transfer sheet.
        binding.btnTransfer.setOnClickListener(v -> {
            if (receiver.isEmpty())
                toast.toastWarningLong("\u0644\u0637\u0641\u0627 \u0645\u062e\u0627\u0637\u0628 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f");
            else if (binding.etPrice.getText().toString().isEmpty())
                toast.toastWarningLong("\u0644\u0637\u0641\u0627 \u0645\u0628\u0644\u063a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
            else if (price < Config.TRANSFER_MIN)
                toast.toastWarningLong("\u062d\u062f\u0627\u0642\u0644 \u0645\u0628\u0644\u063a \u0645\u062c\u0627\u0632 " + Config.TRANSFER_MIN + " \u062a\u0648\u0645\u0627\u0646 \u0645\u06cc \u0628\u0627\u0634\u062f");
            else if (price > Config.TRANSFER_MAX)
                toast.toastWarningLong("\u062d\u062f\u0627\u06a9\u062b\u0631 \u0645\u0628\u0644\u063a \u0645\u062c\u0627\u0632 " + Config.TRANSFER_MAX + " \u062a\u0648\u0645\u0627\u0646 \u0645\u06cc \u0628\u0627\u0634\u062f");
            else
                API_Runner("getOtherProfile/");
        });

        // Checks run in order: receiver, empty field, REQUEST_MONEY_MIN, REQUEST_MONEY_MAX,
        // message. Only when all pass is the request sent, and its success then closes the screen
        // in onSuccess.
        binding.btnConfirm.setOnClickListener(v -> {
            desc = binding.etDesc.getText().toString();
            if (receiver.isEmpty())
                toast.toastWarningLong("\u0644\u0637\u0641\u0627 \u0645\u062e\u0627\u0637\u0628 \u06cc\u0627 \u0648\u0627\u0631\u06cc\u0632 \u06a9\u0646\u0646\u062f\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f");
            else if (binding.etPrice.getText().toString().isEmpty())
                toast.toastWarningLong("\u0644\u0637\u0641\u0627 \u0645\u0628\u0644\u063a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
            else if (price < Config.REQUEST_MONEY_MIN)
                toast.toastWarningLong("\u062d\u062f\u0627\u0642\u0644 \u0645\u0628\u0644\u063a \u0645\u062c\u0627\u0632 " + Config.REQUEST_MONEY_MIN + " \u062a\u0648\u0645\u0627\u0646 \u0645\u06cc \u0628\u0627\u0634\u062f");
            else if (price > Config.REQUEST_MONEY_MAX)
                toast.toastWarningLong("\u062d\u062f\u0627\u06a9\u062b\u0631 \u0645\u0628\u0644\u063a \u0645\u062c\u0627\u0632 " + Config.REQUEST_MONEY_MAX + " \u062a\u0648\u0645\u0627\u0646 \u0645\u06cc \u0628\u0627\u0634\u062f");
            else if (desc.isEmpty())
                toast.toastWarningLong("\u0645\u062a\u0646 \u067e\u06cc\u0627\u0645 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
            else
                API_Runner("requestMoney/");
        });
    }

    /**
     * Nothing happens when checkPermission returns false. An empty contact list warns and more
     * than 500 contacts shows an error, neither calling the API; only 1 to 500 contacts are
     * uploaded.
     */
    public void getContacts() {
        if (permissionManager.checkPermission(Manifest.permission.READ_CONTACTS, PermissionManager.MY_PERMISSIONS_REQUEST_READ_CONTACT)) {
            List<Customer> customers = functions.getContacts();
            // The JSON is built before the size checks, so jsonContact is refreshed even when the
            // upload is skipped.
            jsonContact = functions.getContactJSON(customers).toString();
            if (customers.size() == 0) {
                toast.toastWarningLong("\u0644\u06cc\u0633\u062a \u0645\u062e\u0627\u0637\u0628\u06cc\u0646 \u0634\u0645\u0627 \u062e\u0627\u0644\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f");
            } else if (customers.size() > 500) {
                toast.toastErrorLong("\u0628\u0647 \u062f\u0644\u06cc\u0644 \u0645\u0648\u0627\u0631\u062f \u0627\u0645\u0646\u06cc\u062a\u06cc \u0648 \u062a\u0639\u062f\u0627\u062f \u0628\u0627\u0644\u0627\u06cc \u0645\u062e\u0627\u0637\u0628\u06cc\u0646 \u0634\u0645\u0627 \u060c \u067e\u0631\u062f\u0627\u0632\u0634 \u0635\u0648\u0631\u062a \u0646\u0645\u06cc \u06af\u06cc\u0631\u062f");
            } else {
                API_Runner("contacts");
            }
        }
    }

    /**
     * Dispatches by endpoint name, and an unknown name does nothing. onSuccess handles results
     * under the same names.
     */
    public void API_Runner(String apiName) {
        switch (apiName) {
            case "contacts":
                api.contactsDialog(jsonContact);
                break;
            case "getOtherProfile/":
                api.getOtherProfile(kind, receiver);
                break;
            case "TransferMoney/":
                // payWay 2 is sent as 1 and every other value as 0; the last argument is always 1.
                api.TransferMoney(String.valueOf(price), receiver, (payWay == 2 ? 1 : 0), 1);
                break;
            case "requestMoney/":
                api.requestMoney(receiver, desc, String.valueOf(price));
                break;
        }
    }

    /**
     * Merges both lists for the bottom sheet, putting an empty Customer before each non-empty
     * group as a header slot and recording its index. For example, 3 contacts and 2 customersApp
     * entries give 7 items with divider1 = 0 and divider2 = 4. With no contacts, divider1 stays -1
     * and divider2 = 0.
     */
    public void onContactsSuccess(List<Customer> customers, List<Customer> customersApp) {
        runOnUiThread(() -> {
            List<Customer> customerList = new ArrayList<>();
            int divider1 = -1, divider2 = -1;
            if (customers.size() > 0) {
                customerList.add(new Customer());
                divider1 = customerList.size() - 1;
                customerList.addAll(customers);
            }
            if (customersApp.size() > 0) {
                customerList.add(new Customer());
                divider2 = customerList.size() - 1;
                customerList.addAll(customersApp);
            }
            contactBottomFragment.setContactsArranged(customerList, divider1, divider2);
            // The cast holds because the context field is initialized to this activity.
            contactBottomFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "contact_Bottom_Fragment");
        });
    }

    public void onSuccess(String apiName, Bundle bundle) {
        // Runs on the UI thread because it creates and shows fragments.
        runOnUiThread(() -> {
            int wSender = 0,
                    wReceiver = 0;
            // wages apply only from TRANSFER_MIN upwards; below that both amounts equal the price
            int price_to_send = price,
                    price_confirm = price;
            switch (apiName) {
                case "getOtherProfile/":
                    if (price >= Config.TRANSFER_MIN) {
                        // Example under kind 3 with price 10000, sender wage 500 and receiver wage
                        // 300: price_to_send is 9700, price_confirm is 10500, and the wages are
                        // 500 and 300. Kind 1 adds only the sender wage to price_confirm, and kind
                        // 2 subtracts only the receiver wage from price_to_send. Any kind outside
                        // 0..3 sets the amount sent to 0.
                        switch (Config.TRANSFER_PAY_KIND) {
                            case 0:
                                price_to_send = price;
                                break;
                            case 1:
                                wSender = Config.TRANSFER_WAGE_SENDER;
                                price_confirm = price + Config.TRANSFER_WAGE_SENDER;
                                price_to_send = price;
                                break;
                            case 2:
                                wReceiver = Config.TRANSFER_WAGE_RECIVER;
                                price_to_send = price - Config.TRANSFER_WAGE_RECIVER;
                                break;
                            case 3:
                                wSender = Config.TRANSFER_WAGE_SENDER;
                                wReceiver = Config.TRANSFER_WAGE_RECIVER;
                                price_to_send = price - Config.TRANSFER_WAGE_RECIVER;
                                price_confirm = price + Config.TRANSFER_WAGE_SENDER;
                                break;
                            default:
                                price_to_send = 0;
                                break;
                        }
                    }
                    // The keys are added to the bundle the caller passed in, so whatever it
                    // already holds reaches TransferBSFragment along with them.
                    bundle.putInt("receiver_price", price_to_send);
                    bundle.putInt("wage_receiver", wReceiver);
                    bundle.putInt("wage_sender", wSender);
                    bundle.putInt("final_price", price_confirm);
                    bundle.putInt("price", price);
                    bundle.putInt("pay_way", -1);
                    bundle.putBoolean("req_money", false);

                    TransferBSFragment fragment = TransferBSFragment.newInstance();
                    fragment.setArguments(context, bundle);
                    fragment.show(((FragmentActivity) context).getSupportFragmentManager(), "Fragment_Bottom_Dialog");
                    break;
                case "requestMoney/":
                    // A successful request closes the screen through onBackPressed. If a guide is
                    // showing, that press only dismisses the guide and the screen stays open.
                    onBackPressed();
                    break;
            }
        });
    }

    /**
     * Dismisses the picker and switches from the placeholder to the contact card. It sets receiver
     * from the contact's mobile, and every later request uses that value.
     */
    public void onSelectContact(Customer customer) {
        contactBottomFragment.dismiss();
        // INVISIBLE rather than GONE keeps the placeholder's space in the layout.
        binding.tvSelect.setVisibility(View.INVISIBLE);
        binding.consContact.setVisibility(View.VISIBLE);
        this.receiver = customer.getMobile();
        if (functions.text(customer.getImg()).equals(""))
            binding.imgProfile.setImageResource(R.drawable.user);
        else
            ImageService.loadImg(customer.getImg(), binding.imgProfile);

        if (functions.text(customer.getFullName()).equals(""))
            binding.tvName.setText(context.getString(R.string.without_name));
        else
            binding.tvName.setText(converter.convert(customer.getFullName()));
        // The number is shown through converter.convert, while receiver itself keeps the raw value
        // that is sent to the API.
        binding.tvMobile.setText(converter.convert(receiver));
    }

    @Override
    public void onBackPressed() {
        // If a guide is open, back hides it and swaps guideViews to the getTransMoneyHelp
        // sequence, and the screen stays open. Only when no guide is showing does the screen
        // finish with a slide animation.
        if (functions.checkGuideViewIsShowing(guideViews)) {
            functions.hideAllGuideViews(guideViews);
            guideViews = functions.getTransMoneyHelp();
        } else {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }
    }
}
