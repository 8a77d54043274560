/*
 * Lists earning offers fetched from the server and credits coins for the web, open-app and
 * watch-video kinds. getData asks CallApi_SK for request 1004, getFinalDataList filters the result
 * in place and addNativeAdViewToListSW splices ad placeholders into the same list the adapter
 * shows. A tap reaches offerComplete, which starts a countdown for that offer and then sends the
 * user to a link or another app; the timer's onFinish sets a done flag plus the pending title and
 * amount. On return, onResume cancels every timer and, if a flag is set, addCoin posts request
 * 1005 with that title and amount, so a credit needs the timer to end before the fragment resumes.
 */
package com.task.fragment_sk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.ads.NativeBannerAdView;
import com.google.gson.Gson;
import com.task.activity_sk.LoginActivity_SK;
import com.task.activity_sk.NoNetworkActivity_SK;
import com.task.activity_sk.OfferDetailActivity_SK;
import com.task.adapter_sk.NewOfferRwAdapter;
import com.task.adsManager_sk.FullScreenAdmanager_SK;
import com.task.databinding.FragmentOfferSKBinding;
import com.task.databinding.OfferListBinding;
import com.task.interface_sk.OfferInterface;
import com.task.interface_sk.ResponseListener;
import com.task.model_sk.AdCoinPojo;
import com.task.model_sk.OfferPojo;
import com.task.service_sk.CallApi_SK;
import com.task.utils_sk.AndroidUtils_SK;
import com.task.utils_sk.Constants_SK;
import com.task.utils_sk.Loader_SK;
import com.task.utils_sk.Sdata_SK;

import java.util.ArrayList;
import java.util.HashMap;

public class OfferFragment_SK extends Fragment {

    private FragmentOfferSKBinding binding;
    private Activity activity;
    /**
     * Holds both OfferPojo.DataBean offers and NativeBannerAdView placeholders, hence the Object
     * type; it is cleared and refilled rather than replaced, since the adapter was built with this
     * instance.
     */
    private ArrayList<Object> arrayList_rw = new ArrayList<>();
    /**
     * Each is set by its timer's onFinish and reset in onResume; at most one of them leads to a
     * credit per resume, and any other that is set stays true for the next resume.
     */
    private boolean webDone_rw, openAppDone_rw, watchVideoDone_rw;
    /**
     * Title and amount of the offer whose timer finished last; addCoin sends them, so a later
     * finishing timer overwrites an earlier one's values.
     */
    private String r_title_rw, r_amount_rw;
    private NewOfferRwAdapter adapter;
    private Loader_SK loader;
    /**
     * One timer per offer kind, kept so onResume can cancel whichever are still running.
     */
    private CountDownTimer countDownWebRw, countDownopenAppRw, countDownWatchVideo;
    private Sdata_SK storeUserData;
    private FullScreenAdmanager_SK interstitialAdHelper;
    /**
     * AD_INDEX_RW is the list position for the next ad placeholder and AD_OFFSET_RW the number of
     * offers between placeholders; getData sets both before inserting.
     */
    private int AD_INDEX_RW;
    private int AD_OFFSET_RW;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();

        binding = FragmentOfferSKBinding.inflate(inflater, container, false);
        // The loader is shown for each network request and dismissed in that request's callbacks.
        loader = new Loader_SK(activity, false);
        storeUserData = new Sdata_SK(activity);
        interstitialAdHelper = new FullScreenAdmanager_SK(activity);
        // The adapter has to exist before getData runs, because the response callback notifies it.
        setAdapter();
        getData();

