/*
 * An Android screen for building a list of bets in which each entry pairs a value picked in the
 * `first` and `second` autocomplete fields with an amount and an OPEN/CLOSE type. Entries live in
 * three parallel lists, `numbers`, `amounts` and `types`. Adding goes through a `ClickDispatcher`,
 * and removal comes back through `removeItem`, which redraws the list and recomputes `total`.
 * Submitting checks the balance, then shows a confirmation dialog whose submit button hands off to
 * `ConfirmSubmitListener`. `onPause` and `onResume` forward to `SessionManager`, and on resume an
 * expired session raises a blocking message dialog.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.matka.ui.ClickDispatcher;

import app.handlers.AppConfig;
import app.handlers.BetListAdapter;
import app.handlers.ConfirmSubmitListener;
import app.handlers.DialogDismissListener;
import app.handlers.RemoveItemListener;
import app.handlers.SessionCloseListener;
import app.handlers.SessionManager;
import app.handlers.SingleBetsAdapter;
import app.handlers.TypeSelectedListener;

import app.callbacks.ResultCallback;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.superstar.games.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.util.ListHelper;
import app.util.ViewHelper;

/**
 * Implements `RemoveItemListener` so that it can pass itself to each `BetListAdapter` built in
 * `removeItem`; the adapter's rows then route deletions back to this activity.
 */
public class HalfSangamFamily extends AppCompatActivity implements RemoveItemListener {
    /**
     * Filled in `onCreate` from the launching intent's "list" extra. The two text watchers test
     * typed three-character values against it to decide when to move focus forward.
     */
    public ArrayList<String> passedpanal = new ArrayList<>();
    /**
     * Sum of every entry in `amounts`. `removeItem` rebuilds it from scratch, and the confirmation
     * dialog shows it as the total amount and uses it for the after-deduction balance.
     */
    public int total = 0;
    public Spinner type;

    /**
     * `numbers`, `amounts` and `types` are parallel lists, so index i in each describes the same
     * bet. Every removal must touch all three at the same index, as `removeItem` does, or the rows
     * shown and the values joined on submit fall out of step.
     */
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public TextView firstTitle;
    public AutoCompleteTextView first;


    public String marketName;

    public TextView secondTitle;
    public AutoCompleteTextView second;

    public TextView balance;

    public TextView title;
    public EditText amount;
    public String selectedNumbers;
    public TextView text;
    public TextView totalamount;
    public latobold submit;
    public latobold add;
    public static final int NONE = 0;
    public RecyclerView recyclerView;
    public LinearLayout bottomBar;
    public final ArrayList<String> types = new ArrayList<>();

    /**
     * Suggestion source shared by both autocomplete fields. `onCreate` appends the literal
     * three-digit list to it through the alias `allTripleSangamPana`.
     */
    public final ArrayList<String> allnumbers = new ArrayList<>();
    public String selectedTypes;
    /**
     * After `onCreate` it holds the ten strings "0" to "9" in ascending order.
     */
    public final ArrayList<String> digit = new ArrayList<>();
    /**
     * Assigned in `onCreate`, because AndroidX requires `registerForActivityResult` to be called
     * before the activity reaches the started state; registering it later throws.
     */
    public ActivityResultLauncher<Intent> resultLauncher;
    @Override
    public final void onPause() {
        // Calls `super` first, as Android requires, then tells `SessionManager` that the screen
        // left the foreground.
        super.onPause();
        SessionManager.pauseSession();
    }

