/*
 * Runs one of many screen actions from a single click listener: the int given at construction
 * picks a branch of the switch in onClick, and the Object given with it is cast there to the
 * screen class that branch expects. A kind paired with the wrong screen therefore fails only on
 * click, with a ClassCastException. The branches open other screens (some finish the current one),
 * restyle open/close or odd/even buttons, check half-sangam input and rebuild its bid list, send a
 * login request through Volley, or show a dialog that sums up the bids before submit is handed to
 * ConfirmBetListener or ConfirmSubmitListener. State lives on the target screen: its numbers,
 * amounts and types lists, its total and its CSV fields are read and written here.
 */
package app.matka.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.DelhiGames;
import com.evveza.androidmatkaa.DepositHistory;
import com.evveza.androidmatkaa.HalfSangamFamily;
import com.evveza.androidmatkaa.LoginUsername;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.ReoverAccount;
import com.evveza.androidmatkaa.ResultHistory;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.starline_games;
import com.evveza.androidmatkaa.starline_timings;
import com.evveza.androidmatkaa.withdraw;
import com.superstar.games.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.callbacks.ErrorListener;
import app.callbacks.SuccessListener;
import app.handlers.AppConfig;
import app.handlers.BetListAdapter;
import app.handlers.ConfirmBetListener;
import app.handlers.ConfirmSubmitListener;
import app.handlers.DialogDismissListener;
import app.handlers.LoadingDialog;
import app.handlers.LoginRequest;
import app.handlers.SendToAllListener;
import app.handlers.SingleBetsAdapter;
import app.util.ListHelper;
import app.util.TextHelper;
import app.util.ViewHelper;

