package com.task.utils_sk;

import android.app.Activity;
import android.app.Dialog;

import com.task.databinding.LoaderBinding;

/**
 * A progress dialog on the loader layout, shown while a request or an ad is on its way.
 */
public class Loader_SK {
    private final Activity activity;
    private final Dialog dialog;

    public Loader_SK(Activity activity, boolean cancelable) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.setContentView(LoaderBinding.inflate(activity.getLayoutInflater()).getRoot());
        dialog.setCancelable(cancelable);
    }

    public void show() {
        if (!activity.isFinishing() && !dialog.isShowing())
            dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing())
            dialog.dismiss();
    }
}