    @Override
    public final void onResume() {
        // `resumeSession` runs before `showSessionDialog`, so the expiry flag that the dialog
        // check reads already reflects whatever `resumeSession` did.
        super.onResume();
        SessionManager.resumeSession();
        showSessionDialog();
    }
    public final void showSessionDialog() {
        // The dialog appears only when the session has expired and, in addition, either the stored
        // "is_pin_asked" preference is not "true" or a non-empty "mpin" is stored. Missing keys
        // read as "", so a fresh install with an expired session shows the dialog.
        if (SessionManager.sessionExpired) {
            String appName = AppConfig.APP_NAME;
            SharedPreferences prefs = getSharedPreferences("cuevasoft", MODE_PRIVATE);
            // Worked cases: is_pin_asked "true" with mpin "" skips the dialog. is_pin_asked "true"
            // with mpin "1234" shows it. is_pin_asked "" with any mpin shows it.
            if (!prefs.getString("is_pin_asked", "").equals("true")
                    || !prefs.getString("mpin", "").equals("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                LayoutInflater inflater = LayoutInflater.from(this);
                View customView = inflater.inflate(R.layout.session_msg, null);
                TextView tvMessage = customView.findViewById(R.id.close);
                AlertDialog dialog = ViewHelper.createDialog(builder, customView, false);
                tvMessage.setOnClickListener(new SessionCloseListener(this, dialog, 1));
                // Makes the window background transparent so that only the inflated layout's own
                // background is visible. `getWindow()` is used right after creation and before
                // `show`.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
            }
        }
    }
    @Override
    public final void removeItem(int index) {
        // The locals are only aliases of the fields, so removals here change the activity's lists
        // directly.
        ArrayList<String> localtypes = types;
        ArrayList<String> localnumbers = numbers;
        ArrayList<String> localamounts = amounts;
        try {
            // An out-of-range index throws at this first `remove`, before anything has changed, so
            // all three lists stay the same length and the error is only printed. The redraw below
            // still runs in that case.
            localamounts.remove(index);

            localnumbers.remove(index);
            localtypes.remove(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new adapter is built on every removal rather than notifying the old one, so the list
        // is always redrawn from the current contents of the three lists.
        BetListAdapter adapter = new BetListAdapter(localnumbers, localamounts, localtypes, this);
        ViewHelper.setGridLayout(1, recyclerView);
        int size = ViewHelper.setAdapter(recyclerView, adapter, localnumbers);

        // The helper's returned count drives the bottom bar. When the last entry is removed the
        // bar is hidden, which also hides the submit button inside it.
        if (size > 0) {
            bottomBar.setVisibility(View.VISIBLE);
        } else {
            bottomBar.setVisibility(View.GONE);
        }
        TextView listcount = text;
        ListHelper.showSize(localnumbers, new StringBuilder(), "", listcount);
        // The total is reset and summed again from the remaining amount strings. For example,
        // amounts "10" and "25" left after a removal give a total of 35. A non-integer amount
        // string would throw `NumberFormatException` here, outside the try block.
        total = 0;
        for (int i = 0; i < localamounts.size(); i++) {
            total += Integer.parseInt(localamounts.get(i));
        }
        TextView totalView = totalamount;
        ViewHelper.showNumber(new StringBuilder(), total, "", totalView);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_half_sangam_family);


        firstTitle = findViewById(R.id.firstitle);
        first = findViewById(R.id.first);
        secondTitle = findViewById(R.id.secondtitle);
        second = findViewById(R.id.second);
        totalamount = findViewById(R.id.totalamount);

        submit = findViewById(R.id.submit);



        ScrollView scrollView = findViewById(R.id.scrollView);
        text = findViewById(R.id.bid_number);
        amount = findViewById(R.id.amount);
        add = findViewById(R.id.add);
        bottomBar = findViewById(R.id.bottom_bar);
        recyclerView = findViewById(R.id.recyclerview);
        bottomBar = findViewById(R.id.bottom_bar);
        balance = findViewById(R.id.balance);
        title = findViewById(R.id.title);
        type = findViewById(R.id.type);
        ArrayList<String> options = new ArrayList <>();
        options.add("OPEN");
        options.add("CLOSE");
        // Spinner choices are exactly "OPEN" then "CLOSE", at positions 0 and 1.
        // `TypeSelectedListener` receives the activity so that it can react to whichever one is
        // selected.
        ArrayAdapter <String> adapter = new ArrayAdapter <>(this, R.layout.simple_list_item_3, options);
        type.setAdapter(adapter);
        ListHelper.addFour(digit, "0", "1", "2", "3");
        ListHelper.addFour(digit, "4", "5", "6", "7");
        digit.add("8");
        digit.add("9");
        type.setOnItemSelectedListener(new TypeSelectedListener(this));
        // Shows the balance as `AppConfig.balanceBefore` formats it. The confirmation dialog later
        // uses the same call for its before-deduction figure.
        balance.setText(AppConfig.balanceBefore(this));
        // `getStringArrayListExtra` returns null when the extra is absent. In that case the
        // `contains` calls in the two watchers below throw once three characters are typed.
        passedpanal = getIntent().getStringArrayListExtra("list");
        ActivityResultContracts.StartActivityForResult resultContract = new ActivityResultContracts.StartActivityForResult();
        ResultCallback resultCallback = new ResultCallback(12, this);
        resultLauncher = registerForActivityResult(resultContract, resultCallback);

                // Moves focus to `second` only when `first` holds exactly three characters that
                // appear in `passedpanal`. Any other text leaves focus where it is.
                first.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence text, int start, int before, int count) {

                            // For example, typing "12" does nothing. Typing a third character that
                            // makes "128" moves focus only if "128" is in the intent's list.
                            if (text != null && !text.toString().isEmpty() && text.length() == 3) {
                                if (passedpanal.contains(text.toString())) {
                                    second.requestFocus();
                                }
                            }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }
                });

