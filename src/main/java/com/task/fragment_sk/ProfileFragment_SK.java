/*
 * Shows the signed-in user's stored name and picture with a banner ad and routes taps on the menu
 * rows. The name, picture, help, privacy and feedback values are all read from Sdata_SK; outgoing
 * intents are passed to FullScreenAdmanager_SK.fbFullScreen instead of being started here, and the
 * wallet row switches the host activity's ViewPager.
 */
package com.task.fragment_sk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.task.R;
import com.task.activity_sk.LoginActivity_SK;
import com.task.adsManager_sk.BannerAdManager_SK;
import com.task.adsManager_sk.FullScreenAdmanager_SK;
import com.task.databinding.FragmentProfileSKBinding;
import com.task.utils_sk.Constants_SK;
import com.task.utils_sk.Sdata_SK;

public class ProfileFragment_SK extends Fragment implements View.OnClickListener {
    private FragmentProfileSKBinding binding;
    private Activity activity;
    private Sdata_SK sdata;
    private ViewPager viewPager;
    private FullScreenAdmanager_SK fullScreenAdmanager;
    private BannerAdManager_SK bannerAdManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();

        binding = FragmentProfileSKBinding.inflate(inflater, container, false);
        sdata = new Sdata_SK(activity);
        // Looked up in the host activity's layout, so it is null when that activity has no
        // R.id.mainPager; the wallet tap then fails inside its try block.
        viewPager = activity.findViewById(R.id.mainPager);
        fullScreenAdmanager = new FullScreenAdmanager_SK(activity);
        bannerAdManager = new BannerAdManager_SK(activity,binding.adView);
        bannerAdManager.fbBanner();
        try {
            // A failure reading the name or loading the image is caught, so init below still wires
            // the click listeners.
            binding.profileUserName.setText(sdata.getString("name"));
            // The avtar drawable shows while loading and whenever the stored URI fails to load.
            Glide.with(activity).load(Uri.parse(sdata.getString("ProfileImage"))).placeholder(R.drawable.avtar).error(R.drawable.avtar).into(binding.profileImage);

        } catch (Exception e) {
            e.printStackTrace();
        }
        init();
        return binding.getRoot();
    }

    private void init() {
        binding.rateUs.setOnClickListener(this);
        binding.update.setOnClickListener(this);
        binding.feedback.setOnClickListener(this);
        binding.howItWork.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
        binding.logout.setOnClickListener(this);
        binding.wallet.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Rate us and update share one case and open the same Play Store page for this app's
            // package name.
            case R.id.rateUs:
            case R.id.update:
                try {
                    String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link));
                    // The intent is handed to fbFullScreen rather than started here; the privacy
                    // and feedback rows do the same.
                    fullScreenAdmanager.fbFullScreen(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case R.id.feedback:
                feedback();
                break;
            // The help page address is the stored HELP value.
            case R.id.how_it_work:
                try {
                    Constants_SK.openBrowser(activity, sdata.getString("HELP"));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.privacyPolicy:
                try{
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(sdata.getString("PRIVACY_POLICY")));
                    fullScreenAdmanager.fbFullScreen(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.logout:
                try {
                    // Logging out clears stored user data, opens login and finishes the host
                    // activity, so back does not return to this screen.
                    sdata.clearData(activity);
                    startActivity(new Intent(activity, LoginActivity_SK.class));
                    activity.finish();
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            case R.id.wallet:
                try {
                    // Switches the host pager to page index 2.
                    viewPager.setCurrentItem(2);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Builds a mailto intent for the stored FEEDBACK address and wraps it in a chooser titled
     * "Chooser Title"; a null address turns into the text "null" in the URI.
     */
    private void feedback() {

        String email = sdata.getString("FEEDBACK");
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
            Intent chooser = Intent.createChooser(emailIntent, "Chooser Title");
            fullScreenAdmanager.fbFullScreen(chooser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