        return binding.getRoot();
    }

    private void setAdapter() {
        binding.offersTaskRecycle.setLayoutManager(new LinearLayoutManager(activity));
        // Row taps come back here with the row's binding and its position in arrayList_rw.
        adapter = new NewOfferRwAdapter(activity, arrayList_rw, new OfferInterface() {
            @Override
            public void onOfferClick(OfferListBinding binding, int position) {
                offerComplete(binding, position);
            }
        });
        binding.offersTaskRecycle.setAdapter(adapter);

    }

    private void offerComplete(OfferListBinding binding, int position) {
        if(AndroidUtils_SK.isNetworkAvailableRw(activity)){
            // The position counts inserted ad rows too, so it must point to an offer; a
            // placeholder at that position would fail this cast.
            OfferPojo.DataBean newData = (OfferPojo.DataBean) arrayList_rw.get(position);
            // getType picks the flow: install opens the detail screen, web and watch_video open
            // the link, open_app launches the package or offers to install it; any other type does
            // nothing.
            if (newData.getType().equals("install")) {
                openOfferDetail(position);
            } else if (newData.getType().equals("web")) {
                // The timer starts before the browser opens and reads the offer's extra as a
                // number of seconds; for extra "30" it runs 30 * 1000 = 30000 ms, and
                // Integer.parseInt throws NumberFormatException when extra is not a whole number.
                webTimer(newData, Integer.parseInt(newData.getExtra()));

                String url = newData.getLink();
                // An empty link only shows a toast, though the timer above has already started.
                if (!url.equals("")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Chrome is tried first; if it is not installed, ActivityNotFoundException
                    // clears the package so any app that handles the URL can open it, and a second
                    // failure is only logged.
                    intent.setPackage("com.android.chrome");
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        try {
                            intent.setPackage(null);
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Toast.makeText(activity, "No Offer Available.", Toast.LENGTH_SHORT).show();
                }


            } else if (newData.getType().equals("open_app")) {
                // The timer starts only for an installed package; otherwise the install dialog is
                // shown and no timer runs, so no credit can follow.
                if (Constants_SK.appInstalledCheckRw(activity, newData.getAppPackage())) {
                    openAppTimer(newData, Integer.parseInt(newData.getExtra()));

                    try {
                        Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(newData.getAppPackage());
                        activity.startActivity(launchIntent);
                    } catch (Exception e) {
                        // The app did not open: no credit for it
                        countDownopenAppRw.cancel();
                    }

                } else {
                    // Shows the install prompt built from the offer's icon, name and link.
                    Constants_SK.appInstallDialogMt(activity, newData.getIcon(), newData.getName(), newData.getLink());

                }
            } else if (newData.getType().equals("watch_video")) {
                // Same flow as the web branch, except that the finished timer sets
                // watchVideoDone_rw.
                watchVideoTimer(newData, Integer.parseInt(newData.getExtra()));

                String url = newData.getLink();
                if (!url.equals("")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.android.chrome");
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        try {
                            intent.setPackage(null);
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Toast.makeText(activity, "No Offer Available.", Toast.LENGTH_SHORT).show();
                }
            }
        }else{
            startActivity(new Intent(activity, NoNetworkActivity_SK.class));
        }
    }

    private void webTimer(OfferPojo.DataBean newData, int second) {
        // Counts down second * 1000 ms with one-second ticks and acts only in onFinish; 0 seconds
        // finishes almost at once, and the product is computed as an int, so values above
        // Integer.MAX_VALUE / 1000 overflow before widening to long.
        countDownWebRw = new CountDownTimer(second * 1000, 1000) {
            public void onTick(long millisUntilFinished) {


            }

            public void onFinish() {

                // Nothing is sent from here; the credit waits until onResume finds this flag.
                webDone_rw = true;
                r_title_rw = newData.getName();
                r_amount_rw = newData.getAmount();

            }

        };
        countDownWebRw.start();
    }

    private void watchVideoTimer(OfferPojo.DataBean newData, int second) {
        // Same pattern as webTimer, marking watchVideoDone_rw on finish.
        countDownWatchVideo = new CountDownTimer(second * 1000, 1000) {
            public void onTick(long millisUntilFinished) {


            }

            public void onFinish() {
                watchVideoDone_rw = true;
                r_title_rw = newData.getName();
                r_amount_rw = newData.getAmount();
            }

        };
        countDownWatchVideo.start();
    }

    private void openAppTimer(OfferPojo.DataBean newData, int second) {
        // Same pattern as webTimer, marking openAppDone_rw on finish; offerComplete cancels it if
        // the launch throws.
        countDownopenAppRw = new CountDownTimer(second * 1000, 1000) {
            public void onTick(long millisUntilFinished) {


            }

            public void onFinish() {
                openAppDone_rw = true;
                r_title_rw = newData.getName();
                r_amount_rw = newData.getAmount();
            }

        };
        countDownopenAppRw.start();
    }

    /**
     * Reached for install offers; copies the offer's fields into extras for
     * OfferDetailActivity_SK, with both appNameOffer and reward_title carrying the name and
     * new_extra the raw extra string.
     */
    public void openOfferDetail(int position) {
        OfferPojo.DataBean newData = (OfferPojo.DataBean) arrayList_rw.get(position);
        Intent intent = new Intent(activity, OfferDetailActivity_SK.class);
        intent.putExtra("appNameOffer", newData.getName());
        intent.putExtra("amountOffer", newData.getAmount());
        intent.putExtra("descriptionOffer", newData.getDetail());
        intent.putExtra("app_icon", newData.getIcon());
        intent.putExtra("link_new", newData.getLink());
        intent.putExtra("appPackage_name", newData.getAppPackage());
        intent.putExtra("reward_title", newData.getName());
        intent.putExtra("new_extra", newData.getExtra());
        // A missing button label is sent as the literal "null2", so this extra is never null.
        if (newData.getButton() != null)
            intent.putExtra("button", newData.getButton());
        else
            intent.putExtra("button", "null2");
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Timers are cancelled before the flags are read, so one still running when the user
        // returns never sets its flag; only a timer that had already finished counts.
        if (countDownWebRw != null)
            countDownWebRw.cancel();
        if (countDownopenAppRw != null)
            countDownopenAppRw.cancel();
        if (countDownWatchVideo != null)
            countDownWatchVideo.cancel();
        // The else-if chain credits one offer at most; the flag is cleared before addCoin, so a
        // credit that later fails is not tried again.
        if (webDone_rw) {
            webDone_rw = false;
            addCoin();
        } else if (openAppDone_rw) {
            openAppDone_rw = false;
            addCoin();
        } else if (watchVideoDone_rw) {
            watchVideoDone_rw = false;
            addCoin();
        }
        // Reloads the list on every resume, including the first, right after onCreateView has
        // already called getData.
        getData();
    }

    /**
     * Posts request 1005 with the pending title and amount. Code 1 shows the server message as a
     * toast, code 2 ends the session, and any other code shows the message in a dialog.
     */
    private void addCoin() {
        HashMap<String, String> add_map = new HashMap<>();
        add_map.put("title", r_title_rw);
        add_map.put("amount", r_amount_rw);
        try {
            if (Constants_SK.isNetworkAvailable(activity)){
                loader.show();
                new CallApi_SK().handleData(activity, 1005, add_map, new ResponseListener() {
                    @Override
                    public void onLoad(Object responseObject) {
                        loader.dismiss();
                        // Gson parses the response's string form; here the status code is compared
                        // as an int, while getData compares its code as a string.
                        AdCoinPojo pojo = new Gson().fromJson(responseObject.toString(), AdCoinPojo.class);
                        if (pojo.getStatus().getCode() == 1) {
                            String message = pojo.getStatus().getMessage();
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        } else if (pojo.getStatus().getCode() != 2) {
                            new AlertDialog.Builder(activity).setMessage(pojo.getStatus().getMessage()).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                        }
                        try {
                            // Code 2 clears stored user data, opens the login screen and finishes
                            // the host activity.
                            if (pojo.getStatus().getCode() == 2) {
                                Toast.makeText(activity, pojo.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                                storeUserData.clearData(activity);
                                startActivity(new Intent(activity, LoginActivity_SK.class));
                                activity.finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Object error) {
                        // A failed request dismisses the loader and shows the error text in a
                        // dialog.
                        loader.dismiss();
                        Log.d("AddCoinData", "onError: " + error.toString());
                        Constants_SK.showErrorDialog(activity, error.toString());
                    }
                });
            }else{
                startActivity(new Intent(activity, NoNetworkActivity_SK.class));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches offers with request 1004 and an empty parameter map. On code "1" the list is
     * replaced, filtered and given ad placeholders; any other code shows the message in a dialog,
     * and a request error is only logged.
     */
    private void getData() {
        // Three offers sit between ad placeholders.
        AD_OFFSET_RW = 3;
        loader.show();
        HashMap<String, String> offer_map = new HashMap<>();
        try {
            new CallApi_SK().handleData(activity, 1004, offer_map, new ResponseListener() {
                @Override
                public void onLoad(Object responseObject) {
                    loader.dismiss();
                    OfferPojo offerRes = new Gson().fromJson(responseObject.toString(), OfferPojo.class);
                    if (offerRes.getStatus().getCode().equals("1")) {
                        arrayList_rw.clear();
                        arrayList_rw.addAll(offerRes.getData());
                        getFinalDataList(arrayList_rw);
                        adapter.notifyDataSetChanged();
                        // Placement restarts at 3 on every load, because the list has just been
                        // rebuilt from the response.
                        AD_INDEX_RW = 3;
                        addNativeAdViewToListSW();
                    } else {
                        Constants_SK.showErrorDialog(activity, offerRes.getStatus().getMessage());
                    }

                }

                @Override
                public void onError(Object error) {
                    loader.dismiss();
                    Log.d("Error", "onError: ");

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (loader != null)
                loader.dismiss();
        }

    }

    // Keeps offers with a package name; installed apps keep only non-install offers
    private void getFinalDataList(ArrayList<Object> arrayList) {
        // The caller passes arrayList_rw itself, so kept items are gathered in a new list before
        // arrayList_rw is cleared; an exception from any item, such as a null package name, is
        // caught and leaves arrayList_rw unfiltered.
        try {
            ArrayList<Object> arrayListNew = new ArrayList<>();
            for (int i = 0; i < arrayList.size(); i++) {
                OfferPojo.DataBean dataBean = (OfferPojo.DataBean) arrayList.get(i);
                if (!dataBean.getAppPackage().equals("")) {
                    if (Constants_SK.appInstalledCheckRw(activity, dataBean.getAppPackage())) {
                        Log.d("data_remove", dataBean.getName());

                        // For an installed package, install offers are dropped while web, open_app
                        // and watch_video offers stay.
                        if (!dataBean.getType().equals("install")) {
                            arrayListNew.add(arrayList.get(i));
                        }
                    } else {
                        arrayListNew.add(arrayList.get(i));
                    }

                }

            }
            arrayList_rw.clear();
            arrayList_rw.addAll(arrayListNew);
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    // Inserts a native banner placeholder after every AD_OFFSET_RW items
    private void addNativeAdViewToListSW() {
        // Recursion stops once the next index passes the size. Example: 7 offers with index 3 and
        // offset 3 get ads at 3 (size 8) and 7 (size 9), then 11 > 9 stops; an index equal to the
        // size appends an ad at the end.
        if (AD_INDEX_RW <= arrayList_rw.size()) {
            NativeBannerAdView nativeAdView = new NativeBannerAdView();
            arrayList_rw.add(AD_INDEX_RW, nativeAdView);
            // Adding offset + 1 steps past the new ad and the next three offers.
            AD_INDEX_RW += (AD_OFFSET_RW + 1);
            addNativeAdViewToListSW();
        }
    }

}
