/*
 * Handles the withdraw requests list reply. It hides the progress dialog. When "success" is true,
 * it reads each entry of "data" into seven parallel string lists keyed amount, ac, date, status,
 * bank, holder and ifsc, then shows them through a new single-column adapter. A false success does
 * nothing more. Any parse failure passes the reply to the shared error handler.
 */
package app.handlers;

import android.util.Log;

import com.android.volley.Response;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evveza.androidmatkaa.WithdrawRequests;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawRequestsListener implements Response.Listener {
    public final WithdrawRequests requests;

    public WithdrawRequestsListener(WithdrawRequests requests) {
        this.requests = requests;
    }

    @Override
    public final void onResponse(Object response) {
        String response2 = (String) response;
        WithdrawRequests requests = this.requests;
        // The dialog is hidden first, so it closes whatever the reply holds.
        requests.progressDialog.hideDialog();
        Log.e("edsa", "efsdc" + response2);

        try {
            JSONObject jObj = new JSONObject(response2);
            // getBoolean throws when "success" is absent or not boolean-like, which sends control
            // to the catch below.
            if (jObj.getBoolean("success")) {
                ArrayList<String> amount = new ArrayList<>();
                ArrayList<String> ac = new ArrayList<>();
                ArrayList<String> date = new ArrayList<>();
                ArrayList<String> status = new ArrayList<>();
                ArrayList<String> bank = new ArrayList<>();
                ArrayList<String> holder = new ArrayList<>();
                ArrayList<String> ifsc = new ArrayList<>();
                JSONArray jsonArray = jObj.getJSONArray("data");
                // Each entry fills the same index in all seven lists, so row i of the adapter
                // describes entry i; e.g. two entries give seven lists of size 2.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jIndex = jsonArray.getJSONObject(i);
                    // getString throws on a missing key, so one incomplete entry abandons the
                    // whole list and no adapter is set.
                    amount.add(jIndex.getString("amount"));
                    ac.add(jIndex.getString("ac"));
                    date.add(jIndex.getString("date"));
                    status.add(jIndex.getString("status"));
                    bank.add(jIndex.getString("bank"));
                    holder.add(jIndex.getString("holder"));
                    ifsc.add(jIndex.getString("ifsc"));
                }

                WithdrawRequestsAdapter WithdrawRequestsAdapter = new WithdrawRequestsAdapter(
                        this.requests, amount, ac, date, status, bank, holder, ifsc);
                // A new adapter replaces any earlier one, so a repeated reply rebuilds the list
                // rather than adding to it.
                this.requests.recyclerView.setLayoutManager(new GridLayoutManager(this.requests, 1));
                this.requests.recyclerView.setAdapter(WithdrawRequestsAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();

            this.requests.progressDialog.hideDialog();
            try {
                // The reply is parsed again for the shared error handler. A reply that is not a
                // JSON object reaches it as an empty one, which shows its default message.
                AppConfig.handleErrorResponse(this.requests, new JSONObject(response2));
            } catch (JSONException e2) {
                AppConfig.handleErrorResponse(this.requests, new JSONObject());
            }
        }
    }
}
