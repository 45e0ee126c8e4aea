/*
 * Click handler for one row of the chart market list: it opens the charts screen with an "href"
 * extra that points at the panel results page of that row's market.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.charts;

import java.net.URLEncoder;

public final class ChartsClickListener implements View.OnClickListener {
    public final ChartListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        ChartListAdapter adapter = this.adapter;

        Intent intent = new Intent()
                .setClass(adapter.context, charts.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        ChartListAdapter adapterInstance = this.adapter;
        String config = AppConfig.baseUrl;
        // The market name is URL-encoded before it goes into the path, so "Main Day" becomes
        // "Main+Day".
        String encodedUrl = config + "/results/panel/" + URLEncoder.encode(adapterInstance.markets.get(this.position));
        intent.putExtra("href", encodedUrl);

        adapter.context.startActivity(intent);
    }

    public ChartsClickListener(ChartListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
