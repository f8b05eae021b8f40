/*
 * Shows a five-star rating dialog whose look and next step depend on the chosen count. Each star
 * tap stores the count in numOfStar and redraws the emoji, stars, texts and feedback box, and the
 * rate button then reads that count. One to three stars lead to a mail composer with the typed
 * feedback, and four or five lead to the store listing. In both cases the app is marked as rated
 * and the caller's listener is told.
 */
package com.tools.calculator.rating;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.tools.calculator.R;
import com.tools.calculator.sharepreference.MyPreferences;

import io.sad.monster.ads.AppOpenManager;

public class RatingAppDialog extends Dialog {
    private Context context;
    /**
     * Chosen star count. It stays 0 until a star is tapped, and the rate button does nothing while
     * it is 0.
     */
    private int numOfStar = 0;

    public RatingAppDialog(@NonNull Context context, RatingCallbackListener callbackListener) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rate);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        window.setGravity(Gravity.CENTER);
        // Full screen width, with height fitted to the layout's content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        ImageView imgEmoji = findViewById(R.id.img_emoji);
        ImageView icStar1 = findViewById(R.id.ic_star_1);
        ImageView icStar2 = findViewById(R.id.ic_star_2);
        ImageView icStar3 = findViewById(R.id.ic_star_3);
        ImageView icStar4 = findViewById(R.id.ic_star_4);
        ImageView icStar5 = findViewById(R.id.ic_star_5);
        TextView tvRate = findViewById(R.id.tv_rate);
        TextView tvGuide = findViewById(R.id.tv_guide);
        TextView tvLikeIt = findViewById(R.id.tv_like_it);
        EditText edtFeedback = findViewById(R.id.edtFeedback);
        // All five listeners share one method and pass the star's position along with every view
        // it redraws.
        icStar1.setOnClickListener(view -> onStarClicked(1, imgEmoji, icStar1, icStar2, icStar3, icStar4, icStar5, tvRate, tvGuide, tvLikeIt));
        icStar2.setOnClickListener(view -> onStarClicked(2, imgEmoji, icStar1, icStar2, icStar3, icStar4, icStar5, tvRate, tvGuide, tvLikeIt));
        icStar3.setOnClickListener(view -> onStarClicked(3, imgEmoji, icStar1, icStar2, icStar3, icStar4, icStar5, tvRate, tvGuide, tvLikeIt));
        icStar4.setOnClickListener(view -> onStarClicked(4, imgEmoji, icStar1, icStar2, icStar3, icStar4, icStar5, tvRate, tvGuide, tvLikeIt));
        icStar5.setOnClickListener(view -> onStarClicked(5, imgEmoji, icStar1, icStar2, icStar3, icStar4, icStar5, tvRate, tvGuide, tvLikeIt));

        tvRate.setOnClickListener(view -> {
            // With no star chosen yet, the tap is ignored and the dialog stays open.
            if (numOfStar <= 0) {
                return;
            }
            RatingAppDialog.this.dismiss();
            // The rated flag is saved as soon as a count is submitted, before the mail or store
            // screen opens, whatever that screen's outcome.
            new MyPreferences(context).putPrefRatedApp(context, true);
            // The follow-up runs 500 ms later on the main thread and reads numOfStar and the
            // feedback text at that time.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // Example: three stars opens mail with the typed text as the body, and four stars
                // opens the store page. onRatingCallback fires after either launch.
                if (numOfStar < 4) {
                    AppOpenManager.getInstance().disableAppResume();
                    // Arguments go in the order subject, recipient, body, so the mail subject is
                    // the app's package name.
                    showFeedbackDialog(context, context.getPackageName(), "feedback@mail.example", edtFeedback.getText().toString());
                } else {
                    AppOpenManager.getInstance().disableAppResume();
                    rateApp(context, context.getPackageName());
                }
                callbackListener.onRatingCallback();
            }, 500);
        });

        // Later closes the dialog without saving the rated flag and reports through
        // onLaterCallback.
        findViewById(R.id.tv_late).setOnClickListener(v -> {
            RatingAppDialog.this.dismiss();
            callbackListener.onLaterCallback();
        });
    }

    /**
     * Builds a mailto URI by hand, with Uri.encode escaping spaces, ampersands and other reserved
     * characters so subject and body cannot split the query. Any exception from startActivity,
     * such as no app handling ACTION_SENDTO, is printed and nothing is shown.
     */
    public void showFeedbackDialog(Context activity, String subject, String to, String body) {
        try {
            String uriString = "mailto:" + to + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body);
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uriString));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void rateApp(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        // NEW_TASK lets this launch work from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setPackage limits resolution to the Play Store app, so the link is not handed to a
        // browser.
        intent.setPackage("com.android.vending");
        context.startActivity(intent);
    }

    /**
     * Redraws the whole dialog from num alone, so tapping a lower star after a higher one resets
     * the upper stars. Example with num = 3: stars one to three are pressed, four is inactive and
     * five is inactive_blink. The button reads feedback in white, the guide shows tell_us, the
     * headline shows oh_we_are_sorry and the feedback box is visible.
     */
    private void onStarClicked(int num, ImageView imgEmoji, ImageView icStar1, ImageView icStar2, ImageView icStar3, ImageView icStar4, ImageView icStar5, TextView tvRate, TextView tvGuide, TextView tvLikeIt) {
        numOfStar = num;
        if (num == 0) {
            imgEmoji.setImageResource(R.drawable.emoji_1_start);
        }
        if (num == 1) {
            imgEmoji.setImageResource(R.drawable.emoji_1_start);
        }
        if (num == 2) {
            imgEmoji.setImageResource(R.drawable.emoji_2_star);
        }
        if (num == 3) {
            imgEmoji.setImageResource(R.drawable.emoji_3_star);
        }
        if (num == 4) {
            imgEmoji.setImageResource(R.drawable.emoji_4_star);
        }
        if (num == 5) {
            imgEmoji.setImageResource(R.drawable.emoji_5_star);
        }
        icStar1.setImageResource(num >= 1 ? R.drawable.ic_star_press : R.drawable.ic_star_inactive);
        icStar2.setImageResource(num >= 2 ? R.drawable.ic_star_press : R.drawable.ic_star_inactive);
        icStar3.setImageResource(num >= 3 ? R.drawable.ic_star_press : R.drawable.ic_star_inactive);
        icStar4.setImageResource(num >= 4 ? R.drawable.ic_star_press : R.drawable.ic_star_inactive);
        // The fifth star uses blink variants in both states.
        icStar5.setImageResource(num >= 5 ? R.drawable.ic_star_blink : R.drawable.ic_star_inactive_blink);
        tvRate.setTextColor(ContextCompat.getColor(context, num > 0 ?  R.color.white : R.color.black));
        // The label switches at four: four and five say rate, and lower counts say feedback,
        // matching the branch taken on submit.
        tvRate.setText(context.getString(num >= 4 ? R.string.rate : R.string.feedback));
        tvRate.setBackgroundResource(num > 0 ? R.drawable.bg_button_go_pro : R.drawable.bg_tv_rate_normal);
        tvLikeIt.setText(context.getString(num < 4 ? R.string.oh_we_are_sorry : R.string.thank_you));
        // One to three stars ask for feedback, four gets its own text, and five falls to the else
        // branch.
        if (num >= 1 && num <= 3) {
            tvGuide.setText(context.getString(R.string.tell_us));
        } else if (num == 4) {
            tvGuide.setText(context.getString(R.string.give_us));
        } else {
            tvGuide.setText(context.getString(R.string.your_support));
        }
        // tv_best is hidden on the first tap, and nothing here shows it again.
        findViewById(R.id.tv_best).setVisibility(View.GONE);
        // The feedback box is shown only for the counts that lead to mail.
        findViewById(R.id.edtFeedback).setVisibility(num <= 3 ? View.VISIBLE : View.GONE);
    }
}
