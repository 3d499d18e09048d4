/*
 * Static helpers shared by screens: a hint that shows and then hides itself after a delay, a font
 * setter, a single custom toast that is reused, and a lookup from bank code to color resource. The
 * toast and its text view live in static fields, so every showToast call after the first reuses
 * the same toast and only swaps its text.
 */
package com.finance.userclient.module.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.finance.userclient.base.Constants;
import com.finance.userclient.manager.UserManager;
import com.finance.userclient.model.UserInfo;
import com.finance.userclient.service.RongBaoApiService;
import com.finance.userclient.service.RongbaoApiServiceGenerator;
import com.look.tiyuguan.R;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainUtil {
    /**
     * Text view inside the shared toast's layout; it is set once when the toast is built and
     * reused for later messages.
     */
    private static TextView mTextView;
    private static Toast toast;
    /**
     * Delay in milliseconds before showHint applies the requested visibility.
     */
    private static int delayMillis = 2000;

    /**
     * The bank code arrays are wrapped as lists so getBankColor can test membership with contains.
     */
    static List<String> firBankCodeList = Arrays.asList(Constants.firBankCode);
    static List<String> twoBankCodeList = Arrays.asList(Constants.twoBankCode);
    static List<String> threeBankCodeList = Arrays.asList(Constants.threeBankCode);

    public void getUserInfo() {
        String userId = UserManager.getUserId();
        RongBaoApiService service = RongbaoApiServiceGenerator.createService(RongBaoApiService.class);
        Call<UserInfo> userInfoCall = service.userInfo(userId);
        userInfoCall.enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {

            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {

            }
        });
    }

    /**
     * Shows the view, then after 2000 ms sets it to visibility, such as View.GONE or View.INVISIBLE.
     * An already visible view returns early, so repeated calls start no extra timers.
     */
    public static void showHint(TextView textView, int visibility) {
        if (textView.getVisibility() == View.VISIBLE) {
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                textView.setVisibility(visibility);
            }
        }, delayMillis);
    }

    // 设置字体
    public static void setFonts(Context context, TextView textview) {
        // The font is loaded from the app assets again on every call, not cached.
        Typeface mtypeFace = Typeface.createFromAsset(context.getAssets(),
                "fonts/DIN_Alternate_Bold.ttf");
        textview.setTypeface(mtypeFace);
    }

    /**
     * 设置 toast
     * @param context
     * @param message
     * @param gravity
     */
    public static void showToast(Context context,String message,int gravity){
        // A null context shows nothing.
        if (context!=null){
            // The first call creates the toast and fixes its view and gravity. Later calls only
            // change the text, so their gravity is ignored.
            if (toast == null){
                // The application context keeps the static toast from holding a reference to the
                // calling activity.
                toast = new Toast(context.getApplicationContext());
                @SuppressLint("InflateParams") View view = View.inflate(context.getApplicationContext(), R.layout.toast_layout,null);
                mTextView = view.findViewById(R.id.toast_tv);

                mTextView.setText(message);

                toast.setView(view);
                toast.setGravity(gravity, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
            }else {
                mTextView.setText(message);
            }
            toast.show();
        }
    }
    public static  int getBankColor(String bankCode){
        // Empty or null codes yield -1, which is not a color resource, so callers must check for
        // it before resolving a color.
        if (TextUtils.isEmpty(bankCode))
            return -1;
        // Checks run in order, so a code found in more than one list takes the first match; a code
        // in no list that is neither PAYH nor CEB gets bank_color_six.
        if( firBankCodeList.contains(bankCode)){
            return R.color.bank_color_one;
        }else if( twoBankCodeList.contains(bankCode)){
            return R.color.bank_color_two;
        }else if(threeBankCodeList.contains(bankCode)){
            return R.color.bank_color_three;
        }else if ("PAYH".equals(bankCode)){
            return R.color.bank_color_four;
        }else if ("CEB".equals(bankCode)){
            return R.color.bank_color_five;
        }else {
            return R.color.bank_color_six;
        }
    }

}