                // Same rule as the `first` watcher, one step further along: a three-character
                // value found in `passedpanal` sends focus to the amount field.
                second.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence text, int start, int before, int count) {

                            if (text != null && !text.toString().isEmpty() && text.length() == 3) {
                                if (passedpanal.contains(text.toString())) {
                                    amount.requestFocus();
                                }
                            }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
        amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the amount when its whole text is exactly "0" or "-", so it can never
                // start with a zero or a minus sign. "10" or "05" are left alone because only
                // exact matches are cleared. The `setText("")` fires this watcher again with empty
                // text, and the emptiness check stops that from recursing.
                if (!s.toString().isEmpty()) {
                    if (s.toString().equals("0") || s.toString().equals("-")) {
                        amount.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        String SelectedGame = getString(R.string.sangam);


        getSharedPreferences("cuevasoft", MODE_PRIVATE);
        findViewById(R.id.back).setOnClickListener(v -> finish());

        String game = getIntent().getStringExtra("game");
        marketName = getIntent().getStringExtra("market");
        // The market name comes from the "market" extra. If that extra is absent, the title reads
        // "null - Sangam Board".
        title.setText(marketName + " - Sangam Board");
        title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A `MARQUEE` ellipsize only scrolls while the `TextView` is selected and single-line, so
        // both settings are needed for a long title to scroll.
        title.setSelected(true);
        title.setSingleLine(true);








        // `allTripleSangamPana` is the same list object as `allnumbers`, so adding to it fills the
        // field that the adapters below read.
        ArrayList <String> allTripleSangamPana = allnumbers;
        ArrayList<String> pana = new ArrayList<>();
        pana.add("100");
        pana.add("119");
        pana.add("155");
        pana.add("227");
        pana.add("335");
        pana.add("344");
        pana.add("399");
        pana.add("588");
        pana.add("669");
        ListHelper.addFour(pana, "128", "137", "146", "236");
        ListHelper.addFour(pana, "245", "290", "380", "470");
        ListHelper.addFour(pana, "489", "560", "678", "579");
        ListHelper.addFour(pana, "200", "110", "228", "255");
        ListHelper.addFour(pana, "336", "499", "660", "688");
        ListHelper.addFour(pana, "778", "129", "138", "147");
        ListHelper.addFour(pana, "156", "237", "246", "345");
        ListHelper.addFour(pana, "390", "480", "570", "679");
        ListHelper.addFour(pana, "589", "300", "166", "229");
        ListHelper.addFour(pana, "337", "355", "445", "599");
        ListHelper.addFour(pana, "779", "788", "120", "139");
        ListHelper.addFour(pana, "148", "157", "238", "247");
        ListHelper.addFour(pana, "256", "346", "490", "580");
        ListHelper.addFour(pana, "670", "689", "400", "112");
        ListHelper.addFour(pana, "220", "266", "338", "446");
        ListHelper.addFour(pana, "455", "699", "770", "130");
        ListHelper.addFour(pana, "149", "158", "167", "239");
        ListHelper.addFour(pana, "248", "257", "347", "356");
        ListHelper.addFour(pana, "590", "680", "789", "500");
        ListHelper.addFour(pana, "113", "122", "177", "339");
        ListHelper.addFour(pana, "366", "447", "799", "889");
        ListHelper.addFour(pana, "140", "159", "168", "230");
        ListHelper.addFour(pana, "249", "258", "267", "348");
        ListHelper.addFour(pana, "357", "456", "690", "780");
        ListHelper.addFour(pana, "600", "114", "277", "330");
        ListHelper.addFour(pana, "448", "466", "556", "880");
        ListHelper.addFour(pana, "899", "123", "150", "169");
        ListHelper.addFour(pana, "178", "240", "259", "268");
        ListHelper.addFour(pana, "349", "358", "457", "367");
        ListHelper.addFour(pana, "790", "700", "115", "133");
        ListHelper.addFour(pana, "188", "223", "377", "449");
        ListHelper.addFour(pana, "557", "566", "124", "160");
        ListHelper.addFour(pana, "179", "250", "269", "278");
        ListHelper.addFour(pana, "340", "359", "368", "458");
        ListHelper.addFour(pana, "467", "890", "800", "116");
        ListHelper.addFour(pana, "224", "233", "288", "440");
        ListHelper.addFour(pana, "477", "558", "990", "125");
        ListHelper.addFour(pana, "134", "170", "189", "260");
        ListHelper.addFour(pana, "279", "350", "369", "378");
        ListHelper.addFour(pana, "459", "567", "468", "900");
        ListHelper.addFour(pana, "117", "144", "199", "225");
        ListHelper.addFour(pana, "388", "559", "577", "667");
        ListHelper.addFour(pana, "126", "135", "180", "234");
        ListHelper.addFour(pana, "270", "289", "360", "379");
        ListHelper.addFour(pana, "450", "469", "478", "568");
        ListHelper.addFour(pana, "550", "668", "244", "299");
        ListHelper.addFour(pana, "226", "488", "677", "118");
        ListHelper.addFour(pana, "334", "127", "136", "145");
        ListHelper.addFour(pana, "190", "235", "280", "370");
        ListHelper.addFour(pana, "479", "460", "569", "389");
        pana.add("578");
        // The values are collected in the local `pana` list first and appended in one `addAll`.
        // Since `allnumbers` is a per-instance field, each new activity starts from an empty list.
        allTripleSangamPana.addAll(pana);
        // Two separate `ArrayAdapter`s over the same backing list, so both fields suggest the same
        // values. Each adapter keeps its own filtering state while the user types.
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this,R.layout.simple_list_item_3, allnumbers);
        first.setAdapter(adapter1);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this,R.layout.simple_list_item_3, allnumbers);
        second.setAdapter(adapter2);
        // Adding an entry is delegated to `ClickDispatcher` with selector 5 and this activity.
        add.setOnClickListener(new ClickDispatcher(5, this));

        submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // An empty `numbers` list stops submission with a toast before any amount is
                // parsed.
                if (numbers.size() == 0) {
                    Toast.makeText(HalfSangamFamily.this, "Please select A valid number", Toast.LENGTH_SHORT).show();
                } else {
                    // The balance check parses the displayed total text rather than the `total`
                    // field, so that view must hold a plain integer. Anything else throws
                    // `NumberFormatException`, and the dialog is never reached.
                    int t = Integer.parseInt(totalamount.getText().toString());
                    if (!AppConfig.hasSufficientBalance(HalfSangamFamily.this, t)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(HalfSangamFamily.this);
                        LayoutInflater inflater = LayoutInflater.from(HalfSangamFamily.this);
                        View customView = inflater.inflate(R.layout.msg_dialog_error, null);
                        TextView tvMessage = customView.findViewById(R.id.close);
                        TextView msg = customView.findViewById(R.id.msg);
                        AlertDialog dialog = ViewHelper.createDialog(builder, customView, false);
                        tvMessage.setOnClickListener(new DialogDismissListener(dialog, 2));
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                    } else {
                        // The lists are flattened into comma-separated strings in list order. For
                        // example, numbers ["a","b"] with types ["OPEN","CLOSE"] give "a,b" and
                        // "OPEN,CLOSE", so position k in each string still refers to the same bet.
                        selectedNumbers = "";
                        selectedTypes = "";
                        selectedNumbers = TextUtils.join(",", numbers);
                        String selectedAmounts = TextUtils.join(",", amounts);
                        selectedTypes = TextUtils.join(",", types);
                        AlertDialog.Builder builder = new AlertDialog.Builder(HalfSangamFamily.this);
                        LayoutInflater inflater = LayoutInflater.from(HalfSangamFamily.this);
                        View dialogView = inflater.inflate(R.layout.bet_confirm, null);
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        // These locals shadow the activity fields `title`, `recyclerView` and
                        // `submit`. Inside this block those names mean the dialog's views, not the
                        // screen's.
                        TextView title = dialogView.findViewById(R.id.title);
                        RecyclerView recyclerView = dialogView.findViewById(R.id.recycler);
                        TextView total_bid = dialogView.findViewById(R.id.total_bid);
                        TextView total_amount = dialogView.findViewById(R.id.total_amount);
                        TextView cancel = dialogView.findViewById(R.id.cancel);
                        TextView submit = dialogView.findViewById(R.id.submit);
                        TextView before_deduction = dialogView.findViewById(R.id.before_deduction);
                        TextView after_deduction = dialogView.findViewById(R.id.after_deduction);
                        Calendar calendar = Calendar.getInstance();
                        Date date = calendar.getTime();
                        // The heading is the market name, " - ", and today's date as two-digit
                        // day, abbreviated month and four-digit year, written in the device's
                        // default locale.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String currentDate = dateFormat.format(date);
                        title.setText(marketName + " - " + currentDate);
                        total_bid.setText("" + numbers.size());
                        total_amount.setText("" + total);
                        before_deduction.setText(AppConfig.balanceBefore(HalfSangamFamily.this));
                        // The before and after balances both come from `AppConfig`, with `total`
                        // passed in so that the after figure is computed from the same sum shown
                        // as the total amount.
                        after_deduction.setText(AppConfig.balanceAfter(HalfSangamFamily.this, total));

                        // The confirmation list is built from the live `numbers`, `amounts` and
                        // `types` lists, so it shows exactly what the joined strings above were
                        // made from.
                        SingleBetsAdapter payloadAdapter = new SingleBetsAdapter(numbers, amounts, types);
                        recyclerView.setLayoutManager(new LinearLayoutManager(HalfSangamFamily.this));
                        recyclerView.setAdapter(payloadAdapter);

                        // The dialog's submit button goes to `ConfirmSubmitListener` with selector
                        // 2, together with this activity and the dialog, so the listener can reach
                        // the activity's fields and close the dialog. Cancel only dismisses it.
                        submit.setOnClickListener(new ConfirmSubmitListener(HalfSangamFamily.this, 2, dialog));
                        cancel.setOnClickListener(new DialogDismissListener(dialog, 3));

                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();


                    }
                }


            }
        });


    }

    // Returns all panas of the family the given pana belongs to, or an empty array if none matches.
    public final String[] getSangamGroup(String i) {
        // A string switch: each case label falls through to the return of its group, so any member
        // of a group yields that whole group, always including the input itself. Groups have four,
        // six or eight members. A null argument throws `NullPointerException`, as Java's switch on
        // strings does.
        switch (i) {

            // Groups of four start from a triple such as "000", "111" and so on up to "444"; the
            // rest have six or eight members.
            case "000":
            case "500":
            case "550":
            case "555":
                return new String[]{"000", "500", "550", "555"};
            case "100":
            case "150":
            case "155":
            case "556":
            case "560":
            case "600":
                return new String[]{"100", "150", "155", "556", "560", "600"};
            // For example, getSangamGroup("156") matches this case and returns the six-element
            // array beginning with "110", in the order listed, not in input order.
            case "110":
            case "115":
            case "156":
            case "160":
            case "566":
            case "660":
                return new String[]{"110", "115", "156", "160", "566", "660"};
            case "111":
            case "116":
            case "166":
            case "666":
                return new String[]{"111", "116", "166", "666"};
            case "112":
            case "117":
            case "126":
            case "167":
            case "266":
            case "667":
                return new String[]{"112", "117", "126", "167", "266", "667"};
            case "113":
            case "118":
            case "136":
            case "168":
            case "366":
            case "668":
                return new String[]{"113", "118", "136", "168", "366", "668"};
            case "114":
            case "119":
            case "146":
            case "169":
            case "466":
            case "669":
                return new String[]{"114", "119", "146", "169", "466", "669"};
            case "120":
            case "125":
            case "157":
            case "170":
            case "256":
            case "260":
            case "567":
            case "670":
                return new String[]{"120", "125", "157", "170", "256", "260", "567", "670"};
            case "122":
            case "127":
            case "177":
            case "226":
            case "267":
            case "677":
                return new String[]{"122", "127", "177", "226", "267", "677"};
            case "123":
            case "128":
            case "137":
            case "178":
            case "236":
            case "268":
            case "367":
            case "678":
                return new String[]{"123", "128", "137", "178", "236", "268", "367", "678"};
            case "124":
            case "129":
            case "147":
            case "179":
            case "246":
            case "269":
            case "467":
            case "679":
                return new String[]{"124", "129", "147", "179", "246", "269", "467", "679"};
            case "130":
            case "135":
            case "158":
            case "180":
            case "356":
            case "360":
            case "568":
            case "680":
                return new String[]{"130", "135", "158", "180", "356", "360", "568", "680"};
            case "133":
            case "138":
            case "188":
            case "336":
            case "368":
            case "688":
                return new String[]{"133", "138", "188", "336", "368", "688"};
            case "134":
            case "139":
            case "148":
            case "189":
            case "346":
            case "369":
            case "468":
            case "689":
                return new String[]{"134", "139", "148", "189", "346", "369", "468", "689"};

            case "140":
            case "145":
            case "159":
            case "190":
            case "456":
            case "460":
            case "569":
            case "690":
                return new String[]{"140", "145", "159", "190", "456", "460", "569", "690"};

            case "144":
            case "149":
            case "199":
            case "446":
            case "469":
            case "699":
                return new String[]{"144", "149", "199", "446", "469", "699"};
            case "200":
            case "250":
            case "255":
            case "557":
            case "570":
            case "700":
                return new String[]{"200", "250", "255", "557", "570", "700"};

            case "220":
            case "225":
            case "257":
            case "270":
            case "577":
            case "770":
                return new String[]{"220", "225", "257", "270", "577", "770"};

            case "222":
            case "227":
            case "277":
            case "777":
                return new String[]{"222", "227", "277", "777"};

            case "223":
            case "228":
            case "237":
            case "278":
            case "377":
            case "778":
                return new String[]{"223", "228", "237", "278", "377", "778"};

            case "224":
            case "229":
            case "247":
            case "279":
            case "477":
            case "779":
                return new String[]{"224", "229", "247", "279", "477", "779"};

            case "230":
            case "235":
            case "258":
            case "280":
            case "357":
            case "370":
            case "578":
            case "780":
                return new String[]{"230", "235", "258", "280", "357", "370", "578", "780"};

            case "233":
            case "238":
            case "288":
            case "337":
            case "378":
            case "788":
                return new String[]{"233", "238", "288", "337", "378", "788"};

            case "234":
            case "239":
            case "248":
            case "289":
            case "347":
            case "379":
            case "478":
            case "789":
                return new String[]{"234", "239", "248", "289", "347", "379", "478", "789"};

            case "240":
            case "245":
            case "259":
            case "290":
            case "457":
            case "470":
            case "579":
            case "790":
                return new String[]{"240", "245", "259", "290", "457", "470", "579", "790"};

            case "244":
            case "249":
            case "299":
            case "447":
            case "479":
            case "799":
                return new String[]{"244", "249", "299", "447", "479", "799"};

            case "300":
            case "350":
            case "355":
            case "558":
            case "580":
            case "800":
                return new String[]{"300", "350", "355", "558", "580", "800"};

            case "330":
            case "335":
            case "358":
            case "380":
            case "588":
            case "880":
                return new String[]{"330", "335", "358", "380", "588", "880"};
            case "333":
            case "338":
            case "388":
            case "888":

                return new String[]{"333", "338", "388", "888"};

            case "334":
            case "339":
            case "348":
            case "389":
            case "488":
            case "889":
                return new String[]{"334", "339", "348", "389", "488", "889"};

            case "340":
            case "345":
            case "359":
            case "390":
            case "458":
            case "480":
            case "589":
            case "890":
                return new String[]{"340", "345", "359", "390", "458", "480", "589", "890"};

            case "344":
            case "349":
            case "399":
            case "448":
            case "489":
            case "899":
                return new String[]{"344", "349", "399", "448", "489", "899"};

            case "400":
            case "450":
            case "455":
            case "559":
            case "590":
            case "900":
                return new String[]{"400", "450", "455", "559", "590", "900"};

            case "440":
            case "445":
            case "459":
            case "490":
            case "599":
            case "990":
                return new String[]{"440", "445", "459", "490", "599", "990"};
            case "444":
            case "449":
            case "499":
            case "999":
                return new String[]{"444", "449", "499", "999"};
        }
        // Reached for any input that no case names, such as "101", "12" or an empty string. The
        // array returned has length zero, never null.
        return new String[]{};
    }


}
