/*
 * Shows a vertical list of venues loaded as JSON from a URL carried in the launching intent, and
 * opens a venue detail web page when a row is tapped. startChangguanListActivity puts the URL
 * under the LOADURL extra. initView reads it back and creates cgListAdapter over venueList, so it
 * must run before initData starts the fetch, whose result is handed to that adapter. The download
 * runs on a plain background thread, while parsing and every change to venueList happen on the UI
 * thread through runOnUiThread.
 */
package com.finance.userclient.module.payment;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.finance.userclient.base.BaseCompatActivity;
import com.finance.userclient.model.ListData;
import com.finance.userclient.module.payment.adapter.CgListAdapter;
import com.finance.userclient.web.PrivacyPolicyActivity;
import com.hjq.bar.TitleBar;
import com.look.tiyuguan.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangguanListActivity extends BaseCompatActivity {


    /**
     * Intent extra key under which the list URL travels from startChangguanListActivity to
     * initView.
     */
    public static String LOADURL = "url";
    private CgListAdapter cgListAdapter;
    /**
     * Row positions reported by the adapter index straight into this list when a tap builds the
     * detail address.
     */
    List<ListData.Body> venueList = new ArrayList<>();
    @BindView(R.id.mTitleBar)
    TitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    public String url;

    /**
     * Launches the list screen, passing str as the address the venue JSON is read from.
     */
    public static void startChangguanListActivity(Activity activity, String str) {
        activity.startActivity(new Intent(activity, ChangguanListActivity.class).putExtra(LOADURL, str));

    }

    @Override
    public void initView() {
        titleBar.setTitle("场馆列表");
        closeActivity(titleBar);
        url = getIntent().getStringExtra(LOADURL);
        // The adapter wraps venueList itself. getData refills that same list object so
        // notifyDataSetChanged reaches the adapter.
        initLayoutManage();

    }

    @Override
    public void initData() {
        getData();
    }


    /**
     * Fetches the JSON off the main thread, then on the UI thread replaces venueList with one
     * ListData.Body per element of the top-level "body" array. For example, a response whose
     * "body" holds two objects carrying every key yields two rows.
     */
    private void getData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocking network read; it returns null on a status other than 200 or on an I/O
                // error.
                final String jsStr = getJsonByInternet(ChangguanListActivity.this.url);
                Log.e(TAG, "run: "+jsStr);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // nothing to show when the request failed
                        if (jsStr == null) {
                            return;
                        }
                        try {
                            JSONObject responseJson = new JSONObject(jsStr);
                            // getJSONArray throws when "body" is absent or is not an array, and
                            // that happens before clear, so the rows already on screen stay.
                            JSONArray jsonArray = responseJson.getJSONArray("body");
                            venueList.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                                // These reads keep no value; each throws JSONException when its
                                // key is absent, ending the loop at that row before a Body is
                                // built for it.
                                jsonObject.getString("venueName");
                                jsonObject.get("minPrice");
                                jsonObject.getString("sportName");
                                jsonObject.getString("place");

                                ListData.Body venue = new ListData.Body();
                                // String.valueOf turns a numeric id such as 12 into "12"; get
                                // still throws when the key is absent.
                                venue.venueId = String.valueOf(jsonObject.get("venueId"));
                                venue.signImg = jsonObject.getString("signImg");
                                venue.venueName =jsonObject.getString("venueName");
                                venue.minPrice =jsonObject.getString("minPrice");
                                venue.sportName =jsonObject.getString("sportName");
                                venue.place =jsonObject.getString("place");
                                venueList.add(venue);

                            }
                            cgListAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The rows parsed before the bad one are shown.
                            cgListAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 初始化视图
     */
    private void initLayoutManage() {
        // Vertical and not reversed, so the first element of venueList is drawn at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        cgListAdapter = new CgListAdapter(this, venueList);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(cgListAdapter);

        cgListAdapter.setOnItemClickListener(new CgListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes venueList directly, so tapping the third row appends
                // venueList.get(2).venueId as the id query value.
                PrivacyPolicyActivity.startPrivacyPolicyActivity(ChangguanListActivity.this, "http://m.dongsport.com/pages/venueDetail/venueDetail?id=" + venueList.get(position).venueId);
            }
        });


    }

    @Override
    public int initLayout() {
        return R.layout.activity_changguan_list;
    }

    /**
     * Downloads netUrl with HttpURLConnection's default GET and decodes the whole body as UTF-8.
     * It returns null when the URL is malformed, the status is not 200 or reading fails, and
     * getData checks for that null. Every call here blocks, so it must not run on the main thread.
     */
    public String getJsonByInternet(String netUrl) {
        String jsonString = null;
        try {
            // trim drops surrounding whitespace; a MalformedURLException is an IOException and
            // lands in the outer catch.
            URL url = new URL(netUrl.trim());
            try {
                HttpURLConnection conn = (HttpURLConnection) url
                        .openConnection();
                if (HttpURLConnection.HTTP_OK == conn.getResponseCode()) {
                    InputStream inputStream = conn.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // Copies at most 1024 bytes per read until read returns -1 at end of stream. A
                    // 2500-byte body might come in reads of 1024, 1024 and 452.
                    byte[] buf = new byte[1024];
                    int len = 0;
                    while (-1 != (len = inputStream.read(buf))) {
                        out.write(buf, 0, len);
                        out.flush();
                    }
                    jsonString = out.toString("utf-8");
                    return jsonString;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonString;
    }


}
