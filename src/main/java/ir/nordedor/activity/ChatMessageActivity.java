/*
 * Shows the message thread of one support ticket and lets the user add messages to it. onCreate
 * reads the ticket details from the launching intent and requests the thread through the static
 * ApiRunner; a timer repeats that request every 30 seconds. getMessages redraws the thread,
 * getResult shows the empty or error state, and onMessageSended appends a message the user sent.
 * ApiRunner and the Update class are static, so the API object, ticket id, user id, refresh flag
 * and input field are static fields that belong to the most recently created instance. onDestroy
 * stops the timer.
 */
package ir.nordedor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.stfalcon.chatkit.utils.DateFormatter;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.api.API;
import ir.nordedor.builder.PicassoService;
import ir.nordedor.chat.data.model.Message;
import ir.nordedor.chat.data.model.User;
import ir.nordedor.chat.features.demo.DemoMessagesActivity;
import ir.nordedor.chat.features.demo.custom.holder.holders.messages.CustomIncomingImageMessageViewHolder;
import ir.nordedor.chat.features.demo.custom.holder.holders.messages.CustomIncomingTextMessageViewHolder;
import ir.nordedor.chat.features.demo.custom.holder.holders.messages.CustomOutcomingImageMessageViewHolder;
import ir.nordedor.chat.features.demo.custom.holder.holders.messages.CustomOutcomingTextMessageViewHolder;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ChatMessageActivity extends DemoMessagesActivity
        implements MessagesListAdapter.OnMessageLongClickListener<ir.nordedor.chat.data.model.Message>,
        MessageInput.InputListener,
        MessageInput.AttachmentsListener {

    private MessagesList messagesList;

    ImageButton btnSend;
    Button btnAddReq;
    /**
     * Static so that the static ApiRunner can read the text to send; it points at the input of the
     * latest instance.
     */
    static EditText etChat;
    private ImageButton btnback;
    TextView tvTitle, tvJob;
    ImageView imgProfile;

    ProgressBar progressBar;
    ConstraintLayout consNewChat;
    Context context = this;
    static API api;
    /**
     * Starts false, so the first load passes false. The timer sets it to true for later loads, and
     * nothing here sets it back.
     */
    static boolean isRefresh;
    static int TICKET_ID;
    static int USER_ID;
    String FULLNAME;
    String JOB;
    String IMAGE;
    static int STATUS;
    /**
     * Gate for the polling timer; it is true from creation, and the timer loads only while it is
     * set.
     */
    boolean refreshTime = true;
    private Timer timer;

    public static Activity instance;
    TextView tvError, tvNotFind;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_message);

        initViews();
        this.initAdapter();
        messagesList.setAdapter(messagesAdapter);

        instance = this;
        // The stored id is parsed as an int; a non-numeric value throws NumberFormatException
        // here.
        USER_ID = Integer.parseInt(new DataModel(context, false).getID());
        api = new API(context, this);


        btnback.setOnClickListener(v -> onBackPressed());
        // The error text is its own retry: the screen opens the ticket again.
        tvError.setOnClickListener(v -> reload());

        // The launching intent must carry these extras; if it has none, getExtras returns null and
        // the reads below throw.
        Bundle bundle = getIntent().getExtras();

        FULLNAME = bundle.getString("fullname");
        JOB = bundle.getString("job");
        IMAGE = bundle.getString("image");
        TICKET_ID = bundle.getInt("ticket_id");
        STATUS = bundle.getInt("status");
        // Closed tickets hide the message input
        if (STATUS == 3) {
            findViewById(R.id.constraintLayout4).setVisibility(View.GONE);
        }

        tvTitle.setText(FULLNAME);
        tvJob.setText(JOB);

        new PicassoService(ChatMessageActivity.this, imgProfile, IMAGE);


        // First load, sent while isRefresh is still false.
        ApiRunner("getMessages/");


        btnSend.setOnClickListener(v -> {

            // Empty input sends nothing. ApiRunner reads the field again, so what is sent is the
            // text at the moment of the click.
            if (!etChat.getText().toString().isEmpty())
                ApiRunner("newMessage/");

        });

        btnAddReq.setOnClickListener(v -> {
        });

        // Poll for new messages every 30 seconds
        timer = new Timer();
        // The task runs on the Timer's own thread, so the load is posted to the UI thread. Its
        // first run comes 30 seconds after creation, which is why the first load is requested
        // explicitly above.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                runOnUiThread(() -> {

                    if (refreshTime) {
                        isRefresh = true;
                        ApiRunner("getMessages/");
                    }
                });

            }
        }, 30000, 30000);

    }

    /**
     * Dispatches by action string. "getMessages/" fetches the thread for USER_ID and TICKET_ID
     * with isRefresh, "newMessage/" sends the current input text to TICKET_ID, and any other
     * string does nothing. It relies on static fields set in onCreate, so an instance must have
     * been created first.
     */
    public static void ApiRunner(String action) {
        if (action.equals("getMessages/")) {

            api.API_GetMessages(USER_ID, TICKET_ID, isRefresh);
        } else if (action.equals("newMessage/")) {

            api.API_NewMessage(etChat.getText().toString(), TICKET_ID);
        }
    }

    /**
     * Redraws the whole thread from parallel lists: index i of ID, Type, Time and Message
     * describes one message, and each list must be at least as long as ID. The adapter is cleared
     * first, so every call shows exactly the received messages, each added at the start in list
     * order.
     */
    public void getMessages(ArrayList<Integer> ID, ArrayList<Integer> Type, ArrayList<Integer> Time, ArrayList<String> Message, boolean refresh) {

        runOnUiThread(() -> {
            progressBar.setVisibility(View.INVISIBLE);

            messagesAdapter.clear();
            PersianCalendar persianCalendar2 = new PersianCalendar();

            tvError.setVisibility(View.GONE);
            tvNotFind.setVisibility(View.GONE);
            messagesList.setVisibility(View.VISIBLE);
            if (STATUS != 3) {
                consNewChat.setVisibility(View.VISIBLE);
            }

            for (int i = 0; i < ID.size(); i++) {

                // Date headers show each day as a Persian short date.
                DateFormatter.Formatter dateFormatter = date -> {
                    PersianCalendar persianCalendar = new PersianCalendar();
                    persianCalendar.setTime(date);
                    return persianCalendar.getPersianShortDate();
                };

                // Times arrive in seconds and are scaled to milliseconds; for example, 60 becomes
                // 60000.
                persianCalendar2.setTimeInMillis(Long.parseLong(String.valueOf(Time.get(i))) * 1000);

                if (refresh) {

                    if (messagesAdapter.getMessagesCount() != ID.size()) {
                        messagesAdapter.setDateHeadersFormatter(dateFormatter);
                        // Type 1 is the user's own message, given user id "1". Every other type is
                        // a support message with id "0", the sender id the adapter was built with.
                        if (Type.get(i) == 1) {

                            User user_one = new User("1", "you", "you", true);
                            Message message = new Message("123", user_one, Message.get(i), persianCalendar2.getTime());
                            messagesList.setAdapter(messagesAdapter);
                            messagesAdapter.addToStart(message, refresh == false);


                        } else {

                            User user_one = new User("0", "support", "vidaservice", true);

                            Message message = new Message("1", user_one, Message.get(i), persianCalendar2.getTime());

                            messagesAdapter.addToStart(message, refresh == false);


                        }
                    }
                } else {

                    messagesAdapter.setDateHeadersFormatter(dateFormatter);
                    if (Type.get(i) == 1) {

                        User user_one = new User("1", "you", "you", true);
                        Message message = new Message("123", user_one, Message.get(i),persianCalendar2.getTime());
                        messagesList.setAdapter(messagesAdapter);
                        messagesAdapter.addToStart(message, refresh == false);


                    } else {

                        User user_one = new User("0", "support", "vidaservice", true);
                        Message message = new Message("1", user_one, Message.get(i),persianCalendar2.getTime());
                        messagesAdapter.addToStart(message, refresh == false);

                    }
                }
            }

        });
    }

    /**
     * Shows the outcome of a load that brought no thread. 0 shows the not-found text and -1 the
     * error text, and both hide the list and the input; any other value only hides the progress
     * bar.
     */
    public void getResult(int result) {
        runOnUiThread(() -> {


            progressBar.setVisibility(View.GONE);

            if (result == 0) {
                messagesList.setVisibility(View.GONE);
                consNewChat.setVisibility(View.GONE);
                tvNotFind.setVisibility(View.VISIBLE);
                tvError.setVisibility(View.GONE);
            } else if (result == -1) {
                messagesList.setVisibility(View.GONE);
                consNewChat.setVisibility(View.GONE);
                tvError.setVisibility(View.VISIBLE);
                tvNotFind.setVisibility(View.GONE);
            }
        });
    }

    private void initViews() {

        messagesList = findViewById(R.id.messagesList);
        btnAddReq = findViewById(R.id.btn_add);
        btnSend = findViewById(R.id.btnsend);
        etChat = findViewById(R.id.editChat);
        btnback = findViewById(R.id.btnBack);
        tvTitle = findViewById(R.id.titlebar);
        imgProfile = findViewById(R.id.imageViewprofile2);
        progressBar = findViewById(R.id.progressBar);
        consNewChat = findViewById(R.id.constraintLayout4);
        tvJob = findViewById(R.id.titlebar2);
        tvError = findViewById(R.id.tvError);
        tvNotFind = findViewById(R.id.tvNotFound);
    }

    /**
     * The adapter's sender id is "0", the id that getMessages gives to support messages. The
     * incoming and outcoming text configs are given each other's layout files, and incoming text
     * also gets a payload object.
     */
    private void initAdapter() {
        CustomIncomingTextMessageViewHolder.Payload payload = new CustomIncomingTextMessageViewHolder.Payload();
        MessageHolders holdersConfig = new MessageHolders()
                .setIncomingTextConfig(
                        CustomIncomingTextMessageViewHolder.class,
                        R.layout.item_custom_outcoming_text_message, payload)
                .setOutcomingTextConfig(
                        CustomOutcomingTextMessageViewHolder.class,
                        R.layout.item_custom_incoming_text_message)
                .setIncomingImageConfig(
                        CustomIncomingImageMessageViewHolder.class,
                        R.layout.item_custom_incoming_image_message)
                .setOutcomingImageConfig(
                        CustomOutcomingImageMessageViewHolder.class,
                        R.layout.item_custom_outcoming_image_message);

        // messagesAdapter and imageLoader are inherited from DemoMessagesActivity. This activity
        // itself is the long-click and load-more listener.
        super.messagesAdapter = new MessagesListAdapter<>("0", holdersConfig, super.imageLoader);
        super.messagesAdapter.setOnMessageLongClickListener(this);
        super.messagesAdapter.setLoadMoreListener(this);


    }

    /**
     * Appends the sent text locally as the user's message, then clears the input. It reads etChat,
     * so the field must not change between the send and this call.
     */
    public void onMessageSended() {
        runOnUiThread(() -> {
            User user_one = new User("1", "you", "you", true);
            Message message = new Message("123", user_one, etChat.getText().toString());
            messagesAdapter.addToStart(message, true);
            etChat.setText("");
        });
    }

    /**
     * Restarts the screen with its original intent and no transition, so onCreate runs again and
     * loads the thread from scratch. finish leads to onDestroy, which stops the old timer.
     */
    public void reload() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);

        startActivity(intent);
    }

    @Override
    public void onBackPressed() {

        // Calls TicketsActivity's static Update helper before the screen closes.
        TicketsActivity.Update update = new TicketsActivity.Update();
        update.Update();

        ChatMessageActivity.this.finish();

        ChatMessageActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the 30-second polling; otherwise the timer thread would keep posting
        // loads for the finished screen.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onAddAttachments() {

    }

    @Override
    public boolean onSubmit(CharSequence input) {
        // Always false: the chat input's submit is not used, and sending goes through btnSend.
        return false;
    }

    @Override
    public void onMessageLongClick(ir.nordedor.chat.data.model.Message message) {

    }

    @Override
    public void onSelectionChanged(int count) {

    }


    /**
     * Lets other code reload the thread without an instance reference, using the static fields of
     * the latest instance.
     */
    public static class Update {

        public void UpdateMessages() {
            ApiRunner("getMessages/");
        }
    }
}
