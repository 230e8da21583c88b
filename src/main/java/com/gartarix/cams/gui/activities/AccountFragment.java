/*
 * Shows the device's membership state and opens an external payment page. After the layout is
 * inflated and its widgets are looked up, updateUI maps the static membership code in SkyTubeApp
 * to status text, colour and button style. updateUI runs again on every resume, so the screen
 * picks up state changed elsewhere, including the change the button makes itself.
 */
package com.gartarix.cams.gui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.gartarix.cams.R;
import com.gartarix.cams.app.SkyTubeApp;
import com.gartarix.cams.gui.businessobjects.fragments.FragmentEx;

public class AccountFragment extends FragmentEx {
    private TextView memberStatus;
    private TextView deviceStatus;
    private Button joinVipButton;
    private TextView validUntilDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_account, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize views
        memberStatus = view.findViewById(R.id.member_status);
        deviceStatus = view.findViewById(R.id.device_status);
        joinVipButton = view.findViewById(R.id.join_vip_button);
        // updateUI uses these four fields, so it can only run after this lookup.
        validUntilDate = view.findViewById(R.id.valid_until_date);

        // Set up data
        updateUI();

        // Set up button actions
        joinVipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle Join VIP button click
                String PayUrl = SkyTubeApp.PayUrl + "?id=" +SkyTubeApp.DeviceID;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PayUrl));
                startActivity(intent);
                // Set after the browser is launched, with no redraw here; the pending state shows
                // up when onResume runs on return.
                SkyTubeApp.VIPMemberCode = 2;
                SkyTubeApp.VIPPriceMsg = "Your payment haven't been verified yet.";
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the shared static membership code so changes made while the fragment was paused
        // are shown.
        updateUI();
    }

    private void updateUI() {
        // Each branch sets all four widgets, so no text or style is left over from an earlier
        // state; codes 3 and 2 are labelled VIP, and 2 and 1 share the Continue Payment button
        // text.
        if(SkyTubeApp.VIPMemberCode == 3){
            memberStatus.setText("VIP Member");
            memberStatus.setTextColor(getResources().getColor(android.R.color.holo_purple));
            deviceStatus.setText("Device ID: " + SkyTubeApp.DeviceID);
            validUntilDate.setText(SkyTubeApp.VIPPriceMsg);
            joinVipButton.setText("Extend Membership");
            joinVipButton.setBackgroundResource(R.drawable.type_bg1);
        }else if(SkyTubeApp.VIPMemberCode == 2){
            memberStatus.setText("VIP Member");
            memberStatus.setTextColor(getResources().getColor(android.R.color.holo_orange_dark));
            deviceStatus.setText("Device ID: " + SkyTubeApp.DeviceID);
            validUntilDate.setText(SkyTubeApp.VIPPriceMsg);
            joinVipButton.setText("Continue Payment");
            joinVipButton.setBackgroundResource(R.drawable.type_bg4);
        }else if(SkyTubeApp.VIPMemberCode == 1){
            memberStatus.setText("Free Member");
            memberStatus.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
            deviceStatus.setText("Device ID: " + SkyTubeApp.DeviceID);
            validUntilDate.setText(SkyTubeApp.VIPPriceMsg);
            joinVipButton.setText("Continue Payment");
            joinVipButton.setBackgroundResource(R.drawable.type_bg5);
        }else{
            memberStatus.setText("Free Member");
            memberStatus.setTextColor(getResources().getColor(android.R.color.holo_green_light));
            deviceStatus.setText("Device ID: " + SkyTubeApp.DeviceID);
            validUntilDate.setText(SkyTubeApp.VIPPriceMsg);
            joinVipButton.setText("Join as VIP");
            joinVipButton.setBackgroundResource(R.drawable.type_bg2);
        }
    }
}