/**
 * Click listener that runs one of several screen actions, selected by
 * {@code kind}, on the screen object held in {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Picks the branch in onClick; 0 to 19 each have a case, and any other value, negative or
     * above 19, runs the default branch, which casts target to withdraw.
     */
    public final int kind;
    /**
     * Screen the chosen branch works on; it is cast at click time, so it must be an instance of
     * the class the kind's branch expects.
     */
    public final Object target;

    /**
     * Nothing is checked here; a kind and target that do not match surface only when the view is
     * clicked.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Each case does its own cast of target; the clicked view is used only by case 0.
        switch (kind) {
            case 1: { // ChatList: message to everyone
                ChatList chatList = (ChatList) target;
                // The dialog is built on the chat screen itself, so it uses that activity's theme
                // and window.
                AlertDialog.Builder ad = new AlertDialog.Builder(chatList);
                // Inflated with no parent because the dialog window becomes its container once
                // setView runs below.
                View dialogView = LayoutInflater.from(chatList).inflate(R.layout.send_to_all, null);
                ad.setView(dialogView);
                ad.setCancelable(true);
                final AlertDialog ed = ad.create();
                EditText message = (EditText) dialogView.findViewById(R.id.message);
                TextView cancel = (TextView) dialogView.findViewById(R.id.cancel);
                ((TextView) dialogView.findViewById(R.id.submit)).setOnClickListener(new SendToAllListener(chatList, ed, message));
                // Cancel only closes the dialog; nothing typed in the message field is sent.
                cancel.setOnClickListener(new DialogDismissListener(ed, 0));
                // getWindow is called after create, when the window exists; a transparent
                // background leaves only the inflated layout's own shape visible.
                ed.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                ed.show();
                break;
            }
            // Goes back on the chat screen the same way the system back key does.
            case 2: ((ChatScreen) target).onBackPressed(); break;
            case 3: { // DelhiGames: open Red Bracket
                DelhiGames games = (DelhiGames) target;
                // The screen's numbers list is emptied and refresh runs before the intent is
                // built, so the new screen gets the list as it stands after refresh under the key
                // "list".
                ArrayList<String> numbers = games.numbers;
                numbers.clear();
                games.refresh();
                // Along with the list, the market, the game name "Red Bracket" and "open_av" set
                // to "1" are passed, and the activity starts in a new task.
                games.startActivity(new Intent(games, RedBracket.class).putExtra("market", games.market)
                        .putExtra("game", "Red Bracket").putExtra("list", numbers).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("open_av", "1"));
                break;
            }
            // Goes back on the deposit history screen.
            case 4: ((DepositHistory) target).onBackPressed(); break;
            case 5: { // HalfSangamFamily: add bids
                HalfSangamFamily family = (HalfSangamFamily) target;
                String message;
                // Input is only checked further when neither number field contains "Line"; if
                // either does, the toast below shows "Please enter A valid number".
                if (!family.first.getText().toString().contains("Line")
                        && !family.second.getText().toString().contains("Line")) {
                    // An empty amount stops here with an error on the amount field and no toast.
                    if (ViewHelper.isEmpty(family.amount)) {
                        family.amount.setError("Enter valid amount");
                        return;
                    }
                    // Both number fields must hold text; if either is empty the toast shows "Enter
                    // valid number" instead.
                    if (!family.first.getText().toString().isEmpty() && !family.second.getText().toString().isEmpty()) {
                        // The amount must lie from AppConfig.minAmount to AppConfig.maxAmount. Other
                        // amounts get the range error after this block.
                        if (!ViewHelper.isEmpty(family.amount)
                                && ViewHelper.parseInt(family.amount) >= AppConfig.minAmount
                                && ViewHelper.parseInt(family.amount) <= AppConfig.maxAmount) {
                            String open = family.first.getText().toString();
                            String close = family.second.getText().toString();
                            // The three parallel lists are cleared first, so each press replaces
                            // the earlier bids instead of adding to them; they stay the same
                            // length because every loop below adds one entry to each.
                            ArrayList<String> numbers = family.numbers;
                            numbers.clear();
                            ArrayList<String> amounts = family.amounts;
                            amounts.clear();
                            ArrayList<String> types = family.types;
                            types.clear();
                            // Only a spinner selection equal to exactly "OPEN" takes this branch;
                            // every other selection takes the CLOSE branch.
                            boolean isOpen = family.type.getSelectedItem().toString().equals("OPEN");
                            ArrayList<String> validNumbers = family.allnumbers;
                            if (isOpen) {
                                // The open number must appear in the screen's allnumbers list, or
                                // the field gets an error and no bids are built.
                                if (!validNumbers.contains(open)) {
                                    family.first.setError("Enter Valid Number");
                                    return;
                                }
                                // The close number is looked up with getSangamGroup; an empty
                                // result means it is rejected.
                                String[] matches = family.getSangamGroup(close);
                                if (matches.length <= 0) {
                                    family.second.setError("Enter Valid Number");
                                    return;
                                }
                                // Only the first match is used: it is looked up again, and each
                                // entry of that second result becomes one bid paired with the open
                                // number; if the lookup gives three entries, three rows "open -
                                // entry" are added, all with the same amount and an empty type.
                                String[] panas = family.getSangamGroup(matches[0]);
                                for (int i = 0; i < panas.length; i++) {
                                    numbers.add(open + " - " + panas[i]);
                                    amounts.add(family.amount.getText().toString());
                                    types.add("");
                                }
                            } else {
                                // In the CLOSE branch the close field is validated, and the open
                                // field is expanded.
                                if (!validNumbers.contains(close)) {
                                    family.second.setError("Enter Valid Number");
                                    return;
                                }
                                // Mirrors the OPEN branch, with the open text looked up and each
                                // entry of the second lookup placed before the close number, as in
                                // "entry - close".
                                String[] matches = family.getSangamGroup(open);
                                if (matches.length <= 0) {
                                    family.first.setError("Enter Valid Number");
                                    return;
                                }
                                String[] panas = family.getSangamGroup(matches[0]);
                                for (int i = 0; i < panas.length; i++) {
                                    numbers.add(panas[i] + " - " + close);
                                    amounts.add(family.amount.getText().toString());
                                    types.add("");
                                }
                            }
                            // A new adapter over the freshly built lists replaces the old one, and
                            // the grid is set to one column.
                            BetListAdapter adapter = new BetListAdapter(numbers, amounts, types, family);
                            ViewHelper.setGridLayout(1, family.recyclerView);
                            family.recyclerView.setAdapter(adapter);
                            // The bottom bar is shown only when at least one bid was built.
                            if (!numbers.isEmpty()) {
                                family.bottomBar.setVisibility(View.VISIBLE);
                            } else {
                                family.bottomBar.setVisibility(View.GONE);
                            }
                            // Writes the number of bids into the screen's count view.
                            ListHelper.showSize(numbers, new StringBuilder(), "", family.text);
                            // The total is rebuilt from the amounts rather than added to; three
                            // bids of 50 give 150. Every amount is the same text that already
                            // passed the integer range check, so parseInt here takes the same
                            // value.
                            family.total = 0;
                            for (int i = 0; i < amounts.size(); i++) {
                                family.total = Integer.parseInt(amounts.get(i)) + family.total;
                            }
                            ViewHelper.showNumber(new StringBuilder(), family.total, "", family.totalamount);
                            // Clears the amount and both number fields and moves focus back to the
                            // first field, ready for the next entry.
                            family.amount.setText("");
                            family.first.setText("");
                            family.second.setText("");
                            family.amount.clearFocus();
                            family.first.requestFocus();
                            return;
                        }
                        // Reached when the amount parses outside the range from
                        // AppConfig.minAmount to AppConfig.maxAmount.
                        family.amount.setError("Enter amount between " + AppConfig.minAmount + " - " + AppConfig.maxAmount);
                        return;
                    }
                    message = "Enter valid number";
                } else {
                    message = "Please enter A valid number";
                }
                // Only the two number messages end up here; amount errors set a field error and
                // returned earlier.
                Toast.makeText(family, message, Toast.LENGTH_SHORT).show();
                break;
            }
            case 6: { // LoginUsername: log in
                LoginUsername login = (LoginUsername) target;
                // An empty username sets a field error and sends nothing.
                if (ViewHelper.isEmpty(login.usernameInput)) {
                    login.usernameInput.setError("Enter username");
                } else {
                    // The loading dialog is shown before the request is queued and is handed to
                    // both the success and the error listener.
                    LoadingDialog loading = new LoadingDialog(login);
                    loading.show();
                    // A new Volley request queue is made on each click, from the application
                    // context.
                    RequestQueue queue = Volley.newRequestQueue(login.getApplicationContext());
                    // The URL is AppConfig.baseUrl followed by "login_username.php", joined by
                    // TextHelper.concat.
                    StringRequest request = new LoginRequest(login,
                            TextHelper.concat(new StringBuilder(), AppConfig.baseUrl, "login_username.php"),
                            new SuccessListener(login, 7, loading), new ErrorListener(login, 9, loading));
                    // The retry policy is set before queueing, with a 0 ms initial timeout and
                    // Volley's default retry count and backoff multiplier.
                    request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(request);
                }
                break;
            }
            case 7: {
                // The screen is used as its own Context to load colours and drawables.
                android.content.Context ctx = ((OddEven) target);
                ((OddEven) target).oddButton.setTextColor(ctx.getResources().getColor(R.color.md_white_1000));
                ((OddEven) target).oddButton.setBackground(ctx.getResources().getDrawable(R.drawable.button_gray_round));
                ((OddEven) target).evenButton.setTextColor(ctx.getResources().getColor(R.color.accent));
                ((OddEven) target).evenButton.setBackground(ctx.getResources().getDrawable(R.drawable.login_button_round));
                break;
            }
            case 8: { // RedBracket submit
                RedBracket bracket = (RedBracket) target;
                // The bracket's current total is checked against the balance; only when it passes
                // is the confirmation dialog built.
                if (AppConfig.hasSufficientBalance(bracket, bracket.total)) {
                    // The numbers and types are stored on the screen as comma-joined strings, for
                    // example numbers "12", "34" become "12,34".
                    bracket.numbersCsv = TextUtils.join(",", bracket.numbers);
                    TextUtils.join(",", bracket.amounts);
                    bracket.typesCsv = TextUtils.join(",", bracket.types);

                    AlertDialog.Builder ad = new AlertDialog.Builder(bracket);
                    View dialogView = LayoutInflater.from(bracket).inflate(R.layout.bet_confirm, null);
                    ad.setView(dialogView);
                    ad.setCancelable(true);
                    final AlertDialog ed = ad.create();
                    TextView title = (TextView) dialogView.findViewById(R.id.title);
                    RecyclerView recycler = (RecyclerView) dialogView.findViewById(R.id.recycler);
                    TextView total_bid = (TextView) dialogView.findViewById(R.id.total_bid);
                    TextView total_amount = (TextView) dialogView.findViewById(R.id.total_amount);
                    TextView cancel = (TextView) dialogView.findViewById(R.id.cancel);
                    TextView submit = (TextView) dialogView.findViewById(R.id.submit);
                    TextView before_deduction = (TextView) dialogView.findViewById(R.id.before_deduction);
                    TextView after_deduction = (TextView) dialogView.findViewById(R.id.after_deduction);

                    Date c = Calendar.getInstance().getTime();
                    // Formats the current date as day, short month name and four-digit year, with
                    // month names in the device locale.
                    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    String formattedDate = df.format(c);

                    // The title joins the market and the date with " - ".
                    title.setText(bracket.market + " - " + formattedDate);
                    // The bid count and the total come from the same numbers list and total the
                    // screen already holds.
                    total_bid.setText("" + bracket.numbers.size());
                    total_amount.setText("" + bracket.total);
                    // Balance before and after taking the total are both worked out by AppConfig
                    // for this screen.
                    before_deduction.setText(AppConfig.balanceBefore(bracket));
                    after_deduction.setText(AppConfig.balanceAfter(bracket, bracket.total));

                    // The bids shown in the dialog are the screen's own lists, in one vertical
                    // column.
                    SingleBetsAdapter adapter = new SingleBetsAdapter(bracket.numbers, bracket.amounts, bracket.types);

                    recycler.setLayoutManager(new LinearLayoutManager(bracket, RecyclerView.VERTICAL, false));
                    recycler.setAdapter(adapter);

                    // Submit is handed to ConfirmSubmitListener together with the dialog.
                    submit.setOnClickListener(new ConfirmSubmitListener(bracket, 5, ed));
                    cancel.setOnClickListener(new DialogDismissListener(ed, 5));

                    ed.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    ed.show();
                } else {
                    // Not enough balance: an error dialog with a close button is shown instead of
                    // the confirmation.
                    AlertDialog.Builder ad = new AlertDialog.Builder(bracket);
                    View dialogView = LayoutInflater.from(bracket).inflate(R.layout.msg_dialog_error, null);
                    TextView close = (TextView) dialogView.findViewById(R.id.close);
                    TextView msg = (TextView) dialogView.findViewById(R.id.msg);
                    final AlertDialog ed = ViewHelper.createDialog(ad, dialogView, false);
                    close.setOnClickListener(new DialogDismissListener(ed, 5));
                    ed.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    ed.show();
                }
                break;
            }
            case 9: { // ReoverAccount: resend OTP
                ReoverAccount account = (ReoverAccount) target;
                // Resend only runs when the view's text equals the resend_otp string; any other
                // text shows a toast and sends nothing.
                if (account.resendView.getText().toString().equals(account.getString(R.string.resend_otp))) {
                    account.resendOtp();
                } else {
                    Toast.makeText(account, "Wait before resend", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 10: {
                Settings settings = (Settings) target;
                // Opens the passbook screen, and finishing Settings takes it off the back stack,
                // so back does not return to it.
                settings.startActivity(new Intent(settings.getApplicationContext(), passbook.class));
                settings.finish();
                break;
            }
            case 11: {
                ((SpMotor) target).session = 1;
                ((SpMotor) target).closeButton.setTextColor(((SpMotor) target).getResources().getColor(R.color.md_white_1000));
                ((SpMotor) target).closeButton.setBackgroundColor(((SpMotor) target).getResources().getColor(R.color.primary));
                ((SpMotor) target).openButton.setTextColor(((SpMotor) target).getResources().getColor(R.color.font));
                ((SpMotor) target).openButton.setBackgroundColor(((SpMotor) target).getResources().getColor(R.color.gray));
                ((SpMotor) target).indicator.setBackgroundColor(((SpMotor) target).getResources().getColor(R.color.primary));
                break;
            }
            // Closes the withdraw details screen.
            case 12: ((WithdrawDetails) target).finish(); break;
            case 13: {
                // Read before anything else in this branch and used only to decide whether the bid
                // list is reset below.
                boolean isSp = ((choice_pana_spdp) target).openAv.equals("1");
                ((choice_pana_spdp) target).session = 0;
                ((choice_pana_spdp) target).openButton.setTextColor(((choice_pana_spdp) target).getResources().getColor(R.color.accent));
                ((choice_pana_spdp) target).openButton.setBackground(((choice_pana_spdp) target).getResources().getDrawable(R.drawable.login_button_round));
                ((choice_pana_spdp) target).closeButton.setTextColor(((choice_pana_spdp) target).getResources().getColor(R.color.md_white_1000));
                ((choice_pana_spdp) target).closeButton.setBackground(((choice_pana_spdp) target).getResources().getDrawable(R.drawable.button_gray_round));
                // When openAv is anything other than "1", the bids are cleared and the list, count
                // and total are redrawn.
                if (!isSp) {
                    choice_pana_spdp choice = ((choice_pana_spdp) target);
                    choice.numbers.clear();
                    choice.amounts.clear();
                    choice.types.clear();
                    BetListAdapter adapter = new BetListAdapter(choice.numbers, choice.amounts, choice.types, choice);
                    ViewHelper.setGridLayout(1, choice.recyclerView);
                    // Whether the bids layout shows depends on the value ViewHelper.setAdapter
                    // returns after attaching the adapter.
                    if (ViewHelper.setAdapter(choice.recyclerView, adapter, choice.numbers) > 0) {
                        choice.bidsLayout.setVisibility(View.VISIBLE);
                    } else {
                        choice.bidsLayout.setVisibility(View.GONE);
                    }
                    ListHelper.showSize(choice.numbers, new StringBuilder(), "", choice.bidCountView);
                    // The lists were just cleared, so this loop adds nothing and the shown total
                    // is 0.
                    choice.total = 0;
                    for (int i = 0; i < choice.amounts.size(); i++) {
                        choice.total += Integer.parseInt(choice.amounts.get(i));
                    }
                    ViewHelper.showNumber(new StringBuilder(), choice.total, "", choice.totalView);
                }
                break;
            }
            case 14: {
                ((digit_based_jodi) target).session = 1;
                ((digit_based_jodi) target).closeButton.setTextColor(((digit_based_jodi) target).getResources().getColor(R.color.accent));
                ((digit_based_jodi) target).closeButton.setBackground(((digit_based_jodi) target).getResources().getDrawable(R.drawable.login_button_round));
                ((digit_based_jodi) target).openButton.setTextColor(((digit_based_jodi) target).getResources().getColor(R.color.md_white_1000));
                ((digit_based_jodi) target).openButton.setBackground(((digit_based_jodi) target).getResources().getDrawable(R.drawable.button_gray_round));
                break;
            }
            case 15: { // jodi_bulk submit
                jodi_bulk jodi = ((jodi_bulk) target);
                // With no bids nothing happens at all, not even a message.
                if (jodi.numbers.size() > 0) {
                    // Not enough balance for the total shows the error dialog and returns before
                    // any CSV field is changed.
                    if (!AppConfig.hasSufficientBalance(jodi, jodi.total)) {
                        AlertDialog.Builder ad = new AlertDialog.Builder(jodi);
                        LayoutInflater inflater = LayoutInflater.from(jodi);
                        View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);
                        TextView close = (TextView) dialogView.findViewById(R.id.close);
                        TextView msg = (TextView) dialogView.findViewById(R.id.msg);
                        final AlertDialog ed = ViewHelper.createDialog(ad, dialogView, false);
                        close.setOnClickListener(new DialogDismissListener(ed, 15));
                        ed.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        ed.show();
                        return;
                    }

                    // Both CSV fields are reset and then rebuilt from the current lists, so
                    // earlier values are never kept.
                    jodi.numbersCsv = "";
                    jodi.typesCsv = "";

                    jodi.numbersCsv = TextUtils.join(",", jodi.numbers);
                    TextUtils.join(",", jodi.amounts);
                    jodi.typesCsv = TextUtils.join(",", jodi.types);

                    AlertDialog.Builder ad = new AlertDialog.Builder(jodi);
                    LayoutInflater inflater = LayoutInflater.from(jodi);
                    View dialogView = inflater.inflate(R.layout.bet_confirm, null);
                    TextView title = (TextView) dialogView.findViewById(R.id.title);
                    RecyclerView recycler = (RecyclerView) dialogView.findViewById(R.id.recycler);
                    TextView total_bid = (TextView) dialogView.findViewById(R.id.total_bid);
                    TextView total_amount = (TextView) dialogView.findViewById(R.id.total_amount);
                    TextView cancel = (TextView) dialogView.findViewById(R.id.cancel);
                    TextView submit = (TextView) dialogView.findViewById(R.id.submit);
                    TextView before_deduction = (TextView) dialogView.findViewById(R.id.before_deduction);
                    TextView after_deduction = (TextView) dialogView.findViewById(R.id.after_deduction);

                    Date c = Calendar.getInstance().getTime();
                    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    String formattedDate = df.format(c);

                    title.setText(jodi.market + " - " + formattedDate);
                    total_bid.setText("" + jodi.numbers.size());
                    total_amount.setText("" + jodi.total);
                    before_deduction.setText(AppConfig.balanceBefore(jodi));
                    after_deduction.setText(AppConfig.balanceAfter(jodi, jodi.total));

                    SingleBetsAdapter adapter = new SingleBetsAdapter(jodi.numbers, jodi.amounts, jodi.types);

                    recycler.setLayoutManager(new LinearLayoutManager(jodi, RecyclerView.VERTICAL, false));
                    recycler.setAdapter(adapter);

                    // The view is attached after its children were found and filled in; the dialog
                    // can be cancelled by back or by touching outside.
                    ad.setView(dialogView);
                    ad.setCancelable(true);
                    final AlertDialog ed = ad.create();

                    // Submit goes to ConfirmBetListener with the dialog; cancel only closes it.
                    submit.setOnClickListener(new ConfirmBetListener(jodi, 15, ed));
                    cancel.setOnClickListener(new DialogDismissListener(ed, 16));

                    ed.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    ed.show();
                }
                break;
            }
            case 16: {
                rate rateScreen = (rate) target;
                // Opens the my bids screen and finishes the rate screen so back does not return to
                // it.
                rateScreen.startActivity(new Intent(rateScreen.getApplicationContext(), my_bids.class));
                rateScreen.finish();
                break;
            }
            case 17: { // single_bet submit
                single_bet bet = ((single_bet) target);
                // Same flow as the jodi bulk submit: nothing without bids, an error dialog when
                // the balance is short, otherwise the CSV fields and a confirmation dialog.
                if (bet.numbers.size() > 0) {
                    if (!AppConfig.hasSufficientBalance(bet, bet.total)) {
                        AlertDialog.Builder ad = new AlertDialog.Builder(bet);
                        LayoutInflater inflater = LayoutInflater.from(bet);
                        View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);
                        TextView close = (TextView) dialogView.findViewById(R.id.close);
                        TextView msg = (TextView) dialogView.findViewById(R.id.msg);
                        final AlertDialog ed = ViewHelper.createDialog(ad, dialogView, false);
                        close.setOnClickListener(new DialogDismissListener(ed, 17));
                        ed.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        ed.show();
                        return;
                    }
                    bet.numbersCsv = "";
                    bet.typesCsv = "";

                    bet.numbersCsv = TextUtils.join(",", bet.numbers);
                    TextUtils.join(",", bet.amounts);
                    bet.typesCsv = TextUtils.join(",", bet.types);

                    AlertDialog.Builder ad = new AlertDialog.Builder(bet);
                    LayoutInflater inflater = LayoutInflater.from(bet);
                    View dialogView = inflater.inflate(R.layout.bet_confirm, null);
                    TextView title = (TextView) dialogView.findViewById(R.id.title);
                    RecyclerView recycler = (RecyclerView) dialogView.findViewById(R.id.recycler);
                    TextView total_bid = (TextView) dialogView.findViewById(R.id.total_bid);
                    TextView total_amount = (TextView) dialogView.findViewById(R.id.total_amount);
                    TextView cancel = (TextView) dialogView.findViewById(R.id.cancel);
                    TextView submit = (TextView) dialogView.findViewById(R.id.submit);
                    TextView before_deduction = (TextView) dialogView.findViewById(R.id.before_deduction);
                    TextView after_deduction = (TextView) dialogView.findViewById(R.id.after_deduction);

                    Date c = Calendar.getInstance().getTime();
                    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    String formattedDate = df.format(c);

                    title.setText(bet.market + " - " + formattedDate);
                    total_bid.setText("" + bet.numbers.size());
                    total_amount.setText("" + bet.total);
                    before_deduction.setText(AppConfig.balanceBefore(bet));
                    after_deduction.setText(AppConfig.balanceAfter(bet, bet.total));

                    SingleBetsAdapter adapter = new SingleBetsAdapter(bet.numbers, bet.amounts, bet.types);

                    recycler.setLayoutManager(new LinearLayoutManager(bet, RecyclerView.VERTICAL, false));
                    recycler.setAdapter(adapter);

                    ad.setView(dialogView);
                    ad.setCancelable(true);
                    final AlertDialog ed = ad.create();

                    // Submit goes to ConfirmBetListener with the dialog; cancel only closes it.
                    submit.setOnClickListener(new ConfirmBetListener(bet, 18, ed));
                    cancel.setOnClickListener(new DialogDismissListener(ed, 17));

                    ed.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    ed.show();

                }
                break;
            }
            case 18: { // starline_games: open double patti
                starline_games starline = (starline_games) target;
                // refresh runs before the intent is built, so the numbers list passed under "list"
                // is the one after refresh.
                starline.refresh();
                // Opens SpMotor with game "doublepatti", the market and the timing, in a new task.
                starline.startActivity(new Intent(starline, SpMotor.class)
                        .putExtra("market", starline.market).putExtra("list", starline.numbers)
                        .putExtra("game", "doublepatti").putExtra("timing", starline.timing).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case 19: {
                starline_timings timings = (starline_timings) target;
                // Opens result history with type "starline", in a new task.
                timings.startActivity(new Intent(timings, ResultHistory.class).putExtra("type", "starline")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            // Hands the clicked view to MenuClickHelper, which decides what to do from it.
            case 0: MenuClickHelper.handleClick((MenuClickHelper) target, view); break;
            default: {
                withdraw withdrawScreen = (withdraw) target;
                // Fallback for every kind without its own case: opens the passbook screen and
                // finishes the withdraw screen so back does not return to it.
                withdrawScreen.startActivity(new Intent(withdrawScreen.getApplicationContext(), passbook.class));
                withdrawScreen.finish();
                break;
            }
        }
    }
}
